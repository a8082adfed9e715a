/*
 * Immutable holder for five retry settings: a count, an interval, a timeout, and enabled and
 * verbose flags, all set once by the constructor. equals and hashCode both cover all five fields,
 * so instances built from the same arguments compare equal and hash alike. toString builds its
 * text through external appender helpers.
 */
package app.config;

import format.StringUtils;
import strings.StringDecoder;
import text.TextUtilsHelper;

public final class RetryPolicy {
    public final int count;
    public final boolean enabled;
    public final int interval;
    public final long timeout;
    public final boolean verbose;

    /**
     * Arguments come as count, interval, timeout, then the two flags, which is not the order the
     * fields are declared in.
     */
    public RetryPolicy(int count, int interval, long timeout, boolean enabled, boolean verbose) {
        this.count = count;
        this.interval = interval;
        this.timeout = timeout;
        this.enabled = enabled;
        this.verbose = verbose;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RetryPolicy)) {
            return false;
        }
        RetryPolicy retryPolicy = (RetryPolicy) obj;
        if (this.count != retryPolicy.count || this.interval != retryPolicy.interval || this.timeout != retryPolicy.timeout || this.enabled != retryPolicy.enabled || this.verbose != retryPolicy.verbose) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = ((this.count * 31) + this.interval) * 31;
        long timeout = this.timeout;
        // The long timeout is folded to an int by xoring its high and low halves, and each flag
        // adds 1231 for true or 1237 for false. For example, a timeout of 5000 contributes 5000
        // because its high half is zero.
        return ((((hash + ((int) (timeout ^ (timeout >>> 32)))) * 31) + (this.enabled ? 1231 : 1237)) * 31) + (this.verbose ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(""));
        TextUtilsHelper.appendValue(sb, this.count, "");
        TextUtilsHelper.appendValue(sb, this.interval, "");
        sb.append(this.timeout);
        sb.append(StringDecoder.decode(""));
        sb.append(this.enabled);
        sb.append(StringDecoder.decode(""));
        return StringUtils.closeWith(sb, this.verbose, ')');
    }
}
