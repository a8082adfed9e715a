/*
 * Exposes the coroutine Job context key as a Java static constant.
 */
package app.util.core;

import kotlinx.coroutines.Job;

public final class JobKey {
    public static final Job.Key KEY = Job.Key;

    private JobKey() {
    }
}
