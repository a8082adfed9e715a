/*
 * Suspend lambda that moves the given items to trash through TrashManager, passing a
 * ResultCallback built from the search fragment, the same item list and code 6. Its body never
 * suspends, so a single call runs it to the end.
 */
package app.hub.ui;

import app.callbacks.ResultCallback;
import app.trash.TrashManager;

import kotlin.ResultKt;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ListUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public final List items;
	public final SearchFragment fragment;

	public ListUpdateCoroutine(final List items, final SearchFragment fragment, final Continuation continuation) {
		super(2, continuation);
		this.items = items;
		this.fragment = fragment;
	}

	@Override
	public final Continuation create(final Object o, final Continuation continuation) {
		return new ListUpdateCoroutine(items, fragment, continuation);
	}

	@Override
	public final Object invoke(final Object o, final Object o2) {
		final ListUpdateCoroutine coroutine = (ListUpdateCoroutine) create(o, (Continuation) o2);
		final Unit unit = Unit.INSTANCE;
		coroutine.invokeSuspend(unit);
		// invoke drops what invokeSuspend returns and always reports Unit.
		return unit;
	}

	@Override
	public final Object invokeSuspend(final Object o) {
		final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(o);
		final List items = this.items;
		// The same list object goes to both the callback and the trash call.
		final ResultCallback callback = new ResultCallback(this.fragment, items, 6);
		TrashManager.moveToTrash(callback, items);
		return Unit.INSTANCE;
	}
}
