package app.request;

// The request a response answers.
public class HttpRequest {
}
