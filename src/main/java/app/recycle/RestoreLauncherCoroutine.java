/*
 * Coroutine launched in the page's scope that shifts a restore onto the dispatcher in
 * DispatcherProvider.background, running RestoreFilesCoroutine there through withContext and
 * finishing with Unit once it returns. The permanent flag travels unchanged to
 * RestoreFilesCoroutine, and the label field holds the state-machine resume point.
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

public final class RestoreLauncherCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * 0 on first entry, 1 once withContext has completed; any other value throws
    * IllegalStateException.
    */
   public int label;
   public final RecyclePage page;
   public final List files;
   /**
    * true from the bulk restore in ActionClickListener, false from SelectionAction's single-item
    * restore.
    */
   public final boolean permanent;

   public RestoreLauncherCoroutine(RecyclePage page, List files, boolean permanent, Continuation completion) {
      super(2, completion);
      this.page = page;
      this.files = files;
      this.permanent = permanent;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Copies every captured field so each launch runs on its own instance with its own label.
      List files = this.files;
      boolean permanent = this.permanent;
      return new RestoreLauncherCoroutine(this.page, files, permanent, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((RestoreLauncherCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch(this.label) {
      case 0:
         ResultKt.throwOnFailure(result);
         CoroutineDispatcher dispatcher = DispatcherProvider.background;
         RestoreFilesCoroutine task = new RestoreFilesCoroutine(this.page, this.files, this.permanent, null);
         // Set before suspending so that resumption goes straight to case 1 and does not start the
         // restore again.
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
