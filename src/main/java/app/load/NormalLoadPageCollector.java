/*
 * One collector for two flows, chosen by kind. Kind 0 reads boolean events and launches
 * LoadPageAdCoroutine in the page's lifecycle scope on true. Any other kind reads numeric progress
 * and writes it to the page's progress bar.
 */
package app.load;

import com.zalvifen.hubhub.ui.load.NormalLoadPage;

import app.binding.LoadingBinding;
import coroutines.AdResultHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class NormalLoadPageCollector implements FlowCollector {

    public final NormalLoadPage page;

    public final int kind;

    public NormalLoadPageCollector(NormalLoadPage page,int kind) {
        this.page = page;
        this.kind = kind;
    }

    @Override
    public final Object emit(Object object, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch(this.kind) {
            case 0:
                // A false value is ignored, and a null one would throw when it is unboxed.
                if ((Boolean) object) {
                    int b = NormalLoadPage.DEFAULT_TYPE;
                    final NormalLoadPage fragment = this.page;
                    fragment.getClass();
                    AdResultHandler.lifecycleScope(fragment).launch(new LoadPageAdCoroutine(fragment, null));
                }
                return unit;
            default:
                // Any Number is accepted and cut to an int. For example, 42.7 sets the progress to
                // 42.
                int progress = ((Number) object).intValue();
                int b = NormalLoadPage.DEFAULT_TYPE;
                final NormalLoadPage fragment = this.page;
                ((LoadingBinding) fragment.getBinding()).progressBar.setProgress(progress);
                return unit;
        }
    }
}
