/*
 * Suspend lambda that asks the default PageLoader to load into the fragment's activity, attaching
 * an AdCloseListener that carries the fragment and the replace flag with code 2. The body does not
 * suspend, so one call runs all of it.
 */
package app.hub.ui;

import app.callbacks.AdCloseListener;
import app.loader.PageLoader;
import strings.StringDecoder;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ShowDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public final SearchFragment fragment;
	public final boolean replace;

	public ShowDialogCoroutine(final SearchFragment fragment, final boolean replace, final Continuation continuation) {
		super(2, continuation);
		this.fragment = fragment;
		this.replace = replace;
	}

	@Override
	public final Continuation create(final Object o, final Continuation continuation) {
		return new ShowDialogCoroutine(fragment, replace, continuation);
	}

	@Override
	public final Object invoke(final Object o, final Object o2) {
		final ShowDialogCoroutine coroutine = (ShowDialogCoroutine) create(o, (Continuation) o2);
		final Unit unit = Unit.INSTANCE;
		coroutine.invokeSuspend(unit);
		// The result of invokeSuspend is ignored, and Unit is always returned.
		return unit;
	}

	@Override
	public final Object invokeSuspend(final Object o) {
		final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(o);
		// requireActivity throws if the fragment is no longer attached; 56 is 8+16+32, which marks
		// the fourth, fifth and sixth arguments as defaulted, so the loader uses its own values
		// for the 0 and the two nulls.
		PageLoader.loadInto$default(PageLoader.DEFAULT, this.fragment.requireActivity(), StringDecoder.decode(""), new AdCloseListener(this.fragment, this.replace, 2), 0, null, null, 56);
		return Unit.INSTANCE;
	}
}
