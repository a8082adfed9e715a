package app.crypto;

// What a request got back: the status code (-1 when it never got an answer), the Retry-After seconds, and an error text.
public final class HttpResult {
    public final int code;
    public final long retryAfter;
    public final String error;

    public HttpResult(int code, long retryAfter, String error) {
        this.code = code;
        this.retryAfter = retryAfter;
        this.error = error;
    }
}
