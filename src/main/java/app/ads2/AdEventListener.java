/*
 * Implementers supply the eight abstract callbacks, and the default methods route other callback
 * names onto them. onClick, onClicked and onAdClicked all end in reportClick, while onLoaded,
 * onFailure and onDismissed go to onLoad, onShowFailed and onClosed.
 */
package app.ads2;

import ad.listener.BasePageController;

// Events of one ad; the other names hand on to the first set.
public interface AdEventListener {
    void onRequestStart();

    void onLoad(BasePageController controller);

    void attach(Object target, boolean success, BasePageController controller);

    void reportClick();

    void onImpression();

    void onShowFailed(int code, String reason);

    void onClosed();

    void reportPaidRevenue(int precision, long valueMicros, String currency, String id, String network);

    default void onLoaded(BasePageController controller) {
        onLoad(controller);
    }

    default void onClick() {
        reportClick();
    }

    default void onClicked() {
        reportClick();
    }

    default void onAdClicked() {
        reportClick();
    }

    /**
     * Overriding onShowFailed also changes onFailure, unless an implementer overrides the alias
     * too.
     */
    default void onFailure(int code, String reason) {
        onShowFailed(code, reason);
    }

    default void onDismissed() {
        onClosed();
    }
}
