/*
 * Serializable configuration of five values that FlagConfigSerializer decodes and encodes. The
 * decoder passes a presence mask with one bit per element index. The constructor rejects input
 * missing the required maxItems or batchSize and fills absent optional fields with defaults: limit
 * 0, enabled true and ttlSeconds 120.
 */
package app.settings2;

import com.bumptech.glide.SerialChecks;
import kotlinx.serialization.Serializable;
import strings.StringDecoder;
import text.TextUtilsHelper;

@Serializable
public final class FlagConfig {
    /**
     * The companion is the entry point for looking up FlagConfigSerializer.
     */
    public static final FlagConfigCompanion Companion = new FlagConfigCompanion();
    public final int batchSize;
    public final boolean enabled;
    public final int limit;
    public final int maxItems;
    public final long ttlSeconds;

    // elements 2 and 3 are required; the others fall back to defaults when their mask bit is clear
    public FlagConfig(int mask, int limit, boolean enabled, int maxItems, int batchSize, long ttlSeconds) {
        // 12 is bits 4 and 8 combined. Mask 13 passes and gets enabled true and ttlSeconds 120,
        // while mask 5 gives 5 & 12 = 4 and fails.
        if (12 != (mask & 12)) {
            SerialChecks.throwMissingFields(mask, 12, FlagConfigSerializer.INSTANCE.getDescriptor());
            // throwMissingFields reports the absent fields against the descriptor. The throw null
            // after it ensures the constructor can never go on without them.
            throw null;
        }
        this.limit = (mask & 1) == 0 ? 0 : limit;
        // An absent enabled element defaults to true, not false.
        this.enabled = (mask & 2) == 0 ? true : enabled;
        this.maxItems = maxItems;
        this.batchSize = batchSize;
        this.ttlSeconds = (mask & 16) == 0 ? 120L : ttlSeconds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlagConfig)) {
            return false;
        }
        FlagConfig flagConfig = (FlagConfig) obj;
        if (this.limit != flagConfig.limit || this.enabled != flagConfig.enabled || this.maxItems != flagConfig.maxItems || this.batchSize != flagConfig.batchSize || this.ttlSeconds != flagConfig.ttlSeconds) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, using 1231 or 1237 for the
        // flag and a high/low xor fold for the long ttlSeconds.
        int hash = ((((((this.limit * 31) + (this.enabled ? 1231 : 1237)) * 31) + this.maxItems) * 31) + this.batchSize) * 31;
        long ttlSeconds = this.ttlSeconds;
        return hash + ((int) (ttlSeconds ^ (ttlSeconds >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(""));
        TextUtilsHelper.appendValue(sb, this.limit, "");
        sb.append(this.enabled);
        sb.append(StringDecoder.decode(""));
        TextUtilsHelper.appendValue(sb, this.maxItems, "");
        TextUtilsHelper.appendValue(sb, this.batchSize, "");
        sb.append(this.ttlSeconds);
        sb.append(')');
        return sb.toString();
    }
}
