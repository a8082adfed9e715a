package strategy;

import android.content.SharedPreferences;

import org.json.JSONObject;

import ad.listener.StartupInitializer;
import strings.StringDecoder;

// The strategy JSON of the remote config: the last applied copy, its parsed values, and a saved copy in the app's preferences.
public final class StrategyConfig {
    public static final StrategyConfig DEFAULT = new StrategyConfig();
    public String json = "";
    public String source = StringDecoder.decode("");
    public JSONObject values = new JSONObject();

    public final void load(String json) {
        try {
            this.values = new JSONObject(json);
            this.json = json;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void save(String json) {
        SharedPreferences prefs = (SharedPreferences) new StartupInitializer(2).invoke();
        prefs.edit().putString(StrategyConfig.class.getName(), json).apply();
    }
}
