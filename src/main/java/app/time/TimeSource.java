package app.time;

// A clock.
public interface TimeSource {
}
