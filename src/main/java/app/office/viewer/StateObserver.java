/*
 * Flow collector that applies view-model state to an OfficeViewerPage, with mode choosing which
 * flow it serves. Mode 0 takes DocumentItem values. It opens a loading dialog whose onShown action
 * loads the document, restarts the delayed notice job, and starts a default page load whose
 * callback also reaches the dialog. Any other mode takes Boolean values and shows or hides the
 * bottom-right panel and the edit bar. ObserveFirstFlowCoroutine feeds it stateFlow with mode 0,
 * and ObserveSecondFlowCoroutine feeds it flagFlow with mode 1.
 */
package app.office.viewer;

import android.text.TextUtils;

import app.binding.EditorScreenBinding;
import app.callbacks.DeferredAction;
import app.common.util.UiUtils;
import app.core.holder.DocumentItem;
import app.dialogs.AnimatedLoadingDialog;
import app.loader.PageLoader;
import com.zalvifen.hubhub.ui.custom.edit.DocumentEditBar;
import com.zalvifen.hubhub.ui.func.office.OfficeViewerPage;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import coroutines.AdResultHandler;
import kotlinx.coroutines.flow.FlowCollector;
import strings.StringDecoder;

public final class StateObserver implements FlowCollector {
   public final int mode;
   public final OfficeViewerPage page;

   public StateObserver(OfficeViewerPage page, int mode) {
      this.mode = mode;
      this.page = page;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      Unit unit = Unit.INSTANCE;
      int mode = this.mode;
      OfficeViewerPage page = this.page;
      switch (mode) {
         case 0: {
            // A new document item: show the loading dialog and open it once shown
            DocumentItem item = (DocumentItem) value;
            // A null item or an empty path is ignored, and the page keeps what it currently shows.
            if (item != null && !TextUtils.isEmpty(item.path)) {
               // The same item is passed as both the file and the target.
               LoadDocumentAction action = new LoadDocumentAction(item, page, item);
               int defaultMode = OfficeViewerPage.DEFAULT_MODE;
               AnimatedLoadingDialog dialog = new AnimatedLoadingDialog();
               dialog.onShown = new DeferredAction(1, page, action);
               dialog.showWithMessage(page.getSupportFragmentManager(), StringDecoder.decode(""));
               // DelayedNoticeCoroutine and LoadCallback read page.helper only when they run, so
               // storing the new dialog here points both of them at it.
               page.helper = dialog;
               // Cancelling the previous job leaves only the new notice pending from this path,
               // and a cancelled notice never calls showOnce.
               Job job = page.eventHandler;
               if (job != null) {
                  job.cancel(null);
               }

               page.eventHandler = BuildersKt.launch(AdResultHandler.scopeOf(page), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedNoticeCoroutine(page, null));
               LoadCallback callback = new LoadCallback(page, 1);
               // The mode 1 callback calls showOnce on page.helper when the load reports either a
               // result or an error, so whichever comes first, this or the delayed notice, reaches
               // the dialog first.
               PageLoader.loadDefault$default(PageLoader.DEFAULT, page, StringDecoder.decode(""), callback, page.getViewerModel().getParams(), 16);
            }

            return unit;
         }
         default:
            // Show or hide the bottom panel and the edit bar
            if ((Boolean) value) {
               int defaultMode = OfficeViewerPage.DEFAULT_MODE;
               UiUtils.showWithAnimation(((EditorScreenBinding) page.getBinding()).bottomRight, page.slideOutAnimation);
               DocumentEditBar editBar = ((EditorScreenBinding) page.getBinding()).editBar;
               // The edit bar returns only while it is editing or in navigate mode, whereas hiding
               // always covers both views.
               if (editBar.editing || editBar.navigateMode) {
                  UiUtils.showWithAnimation(((EditorScreenBinding) page.getBinding()).editBar, page.fadeOutAnimation);
               }
            } else {
               int defaultMode = OfficeViewerPage.DEFAULT_MODE;
               UiUtils.hideWithAnimation(((EditorScreenBinding) page.getBinding()).bottomRight, page.slideInAnimation);
               UiUtils.hideWithAnimation(((EditorScreenBinding) page.getBinding()).editBar, page.fadeInAnimation);
            }

            return unit;
      }
   }
}
