/*
 * Flow collector shared by the two splash collectors, with kind choosing how each value is
 * handled. Kind 0 takes Boolean values and, on true, launches an interstitial load for the view
 * model's widgetName once the page is started. Any other kind takes numbers and writes them to the
 * loading bar.
 */
package app.animation;

import com.zalvifen.hubhub.ui.app.start.AppSplashPage;

import app.binding.LoadingBinding;

import coroutines.AdResultHandler;

import strings.StringDecoder;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class ProgressUpdater implements FlowCollector {
 public final int kind;
 public final AppSplashPage page;

 public ProgressUpdater(AppSplashPage page, int kind) {
  this.kind = kind;
  this.page = page;
 }

 @Override
 public Object emit(Object value, Continuation continuation) {
  Unit unit = Unit.INSTANCE;

  switch (this.kind) {
   case 0:
    // False values are ignored, and each true value launches its own separate load.
    if (((Boolean) value).booleanValue()) {
     int flag = AppSplashPage.INITIAL_FLAG;
     String widgetName = this.page.getViewModel().widgetName;
     String adId = StringDecoder.decode("");
     LoadInterstitialCoroutine job = new LoadInterstitialCoroutine(this.page, widgetName, adId, null);
     AdResultHandler.lifecycleScope(this.page).launchWhenStarted(job);
    }
    return unit;

   default:
    // intValue truncates fractional numbers, so 42.7 sets the bar to 42.
    int progress = ((Number) value).intValue();
    int flag = AppSplashPage.INITIAL_FLAG;
    ((LoadingBinding) this.page.getBinding()).loadingBar.setProgress(progress);
    return unit;
  }
 }
}
