/*
 * Moves the given items to trash through TrashManager, handing it a ResultCallback bound to the
 * fragment and the same list. It runs on whatever dispatcher its caller chose. Because it never
 * suspends itself, it has no state field and finishes in one pass.
 */
package app.documents;

import app.list.DocumentListFragment;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.callbacks.ResultCallback;

import app.trash.TrashManager;

import java.util.List;

public final class ListLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DocumentListFragment fragment;
    public final List items;

    public ListLoadCoroutine(List list, DocumentListFragment documentListFragment, Continuation continuation) {
        super(2, continuation);
        this.items = list;
        this.fragment = documentListFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ListLoadCoroutine(this.items, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ListLoadCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any failure passed in is rethrown before any trash work starts.
        kotlin.ResultKt.throwOnFailure(result);
        TrashManager trashManager = TrashManager.INSTANCE;
        List list = this.items;
        trashManager.getClass();
        // The same list object is given both to the callback and to the trash call, so the
        // callback is built over exactly the items passed for moving.
        TrashManager.moveToTrash(new ResultCallback(this.fragment, list, 4), list);
        return Unit.INSTANCE;
    }
}
