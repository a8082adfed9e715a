package app.shared;

// The one shared state object that SharedHolder keeps; nothing reads members of it yet
public final class SharedState {
}
