package app.coroutine;

// The update hook handed to a store's init tasks
public interface Operation extends androidx.datastore.core.InitializerApi {
}
