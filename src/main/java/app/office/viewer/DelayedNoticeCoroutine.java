/*
 * Waits for the notice delay from the default settings store, then calls showOnce on the page's
 * current loading dialog. The two labels split the work around the single suspension point: case 0
 * reads the delay and starts DelayKt.delay, and case 1 is the resume once the delay ends.
 * StateObserver keeps the launched job in page.eventHandler and cancels it before starting a new
 * one.
 */
package app.office.viewer;

import app.dialogs.AnimatedLoadingDialog;
import app.settings2.SettingsStore;
import com.zalvifen.hubhub.ui.func.office.OfficeViewerPage;
import kotlin.ResultKt;
import kotlinx.coroutines.DelayKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import strings.StringDecoder;

public final class DelayedNoticeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;
   public final OfficeViewerPage page;

   public DelayedNoticeCoroutine(OfficeViewerPage page, Continuation completion) {
      super(2, completion);
      this.page = page;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new DelayedNoticeCoroutine(this.page, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((DelayedNoticeCoroutine) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.label) {
         case 0:
            ResultKt.throwOnFailure(result);
            // The delay is read when the coroutine first runs, not when it is constructed.
            long delayMillis = SettingsStore.DEFAULT.settings.notice.delayMillis;
            this.label = 1;
            if (DelayKt.delay(delayMillis, this) == suspended) {
               return suspended;
            }
            break;
         case 1:
            // If the job was cancelled during the delay, the resume carries that failure and this
            // rethrows it, so a cancelled notice never reaches the dialog.
            ResultKt.throwOnFailure(result);
            break;
         default:
            throw new IllegalStateException(StringDecoder.decode(""));
      }

      // page.helper is read after the wait, so it is whichever dialog StateObserver stored last;
      // if it is null, nothing is shown.
      AnimatedLoadingDialog dialog = this.page.helper;
      if (dialog != null) {
         dialog.showOnce();
      }

      return Unit.INSTANCE;
   }
}
