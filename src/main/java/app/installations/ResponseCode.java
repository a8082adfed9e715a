package app.installations;

// How a token request ended.
public enum ResponseCode {
}
