/*
 * Writes Boolean TRUE under a decoded key through FileRepository.setFlag, as a two-step
 * suspendable state machine. Label 0 makes the call, and label 1 is the resume if the call
 * suspended. It captures nothing, so create only builds a fresh instance with the new completion.
 */
package app.office.viewer;

import app.fileops.FileRepository;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import strings.StringDecoder;

public final class SetFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;

   public SetFlagCoroutine(Continuation completion) {
      super(2, completion);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new SetFlagCoroutine(completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((SetFlagCoroutine) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.label) {
         case 0:
            ResultKt.throwOnFailure(result);
            FileRepository repository = FileRepository.INSTANCE;
            String key = StringDecoder.decode("");
            Boolean value = Boolean.TRUE;
            // Set before the call so that a resume enters case 1 rather than writing the flag
            // again.
            this.label = 1;
            if (repository.setFlag(key, true, value, this) == suspended) {
               return suspended;
            }
            break;
         case 1:
            ResultKt.throwOnFailure(result);
            break;
         default:
            // Labels other than 0 and 1 mean the instance was resumed after it had completed.
            throw new IllegalStateException(StringDecoder.decode(""));
      }

      return Unit.INSTANCE;
   }
}
