package config;

import strings.StringDecoder;

// Where the config server is: the remote key of its base URL, the default base URL and the endpoint path (all hidden).
public final class AppConfig {
    public static final String baseUrlKey = StringDecoder.decode("");
    public static final String defaultBaseUrl = StringDecoder.decode("");
    public static final String endpointPath = StringDecoder.decode("");

    private AppConfig() {
    }
}
