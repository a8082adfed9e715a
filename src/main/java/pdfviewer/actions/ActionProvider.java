/*
 * Bundles several no-argument callbacks into one class and picks the behaviour by the $sid fixed
 * at construction. Depending on the id, a call returns a six-item tool list, a new coroutine
 * scope, the current time, or Unit after an optional side effect. Each caller must therefore know
 * which result type its id yields.
 */
package pdfviewer.actions;

import android.widget.Toast;

import app.common.util.UiUtils;
import app.list.DocumentListFragment;
import app.fileops.FileUtils;
import app.hub.ui.SearchFragment;
import com.zalvifen.hubhub.R;
import com.zalvifen.hubhub.ui.select.singleselect.SingleSelectPage;

public final class ActionProvider implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the switch branch in invoke and never changes after construction.
     */
    public final int $sid;

    public ActionProvider(int i) {
        this.$sid = i;
    }

    @Override
    public final Object invoke() {
        switch (this.$sid) {
            case 0:
            case 1:
                break;
            case 2:
                int defaultMode = DocumentListFragment.DEFAULT_MODE;
                break;
            case 3:
                // Ids 3 and 7 both call start on the shared AppController instance and then return
                // Unit.
                appcontrol.AppController.getInstance().start();
                break;
            case 5:
                // Builds a fresh six-item list on every call; only the fifth item passes true as
                // its last argument.
                return kotlin.collections.CollectionsKt.listOf(new tools.ToolItem[]{new tools.ToolItem(R.drawable.sf, R.string.hz, tools.ToolType.FIRST, false), new tools.ToolItem(R.drawable.si, R.string.ms, tools.ToolType.SECOND, false), new tools.ToolItem(R.drawable.se, R.string.gp, tools.ToolType.THIRD, false), new tools.ToolItem(R.drawable.sj, R.string.o7, tools.ToolType.FOURTH, false), new tools.ToolItem(R.drawable.sh, R.string.m3, tools.ToolType.FIFTH, true), new tools.ToolItem(R.drawable.sg, R.string.ll, tools.ToolType.SIXTH, false)});
            case 6:
                SearchFragment.Companion config = SearchFragment.Companion;
                break;
            case 7:
                appcontrol.AppController.getInstance().start();
                break;
            case 8:
                int defaultValue = SingleSelectPage.DEFAULT_VALUE;
                break;
            case 9:
                FileUtils fileUtils = FileUtils.INSTANCE;
                break;
            case 10:
                // Each call builds a new scope from the MainDispatcher instance rather than
                // reusing an earlier one.
                return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(scopes.MainDispatcher.INSTANCE);
            case 11:
                Toast toast = UiUtils.toast;
                break;
            case 12:
                Toast toast2 = UiUtils.toast;
                break;
            case 13:
                cache.CacheManager cacheManager = cache.CacheManager.INSTANCE;
                break;
            default:
                // Reached for id 4 and for any id outside 0 to 13, and returns the wall-clock time
                // in milliseconds boxed as a Long instead of Unit.
                return Long.valueOf(System.currentTimeMillis());
        }
        return kotlin.Unit.INSTANCE;
    }
}
