/*
 * Suspend lambda that waits for the loading delay read from the default settings, then shows the
 * search fragment's loading sheet once if the fragment still holds one. The step field is the
 * resume point: 0 starts the wait, 1 means the delay has returned, and any other value throws.
 */
package app.hub.ui;

import app.dialogs.AnimatedLoadingDialog;
import app.settings2.SettingsStore;
import strings.StringDecoder;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

public final class DelayedCallCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public int step;
	public final SearchFragment fragment;

	public DelayedCallCoroutine(final SearchFragment fragment) {
		this(fragment, null);
	}

	public DelayedCallCoroutine(final SearchFragment fragment, final Continuation continuation) {
		super(2, continuation);
		this.fragment = fragment;
	}

	@Override
	public final Continuation create(final Object o, final Continuation continuation) {
		return new DelayedCallCoroutine(fragment, continuation);
	}

	@Override
	public final Object invoke(final Object o, final Object o2) {
		return ((DelayedCallCoroutine) create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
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
				final long d = SettingsStore.DEFAULT.settings.loading.delayMillis;
				// Step is set to 1 before delay is called, so a resumed call skips the wait and
				// goes straight to showing the sheet.
				step = 1;
				// wait for the configured delay before showing the dialog
				if (DelayKt.delay(d, (Continuation) this) == coroutineSingletons) {
					return coroutineSingletons;
				}
				break;
			}
		}
		// The sheet field is read only after the wait, so a sheet that was cleared during the
		// delay is skipped.
		final AnimatedLoadingDialog bottomSheet = this.fragment.bottomSheet;
		if (bottomSheet != null) {
			bottomSheet.showOnce();
		}
		return Unit.INSTANCE;
	}
}
