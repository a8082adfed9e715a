/*
 * Sends an HTTP POST with a JSON body and a device payload header, and reports the outcome as an
 * HttpResult instead of throwing. sendRequest runs the blocking post on the IO dispatcher for
 * coroutine callers.
 */
package app.crypto;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import strings.StringDecoder;

// Posts a JSON body with the device payload to the config server, off the main thread.
public final class ApiClient {
    /**
     * This is the only instance, because the constructor is private.
     */
    public static final ApiClient DEFAULT = new ApiClient();

    private ApiClient() {
    }

    public final Object sendRequest(String url, String body, String devicePayload, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, cont) -> post(url, body, devicePayload), continuation);
    }

    public final HttpResult post(String url, String body, String devicePayload) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty(StringDecoder.decode(""), devicePayload);
            // The body stream is closed before getResponseCode, which completes the request.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            // An absent or non-numeric Retry-After header gives 0.
            long retryAfter = connection.getHeaderFieldLong("Retry-After", 0L);
            // The message is empty for 200; other codes carry the reason phrase, or the text null
            // when the server sends none.
            return new HttpResult(code, retryAfter, code == 200 ? "" : String.valueOf(connection.getResponseMessage()));
        } catch (Exception e) {
            // Any failure, such as a bad URL or a network error, becomes code -1 with the
            // exception's message.
            return new HttpResult(-1, 0L, String.valueOf(e.getMessage()));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
