/*
 * Declares a final subclass of PageAdCallback that adds no members; AdBannerCoroutine hands an
 * instance of it to PageLoader.
 */
package app.dialogs;

public final class ProgressDialogFragment extends com.facebook.internal.PageAdCallback {
}
