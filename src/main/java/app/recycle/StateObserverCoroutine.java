/*
 * Coroutine that collects the recycle view model's selectionMode flow into a RecycleStateCollector
 * of kind 0, so each selection-mode value is applied to the adapter and the page views. It follows
 * the same shape as FlowCollectCoroutine and differs only in the flow and the collector kind.
 */
package app.recycle;

import kotlin.KotlinNothingValueException;

import com.zalvifen.hubhub.ui.func.recycle.RecyclePage;
import kotlin.ResultKt;

import strings.StringDecoder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class StateObserverCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Resume point: 0 starts the collection, 1 follows a suspended collect; any other value throws
    * IllegalStateException.
    */
   public int label;
   public final RecyclePage page;

   public StateObserverCoroutine(RecyclePage page, Continuation completion) {
      super(2, completion);
      this.page = page;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new StateObserverCoroutine(this.page, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ((StateObserverCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      return CoroutineSingletons.COROUTINE_SUSPENDED;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch(this.label) {
      case 0:
         ResultKt.throwOnFailure(result);
         RecyclePage.Companion companion = RecyclePage.Companion;
         RecyclePage page = this.page;
         RecycleViewModel viewModel = page.getViewModel();
         RecycleStateCollector collector = new RecycleStateCollector(page, 0);
         // Must be set before collect so that a suspension resumes into case 1.
         this.label = 1;
         if (viewModel.selectionMode.collect(collector, this) == suspended) {
            return suspended;
         }
         break;
      case 1:
         ResultKt.throwOnFailure(result);
         break;
      default:
         throw new IllegalStateException(StringDecoder.decode(""));
      }

      // collect is not expected to return normally; if it does, KotlinNothingValueException is
      // thrown.
      throw new KotlinNothingValueException();
   }
}
