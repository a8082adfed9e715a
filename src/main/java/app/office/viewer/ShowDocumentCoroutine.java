/*
 * Starts a page load into the OfficeViewerPage itself, with a decoded key, the view model's params
 * and an AdCallback built from the given action and the page. Like ReportPageCoroutine, it never
 * suspends, so it keeps no label and returns Unit as soon as the load has been started.
 * DelayedOpenCoroutine launches it after its 100 millisecond wait.
 */
package app.office.viewer;

import app.animation.AdCallback;
import app.loader.PageLoader;
import com.zalvifen.hubhub.ui.func.office.OfficeViewerPage;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import strings.StringDecoder;

public final class ShowDocumentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final OfficeViewerPage page;
   public final Function0 action;

   public ShowDocumentCoroutine(OfficeViewerPage page, Function0 action, Continuation completion) {
      super(2, completion);
      this.page = page;
      this.action = action;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ShowDocumentCoroutine(this.page, this.action, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ShowDocumentCoroutine) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      PageLoader loader = PageLoader.DEFAULT;
      OfficeViewerPage page = this.page;
      String key = StringDecoder.decode("");
      AdCallback callback = new AdCallback(this.action, this.page, 1);
      int defaultMode = OfficeViewerPage.DEFAULT_MODE;
      // As in ReportPageCoroutine, mask 24 makes the 0 and null in positions 3 and 4 take the
      // loader's defaults.
      PageLoader.loadInto$default(loader, page, key, callback, 0, null, this.page.getViewerModel().getParams(), 24);
      return Unit.INSTANCE;
   }
}
