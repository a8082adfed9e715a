package com.bumptech.glide;

import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;

import kotlinx.coroutines.CoroutineScope;

public final class c_2 {
    public static String f = "";

    private c_2() {
    }

    public static View p(int id, View view) {
        return ViewBindings.findChildViewById(view, id);
    }

    public static CoroutineScope w(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
