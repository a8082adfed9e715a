/*
 * Collects the page view model's flagFlow with a mode 1 StateObserver, so each Boolean emitted
 * shows or hides the bottom-right panel and the edit bar. OfficeViewerListener flips this flow on
 * touch action 3, which makes that the path from a tap on the document to the panels. The
 * structure matches ObserveFirstFlowCoroutine: one suspension point at collect, with label 1
 * marking it, and invoke returns the suspended marker.
 */
package app.office.viewer;

import kotlin.KotlinNothingValueException;

import com.zalvifen.hubhub.ui.func.office.OfficeViewerPage;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import strings.StringDecoder;

public final class ObserveSecondFlowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;
   public final OfficeViewerPage page;

   public ObserveSecondFlowCoroutine(OfficeViewerPage page, Continuation completion) {
      super(2, completion);
      this.page = page;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ObserveSecondFlowCoroutine(this.page, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ((ObserveSecondFlowCoroutine) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
      return CoroutineSingletons.COROUTINE_SUSPENDED;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.label) {
         case 0:
            ResultKt.throwOnFailure(result);
            int defaultMode = OfficeViewerPage.DEFAULT_MODE;
            OfficeViewerPage page = this.page;
            // The view model is read when the coroutine first runs, not when it is constructed.
            OfficeViewerModel model = page.getViewerModel();
            StateObserver observer = new StateObserver(page, 1);
            // Set before collecting so that a resume enters case 1 instead of subscribing again.
            this.label = 1;
            if (model.flagFlow.collect(observer, this) == suspended) {
               return suspended;
            }
            break;
         case 1:
            // A failure delivered on resume, such as cancellation of the collecting job, is
            // rethrown here.
            ResultKt.throwOnFailure(result);
            break;
         default:
            throw new IllegalStateException(StringDecoder.decode(""));
      }

      // Collecting a state flow never completes normally
      throw new KotlinNothingValueException();
   }
}
