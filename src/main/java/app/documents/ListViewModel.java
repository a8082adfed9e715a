/*
 * Holds list-screen state: a page, a type, a result flag, a loading flag, a label, and a loading
 * state flow that starts at false. It also fetches the files for the current page from the shared
 * repository.
 */
package app.documents;

import androidx.lifecycle.ViewModel;

import com.zalvifen.hubhub.core.AllDocumnetsHubApp;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.context.AppContext;

import strings.StringDecoder;

import java.util.ArrayList;

public final class ListViewModel extends ViewModel {
    public int page;
    public int type;
    public boolean returnResult;
    public boolean loading;
    public final String label = StringDecoder.decode("");
    public final MutableStateFlow loadingFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);

    public final ArrayList getItems() {
        AllDocumnetsHubApp.companion.getClass();
        // Each call queries the repository again, and it is the page field, not the type field,
        // that selects the files.
        return AppContext.repository().filesForType(this.page);
    }
}
