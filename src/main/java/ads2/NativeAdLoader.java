/*
 * A BasePageController for native ads whose load always throws UnsupportedFormatException with
 * UNSUPPORTED, so a catching caller such as AdLoader.dispatchLoad goes on to another format.
 */
package ads2;

import androidx.fragment.app.FragmentActivity;

import ad.error.UnsupportedFormatException;
import ad.listener.BasePageController;
import ad.model.AdErrorCode;
import app.ads2.AdController;
import app.ads2.AdEventListener;
import app.config.ConnectionRecord;
import kotlin.coroutines.Continuation;

// Google Mobile Ads format the build has no stand-in for: the load reports the format unsupported.
public final class NativeAdLoader extends BasePageController {
    @Override
    public final Object doRun(FragmentActivity activity, ConnectionRecord record, AdEventListener listener, Continuation continuation) {
        throw new UnsupportedFormatException(AdErrorCode.UNSUPPORTED);
    }

    @Override
    public final void deliver(Object target, AdController adController) {
        // With no ad ever held, delivery always reports NOT_LOADED (2), and cancel has nothing to
        // clear.
        adController.onShowFailed(AdErrorCode.NOT_LOADED.code, "");
    }

    @Override
    public final void cancel() {
    }
}
