/*
 * Suspend lambda that scans the given paths on the IO dispatcher, then looks up each name the scan
 * returns in FileAboutStore one at a time. After that it tells the search fragment that items were
 * removed, removes the paths from the repository and publishes the change. The state field marks
 * the resume point: 0 starts the scan, 1 resumes with the scanned list, and 2 resumes inside the
 * lookup loop.
 */
package app.hub.ui;

import app.context.AppContext;
import app.filelist.FileListViewModel;
import app.file.FileAboutStore;
import app.fileops.FileUtils;
import app.fileops.ScanMediaFilesCoroutine;
import strings.StringDecoder;

import kotlin.ResultKt;

import kotlinx.coroutines.Dispatchers;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

public final class ItemLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	/**
	 * Kept across suspensions so the loop goes on with the next name instead of starting over.
	 */
	public Iterator iterator;
	public int state;
	public final List paths;
	public final SearchFragment fragment;

	public ItemLoadCoroutine(final List paths, final SearchFragment fragment) {
		this(paths, fragment, null);
	}

	public ItemLoadCoroutine(final List paths, final SearchFragment fragment, final Continuation continuation) {
		super(2, continuation);
		this.paths = paths;
		this.fragment = fragment;
	}

	@Override
	public final Continuation create(final Object o, final Continuation continuation) {
		return new ItemLoadCoroutine(paths, fragment, continuation);
	}

	@Override
	public final Object invoke(final Object o, final Object o2) {
		return ((ItemLoadCoroutine) create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(final Object o) {
		final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		Iterator iterator2;
		switch (state) {
			case 0: {
				ResultKt.throwOnFailure(o);
				final FileUtils instance = FileUtils.INSTANCE;
				state = 1;
				// first scan the paths, then look up each returned name
				final Object scanned = BuildersKt.withContext(Dispatchers.getIO(), new ScanMediaFilesCoroutine(paths, instance, null), this);
				if (scanned == coroutineSingletons) {
					return coroutineSingletons;
				}
				iterator2 = ((Iterable) (List) scanned).iterator();
				break;
			}
			case 1: {
				ResultKt.throwOnFailure(o);
				// This is the resume after the scan suspended: the argument o holds the scanned
				// list.
				iterator2 = ((Iterable) (List) o).iterator();
				break;
			}
			case 2: {
				iterator2 = iterator;
				ResultKt.throwOnFailure(o);
				break;
			}
			default: {
				throw new IllegalStateException(StringDecoder.decode(""));
			}
		}
		while (iterator2.hasNext()) {
			final String s = (String) iterator2.next();
			final FileAboutStore instance2 = FileAboutStore.INSTANCE;
			// Iterator and state are saved before the call because fetchByName may suspend, and
			// the next call then comes back in at state 2.
			iterator = iterator2;
			state = 2;
			if (instance2.fetchByName(s, this) == coroutineSingletons) {
				return coroutineSingletons;
			}
		}
		// This runs only after every lookup has finished; the paths removed are the original
		// input, not the scanned names.
		final FileListViewModel repository = AppContext.getRepository();
		SearchFragment.onItemsRemoved(fragment);
		repository.removeFiles(0, paths);
		AppContext.getRepository().publishChanges();
		return Unit.INSTANCE;
	}
}
