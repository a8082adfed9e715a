/*
 * Runs UiUtils.updateFileSettings for one DocumentItem and boolean flag as a two-step suspendable
 * state machine. The label field records progress: 0 means not started, and 1 means the update was
 * called and may have suspended, so a resume only checks the result. create copies the captured
 * item and flag into a fresh instance with the new completion, and invoke builds that instance and
 * starts it with Unit.
 */
package app.office.viewer;

import app.common.util.UiUtils;
import app.core.holder.DocumentItem;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import strings.StringDecoder;

public final class ApplyFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;
   public final DocumentItem info;
   public final boolean flag;

   public ApplyFlagCoroutine(DocumentItem info, boolean flag, Continuation completion) {
      super(2, completion);
      this.info = info;
      this.flag = flag;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ApplyFlagCoroutine(this.info, this.flag, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ApplyFlagCoroutine) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.label) {
         case 0:
            ResultKt.throwOnFailure(result);
            // Set before the call so that, if updateFileSettings suspends, the later resume enters
            // case 1 instead of running the update again.
            this.label = 1;
            if (UiUtils.updateFileSettings(this.info, this.flag, false, this) == suspended) {
               return suspended;
            }
            break;
         case 1:
            ResultKt.throwOnFailure(result);
            break;
         default:
            // Any label other than 0 or 1 means the instance was resumed after it had already
            // finished.
            throw new IllegalStateException(StringDecoder.decode(""));
      }

      return Unit.INSTANCE;
   }
}
