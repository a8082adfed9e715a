package com.facebook.internal;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.list.DocumentTabsFragment;
import com.zalvifen.hubhub.ui.list.FilesListPage;
import strings.StringDecoder;

public class c0_2 {
    public static void g(int type, boolean returnResult, Activity activity) {
        Intent intent = new Intent(activity, FilesListPage.class);
        intent.putExtra(StringDecoder.decode(""), type);
        intent.putExtra(StringDecoder.decode(""), returnResult);
        activity.startActivity(intent);
    }

    public static void start(int type, boolean returnResult, Activity activity) {
        g(type, returnResult, activity);
    }

    public static Fragment c() {
        return new DocumentTabsFragment();
    }
}
