/*
 * Suspend lambda that switches to the IO dispatcher and runs a ListUpdateCoroutine there with its
 * items and fragment, waiting for that work to finish before it returns Unit. Step 0 starts the
 * switch, step 1 resumes after the IO work, and any other value throws.
 */
package app.hub.ui;

import strings.StringDecoder;

import kotlin.ResultKt;

import kotlinx.coroutines.Dispatchers;

import java.util.List;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

public final class ListUpdateLauncherCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	/**
	 * Set to 1 before withContext so that a resumed call returns at once; a failure from the IO
	 * work is rethrown by throwOnFailure.
	 */
	public int step;
	public final List items;
	public final SearchFragment fragment;

	public ListUpdateLauncherCoroutine(final List items, final SearchFragment fragment) {
		this(items, fragment, null);
	}

	public ListUpdateLauncherCoroutine(final List items, final SearchFragment fragment, final Continuation continuation) {
		super(2, continuation);
		this.items = items;
		this.fragment = fragment;
	}

	@Override
	public final Continuation create(final Object o, final Continuation continuation) {
		return new ListUpdateLauncherCoroutine(items, fragment, continuation);
	}

	@Override
	public final Object invoke(final Object o, final Object o2) {
		return ((ListUpdateLauncherCoroutine) create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(final Object o) {
		final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		switch (step) {
			default: {
				throw new IllegalStateException(StringDecoder.decode(""));
			}
			case 1: {
				ResultKt.throwOnFailure(o);
				break;
			}
			case 0: {
				ResultKt.throwOnFailure(o);
				final CoroutineDispatcher b = Dispatchers.getIO();
				final ListUpdateCoroutine listUpdateCoroutine = new ListUpdateCoroutine(items, fragment, null);
				step = 1;
				// run the trash update on the other dispatcher
				if (BuildersKt.withContext(b, listUpdateCoroutine, this) == coroutineSingletons) {
					return coroutineSingletons;
				}
				break;
			}
		}
		// This line is reached either directly or on resumption, and the value produced by the IO
		// block is discarded.
		return Unit.INSTANCE;
	}
}
