/*
 * Serializable group of six timing values with defaults: 8000 for connect, read, write, keep-alive
 * and idle, and 2000 for pollInterval. The mask constructor, called by TimingSettingsSerializer,
 * takes each value from input when its bit is set and otherwise uses the default. The no-argument
 * constructor produces the all-default result. delayMillis and delay both mirror pollInterval, and
 * neither takes part in equals, hashCode or toString.
 */
package app.settings2;

import com.bumptech.glide.SerialChecks;
import kotlinx.serialization.Serializable;
import strings.StringDecoder;

@Serializable
public final class TimingSettings {
    public static final TimingSettingsCompanion Companion = new TimingSettingsCompanion();
    public final long connectTimeout;
    public final long idleTimeout;
    public final long keepAlive;
    public final long pollInterval;
    public final long readTimeout;
    public final long writeTimeout;
    public final long delayMillis;
    public final long delay;

    // bit n of mask is set when element n was present in the decoded input
    public TimingSettings(int mask, long connectTimeout, long readTimeout, long writeTimeout, long pollInterval, long keepAlive, long idleTimeout) {
        // No element is required, so the required-bits value is 0 and this branch cannot be taken.
        // Any subset of elements is accepted.
        if ((mask & 0) != 0) {
            SerialChecks.throwMissingFields(mask, 0, TimingSettingsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Each parameter is replaced by its default before being stored. For example, mask 8 keeps
        // only the decoded pollInterval and sets the other five to 8000.
        connectTimeout = (mask & 1) == 0 ? 8000L : connectTimeout;
        readTimeout = (mask & 2) == 0 ? 8000L : readTimeout;
        writeTimeout = (mask & 4) == 0 ? 8000L : writeTimeout;
        pollInterval = (mask & 8) == 0 ? 2000L : pollInterval;
        keepAlive = (mask & 16) == 0 ? 8000L : keepAlive;
        idleTimeout = (mask & 32) == 0 ? 8000L : idleTimeout;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.writeTimeout = writeTimeout;
        this.pollInterval = pollInterval;
        this.keepAlive = keepAlive;
        this.idleTimeout = idleTimeout;
        // Both copies take the resolved pollInterval. With mask 0 they become 2000.
        this.delayMillis = this.delay = pollInterval;
    }

    /**
     * Produces the same state as the mask constructor called with mask 0.
     */
    public TimingSettings() {
        this.connectTimeout = 8000L;
        this.readTimeout = 8000L;
        this.writeTimeout = 8000L;
        this.pollInterval = 2000L;
        this.keepAlive = 8000L;
        this.idleTimeout = 8000L;
        this.delayMillis = this.delay = this.pollInterval;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimingSettings)) {
            return false;
        }
        TimingSettings timingSettings = (TimingSettings) obj;
        // Only the six decoded values are compared. delayMillis and delay follow pollInterval, so
        // they agree whenever pollInterval does.
        if (this.connectTimeout != timingSettings.connectTimeout || this.readTimeout != timingSettings.readTimeout || this.writeTimeout != timingSettings.writeTimeout || this.pollInterval != timingSettings.pollInterval || this.keepAlive != timingSettings.keepAlive || this.idleTimeout != timingSettings.idleTimeout) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long connectTimeout = this.connectTimeout;
        long readTimeout = this.readTimeout;
        long writeTimeout = this.writeTimeout;
        long pollInterval = this.pollInterval;
        long keepAlive = this.keepAlive;
        long idleTimeout = this.idleTimeout;
        // Each long is folded to an int by xoring its high and low halves, then combined in field
        // order with multiplier 31.
        return (((((((((((int) (connectTimeout ^ (connectTimeout >>> 32))) * 31) + ((int) (readTimeout ^ (readTimeout >>> 32)))) * 31) + ((int) (writeTimeout ^ (writeTimeout >>> 32)))) * 31) + ((int) (pollInterval ^ (pollInterval >>> 32)))) * 31) + ((int) (keepAlive ^ (keepAlive >>> 32)))) * 31) + ((int) (idleTimeout ^ (idleTimeout >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(""));
        sb.append(this.connectTimeout);
        sb.append(StringDecoder.decode(""));
        sb.append(this.readTimeout);
        sb.append(StringDecoder.decode(""));
        sb.append(this.writeTimeout);
        sb.append(StringDecoder.decode(""));
        sb.append(this.pollInterval);
        sb.append(StringDecoder.decode(""));
        sb.append(this.keepAlive);
        sb.append(StringDecoder.decode(""));
        sb.append(this.idleTimeout);
        sb.append(')');
        return sb.toString();
    }
}
