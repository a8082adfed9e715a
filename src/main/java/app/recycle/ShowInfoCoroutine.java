/*
 * Suspend block that loads content into the recycle page's banner container through
 * PageLoader.DEFAULT, passing a new ProgressDialogFragment and a one-entry parameter map built
 * from the view model's source. It does its work in one pass without suspending.
 */
package app.recycle;

import android.widget.LinearLayout;

import com.zalvifen.hubhub.ui.func.recycle.RecyclePage;
import kotlin.ResultKt;

import app.dialogs.ProgressDialogFragment;
import app.loader.PageLoader;
import collections.ParamUtils;
import strings.StringDecoder;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ShowInfoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final RecyclePage page;

   public ShowInfoCoroutine(RecyclePage page, Continuation completion) {
      super(2, completion);
      this.page = page;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ShowInfoCoroutine(this.page, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // As in the other blocks here, invoke runs a fresh copy's body immediately and returns Unit.
      ShowInfoCoroutine task = (ShowInfoCoroutine)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      PageLoader loader = PageLoader.DEFAULT;
      RecyclePage page = this.page;
      // The target view is the page binding's bannerContainer, read through the static
      // RecyclePage.bindingOf helper.
      LinearLayout container = RecyclePage.bindingOf(page).bannerContainer;
      String screen = StringDecoder.decode("");
      ProgressDialogFragment fragment = new ProgressDialogFragment();
      // A single key and value pair, converted to a map by ParamUtils.toParamMap before loading.
      Pair[] params = new Pair[1];
      String key = StringDecoder.decode("");
      RecycleViewModel viewModel = page.getViewModel();
      params[0] = new Pair(key, viewModel.source);
      PageLoader.loadInto(loader, container, screen, fragment, 0, null, ParamUtils.toParamMap(params), 24);
      return Unit.INSTANCE;
   }
}
