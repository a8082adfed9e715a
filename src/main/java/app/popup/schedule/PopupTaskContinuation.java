/*
 * Holds suspended state for CacheRepository.fetchAndStore: the owner, the current PopupTask and
 * the resume value. Resuming sets the sign bit of state and re-enters fetchAndStore with null
 * arguments and this object.
 */
package app.popup.schedule;

public final class PopupTaskContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object owner;

    public PopupTask task;

    public Object result;
    public int state;
    public final CacheRepository owner2;

    public PopupTaskContinuation(CacheRepository cacheRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner2 = cacheRepository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.state |= Integer.MIN_VALUE;
        try {
            return CacheRepository.fetchAndStore(this.owner2, null, null, this);
        } catch (Exception e) {
            throw Rethrow.sneaky(e);
        }
    }
}
