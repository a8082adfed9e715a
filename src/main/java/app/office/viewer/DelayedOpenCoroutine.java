/*
 * Waits 100 milliseconds and then starts a ShowDocumentCoroutine in the page's coroutine scope,
 * passing the given action wrapped in an ActionClickListener. As in the other coroutines here,
 * label 0 starts the delay and label 1 is the resume after it, so the launch happens only after
 * the full wait. The new coroutine runs as its own job, and this one returns Unit without waiting
 * for it.
 */
package app.office.viewer;

import actions.ActionClickListener;
import com.zalvifen.hubhub.ui.func.office.OfficeViewerPage;
import kotlin.ResultKt;
import kotlinx.coroutines.DelayKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import coroutines.AdResultHandler;
import strings.StringDecoder;

public final class DelayedOpenCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;
   public final OfficeViewerPage page;
   public final Function0 action;

   public DelayedOpenCoroutine(OfficeViewerPage page, Function0 action, Continuation completion) {
      super(2, completion);
      this.page = page;
      this.action = action;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new DelayedOpenCoroutine(this.page, this.action, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((DelayedOpenCoroutine) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.label) {
         case 0:
            ResultKt.throwOnFailure(result);
            // Set before delaying so the resume enters case 1 rather than starting the delay
            // again.
            this.label = 1;
            if (DelayKt.delay(100L, this) == suspended) {
               return suspended;
            }
            break;
         case 1:
            // A cancellation during the delay is rethrown here, so the document coroutine is then
            // never launched.
            ResultKt.throwOnFailure(result);
            break;
         default:
            throw new IllegalStateException(StringDecoder.decode(""));
      }

      // The action is wrapped with mode 3 before it is handed to ShowDocumentCoroutine, which
      // passes it on to an AdCallback.
      ActionClickListener listener = new ActionClickListener(this.action, 3);
      int defaultMode = OfficeViewerPage.DEFAULT_MODE;
      OfficeViewerPage page = this.page;
      AdResultHandler.scopeOf(page).launch(new ShowDocumentCoroutine(page, listener, null));
      return Unit.INSTANCE;
   }
}
