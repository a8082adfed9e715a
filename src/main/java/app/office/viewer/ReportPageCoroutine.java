/*
 * Starts a page load into the editor screen's toolbar layout, using the view model's document
 * path, a new ProgressDialogFragment and the view model's extras. There is no suspension point, so
 * invokeSuspend runs straight through and returns Unit with no label state. LoadCallback in mode 0
 * launches it when a load reports a result.
 */
package app.office.viewer;

import app.binding.EditorScreenBinding;
import app.dialogs.ProgressDialogFragment;
import app.loader.PageLoader;
import com.zalvifen.hubhub.ui.func.office.OfficeViewerPage;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ReportPageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final OfficeViewerPage page;

   public ReportPageCoroutine(OfficeViewerPage page, Continuation completion) {
      super(2, completion);
      this.page = page;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ReportPageCoroutine(this.page, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ReportPageCoroutine) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      PageLoader loader = PageLoader.DEFAULT;
      int defaultMode = OfficeViewerPage.DEFAULT_MODE;
      OfficeViewerPage page = this.page;
      // Mask 24 sets bits 3 and 4, so the 0 and null arguments in those positions are replaced by
      // the loader's defaults.
      PageLoader.loadInto$default(loader, ((EditorScreenBinding) page.getBinding()).toolbarLayout, page.getViewerModel().documentPath, new ProgressDialogFragment(), 0, null, page.getViewerModel().getExtras(), 24);
      return Unit.INSTANCE;
   }
}
