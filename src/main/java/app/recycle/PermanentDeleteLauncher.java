/*
 * Coroutine that moves a permanent delete of the given file items onto the dispatcher in
 * DispatcherProvider.background, running PermanentDeleteTask there through withContext and
 * resuming here when it finishes. The label field records the resume point of the state machine,
 * and the coroutine completes with Unit.
 */
package app.recycle;

import com.zalvifen.hubhub.ui.func.recycle.RecyclePage;
import kotlin.ResultKt;

import app.async.DispatcherProvider;
import kotlinx.coroutines.CoroutineDispatcher;
import strings.StringDecoder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;
import kotlinx.coroutines.BuildersKt;

public final class PermanentDeleteLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * 0 before switching dispatcher, 1 after withContext resumes; any other value makes
    * invokeSuspend throw IllegalStateException.
    */
   public int label;
   public final RecyclePage page;
   public final List files;

   public PermanentDeleteLauncher(RecyclePage page, List files, Continuation completion) {
      super(2, completion);
      this.page = page;
      this.files = files;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new PermanentDeleteLauncher(this.page, this.files, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((PermanentDeleteLauncher)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch(this.label) {
      case 0:
         ResultKt.throwOnFailure(result);
         CoroutineDispatcher dispatcher = DispatcherProvider.background;
         // The completion is null here because withContext supplies its own when it starts the
         // block.
         PermanentDeleteTask task = new PermanentDeleteTask(this.page, this.files, null);
         // Set before withContext so that a suspended call resumes into case 1 and returns Unit
         // instead of running the delete again.
         this.label = 1;
         if (BuildersKt.withContext(dispatcher, task, this) == suspended) {
            return suspended;
         }
         break;
      case 1:
         ResultKt.throwOnFailure(result);
         break;
      default:
         throw new IllegalStateException(StringDecoder.decode(""));
      }

      return Unit.INSTANCE;
   }
}
