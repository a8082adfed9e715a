/*
 * Collects the page view model's stateFlow with a mode 0 StateObserver, so each emitted
 * DocumentItem reaches StateObserver.emit and starts a load. The only suspension point is the
 * collect call, and label 1 marks that it has been reached. invoke starts the body on a fresh
 * instance and returns the suspended marker instead of the body's own result.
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

public final class ObserveFirstFlowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;
   public final OfficeViewerPage page;

   public ObserveFirstFlowCoroutine(OfficeViewerPage page, Continuation completion) {
      super(2, completion);
      this.page = page;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ObserveFirstFlowCoroutine(this.page, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ((ObserveFirstFlowCoroutine) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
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
            // The view model and its flow are read when the coroutine first runs.
            OfficeViewerModel model = page.getViewerModel();
            StateObserver observer = new StateObserver(page, 0);
            // Set before collecting so that a resume enters case 1 instead of subscribing a second
            // time.
            this.label = 1;
            if (model.stateFlow.collect(observer, this) == suspended) {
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
