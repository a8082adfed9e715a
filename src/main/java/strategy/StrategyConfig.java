/*
 * Applies the strategy JSON. The constructor loads the copy saved in preferences, and load parses
 * text and hands each placement to StrategyManager. save only stores text for a later constructor,
 * so applying a change at once also needs load. DEFAULT runs the constructor when the class is
 * first used.
 */
package strategy;

import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ad.listener.StartupInitializer;
import app.config.ConnectionRecord;
import app.config.RetryPolicy;
import app.strategy.StrategyManager;
import strings.StringDecoder;

// The strategy JSON of the remote config: the last applied copy, its parsed values, and a saved copy in the app's preferences,
// which a new process starts from. Each placement's rules, group weights and source records go on to StrategyManager.
public final class StrategyConfig {
    public static final StrategyConfig DEFAULT = new StrategyConfig();
    public String json = "";
    public String source = StringDecoder.decode("");
    public JSONObject values = new JSONObject();

    public StrategyConfig() {
        String saved = prefs().getString(StrategyConfig.class.getName(), "");
        if (!saved.isEmpty()) load(saved);
    }

    public final void load(String json) {
        try {
            // values and json change as soon as the text parses, before placements are read, so a
            // JSON without the placements object still replaces them but puts nothing.
            this.values = new JSONObject(json);
            this.json = json;
            JSONObject placements = this.values.getJSONObject(StringDecoder.decode(""));
            Iterator<String> keys = placements.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                JSONObject placement = placements.getJSONObject(key);
                // Each policy field falls back to the matching DEFAULT_POLICY field when it is
                // absent or not coercible.
                RetryPolicy defaults = StrategyManager.DEFAULT_POLICY;
                RetryPolicy policy = new RetryPolicy(
                        placement.optInt(StringDecoder.decode(""), defaults.count),
                        placement.optInt(StringDecoder.decode(""), defaults.interval),
                        placement.optLong(StringDecoder.decode(""), defaults.timeout),
                        placement.optBoolean(StringDecoder.decode(""), defaults.enabled),
                        placement.optBoolean(StringDecoder.decode(""), defaults.verbose));
                List<Integer> weights = new ArrayList<>();
                JSONArray weightArray = placement.optJSONArray(StringDecoder.decode(""));
                // A missing array gives no weights, and non-numeric entries become 0, so [3, "x",
                // 1] gives [3, 0, 1].
                for (int i = 0; weightArray != null && i < weightArray.length(); i++) {
                    weights.add(weightArray.optInt(i, 0));
                }
                List<List<ConnectionRecord>> groups = new ArrayList<>();
                JSONArray groupArray = placement.optJSONArray(StringDecoder.decode(""));
                for (int i = 0; groupArray != null && i < groupArray.length(); i++) {
                    List<ConnectionRecord> group = new ArrayList<>();
                    // A non-array entry gives an empty group, which is kept so group indexes still
                    // match the array's.
                    JSONArray records = groupArray.optJSONArray(i);
                    for (int j = 0; records != null && j < records.length(); j++) {
                        // getJSONObject throws on a non-object record and ends load, while
                        // placements already put stay in StrategyManager.
                        group.add(parseRecord(records.getJSONObject(j)));
                    }
                    groups.add(group);
                }
                StrategyManager.instance.put(key, policy, weights, groups);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Absent strings read as empty except the last one, which is null; the boolean defaults to
     * true and the int to 0.
     */
    public static ConnectionRecord parseRecord(JSONObject obj) {
        return new ConnectionRecord(
                obj.optString(StringDecoder.decode("")),
                obj.optString(StringDecoder.decode("")),
                obj.optString(StringDecoder.decode("")),
                obj.optString(StringDecoder.decode("")),
                obj.optBoolean(StringDecoder.decode(""), true),
                obj.optString(StringDecoder.decode("")),
                obj.optInt(StringDecoder.decode(""), 0),
                obj.optString(StringDecoder.decode(""), null));
    }

    public static void save(String json) {
        // apply updates the in-memory preferences at once and writes to disk in the background,
        // and nothing is loaded here.
        prefs().edit().putString(StrategyConfig.class.getName(), json).apply();
    }

    private static SharedPreferences prefs() {
        // Each call builds a new StartupInitializer(2) and casts its result to SharedPreferences.
        return (SharedPreferences) new StartupInitializer(2).invoke();
    }
}
