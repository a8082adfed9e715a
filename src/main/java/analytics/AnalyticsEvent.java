/*
 * Event kinds handed to the analytics tracker, each carrying category and screen strings produced
 * by StringDecoder when the enum is initialized.
 */
package analytics;

import strings.StringDecoder;

public enum AnalyticsEvent {
    DEFAULT,
    EVENT_DEFAULT,
    STANDARD,
    CATEGORY,
    ACTION,
    DIALOG,
    WITH_PARAMS,
    PARAMETERIZED,
    LOADING,
    SOURCE,
    VIEW,
    CONSENT,
    ANIMATION_END,
    SPLASH_LAUNCH,
    EVENT_SPLASH_START,
    SCHEDULED,
    SKIPPED_SCREEN,
    API,
    TRACKING,
    SHOW,
    CLICK,
    PAID,
    CUSTOM,
    IMPRESSION,
    CLOSED,
    LOAD_ERROR,
    QUOTA_ERROR,
    LOAD_RESULT,
    REVENUE,
    FACEBOOK,
    FIREBASE;

    /**
     * Instance fields, so every constant decodes its own pair.
     */
    public final String category = StringDecoder.decode("");
    public final String screen = StringDecoder.decode("");
}
