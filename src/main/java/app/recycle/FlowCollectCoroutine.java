/*
 * Coroutine that collects the file-list view model's refreshEvents flow into a
 * RecycleStateCollector of kind 1, so each emitted list of trash files rebuilds the recycle page's
 * adapter and views. The state field drives the suspend state machine: 0 starts collecting and 1
 * resumes after the collection returns.
 */
package app.recycle;

import kotlin.KotlinNothingValueException;

import com.zalvifen.hubhub.ui.func.recycle.RecyclePage;
import kotlin.ResultKt;

import app.context.AppContext;
import app.filelist.FileListViewModel;
import flow.EventFlow;
import strings.StringDecoder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class FlowCollectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Resume point: 0 before collecting, 1 after EventFlow.collectInto has suspended; any other
    * value is rejected with IllegalStateException.
    */
   public int state;
   public final RecyclePage page;

   public FlowCollectCoroutine(RecyclePage page, Continuation completion) {
      super(2, completion);
      this.page = page;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new FlowCollectCoroutine(this.page, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ((FlowCollectCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      return CoroutineSingletons.COROUTINE_SUSPENDED;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch(this.state) {
      case 0:
         ResultKt.throwOnFailure(result);
         FileListViewModel viewModel = AppContext.getFileListViewModel();
         RecycleStateCollector collector = new RecycleStateCollector(this.page, 1);
         // Set before the call so that, if the collection suspends, resumption enters case 1
         // instead of starting a second collection.
         this.state = 1;
         kotlinx.coroutines.flow.Flow events = viewModel.refreshEvents;
         if (EventFlow.collectInto(events, collector, this) == suspended) {
            return suspended;
         }
         break;
      case 1:
         ResultKt.throwOnFailure(result);
         break;
      default:
         throw new IllegalStateException(StringDecoder.decode(""));
      }

      // Reaching this point means the collection returned, which the code treats as impossible by
      // throwing KotlinNothingValueException.
      throw new KotlinNothingValueException();
   }
}
