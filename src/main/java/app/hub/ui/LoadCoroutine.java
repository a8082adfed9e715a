/*
 * Suspend lambda that collects the repository's selection flow for key 0 and hands each emission
 * to a SearchLoadBlock bound to the search fragment with code 4. Collecting a shared flow does not
 * complete normally, so the only exit after collect returns is a thrown
 * KotlinNothingValueException. Step 0 starts collecting, step 1 is the resumed state, and any
 * other value throws.
 */
package app.hub.ui;

import kotlin.KotlinNothingValueException;

import app.context.AppContext;
import app.coroutine.SearchLoadBlock;
import strings.StringDecoder;

import kotlin.ResultKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public int step;
	public final SearchFragment fragment;

	public LoadCoroutine(final SearchFragment fragment) {
		this(fragment, null);
	}

	public LoadCoroutine(final SearchFragment fragment, final Continuation continuation) {
		super(2, continuation);
		this.fragment = fragment;
	}

	@Override
	public final Continuation create(final Object o, final Continuation continuation) {
		return new LoadCoroutine(fragment, continuation);
	}

	@Override
	public final Object invoke(final Object o, final Object o2) {
		((LoadCoroutine) create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
		// invoke always reports suspended and discards what invokeSuspend returned.
		return CoroutineSingletons.COROUTINE_SUSPENDED;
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
				final Flow flow = AppContext.getRepository().selectionFlowFor(0);
				final SearchLoadBlock searchLoadBlock = new SearchLoadBlock(this.fragment, 4);
				step = 1;
				// The cast requires the repository to return a MutableSharedFlow; any other Flow
				// makes it throw ClassCastException.
				final MutableSharedFlow stateFlow = (MutableSharedFlow) flow;
				if (stateFlow.collect(searchLoadBlock, this) == coroutineSingletons) {
					return coroutineSingletons;
				}
				break;
			}
		}
		// collecting the flow never completes normally
		throw new KotlinNothingValueException();
	}
}
