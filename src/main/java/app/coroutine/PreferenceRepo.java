package app.coroutine;

// A store's state as its data flow sees it
public abstract class PreferenceRepo {
}
