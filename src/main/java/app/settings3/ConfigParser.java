/*
 * Loads quota limits per key from a JSON string. load reads one nested object from the root, turns
 * each of its members into a QuotaLimits through parseEntry, and stores them in entries in the
 * order keys() yields them.
 */
package app.settings3;

import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONObject;

import app.limits.QuotaLimits;
import strings.StringDecoder;

public final class ConfigParser {
    public static final ConfigParser DEFAULT = DefaultSettings.INSTANCE;
    public String json = "";
    /**
     * A key seen again in a later load replaces the earlier value but keeps its original position,
     * because LinkedHashMap preserves first insertion order.
     */
    public final LinkedHashMap<String, QuotaLimits> entries = new LinkedHashMap<>();
    public String source = "";

    public final void load(String json) {
        try {
            StringDecoder.decode("");
            StringDecoder.decode("");
            JSONObject configObj = new JSONObject(json).getJSONObject(
                    StringDecoder.decode(""));
            Iterator<String> keys = configObj.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                this.entries.put(key, parseEntry(configObj.getJSONObject(key)));
            }
            // json is updated only after every entry has parsed. On an exception, entries added
            // before the failure stay in the map while json keeps its previous value.
            this.json = json;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * optInt gives 0 for a missing or non-numeric field, so an empty object yields all-zero
     * limits. The fields are read in one order and passed to the constructor in another: reserve,
     * per task, per day, bonus block.
     */
    public static QuotaLimits parseEntry(JSONObject obj) {
        int maxPointsPerTask = obj.optInt(StringDecoder.decode(""), 0);
        int averageHiveReserve = obj.optInt(StringDecoder.decode(""), 0);
        int blockForBonusPurchase = obj.optInt(StringDecoder.decode(""), 0);
        int maxPointsPerDay = obj.optInt(StringDecoder.decode(""), 0);
        return new QuotaLimits(averageHiveReserve, maxPointsPerTask, maxPointsPerDay, blockForBonusPurchase);
    }

}
