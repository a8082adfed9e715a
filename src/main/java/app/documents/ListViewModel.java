package app.documents;

import androidx.lifecycle.h1_2;

import com.zalvifen.hubhub.core.AllDocumnetsHubApp;

import hi.w;

import di.AppContext;

import strings.StringDecoder;

import java.util.ArrayList;

public final class ListViewModel extends h1_2 {
    public int page;
    public boolean loading;
    public final String label = StringDecoder.decode("");
    public final w loadingFlow = ta.d_2.d(Boolean.FALSE);

    public final ArrayList getItems() {
        AllDocumnetsHubApp.companion.getClass();
        return AppContext.repository().filesForType(this.page);
    }
}
