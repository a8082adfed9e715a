package core;

// A pending update's answer, completed once the update is written
public interface Node extends kotlinx.coroutines.CompletableDeferred {
}
