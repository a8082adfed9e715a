/*
 * Coroutine body that gathers the trash bin's files whose stored copy still exists on disk and
 * emits that list to the owner view model's refreshEvents flow. The coroutine machinery calls
 * invoke, which builds a fresh instance through create and runs invokeSuspend with label 0. label
 * records whether the single emit has already started, so a resumed call only rethrows a failure
 * and finishes.
 */
package app.filelist;

import com.privevan.trashbin.TrashBin;
import com.privevan.trashbin.TrashBinFile;

import kotlinx.coroutines.flow.MutableSharedFlow;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import strings.StringDecoder;
import app.trash.TrashManager;

public final class CollectExistingTrashFilesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final FileListViewModel owner;

    public CollectExistingTrashFilesCoroutine(FileListViewModel fileListViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.owner = fileListViewModel;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        return ((CollectExistingTrashFilesCoroutine) create((CoroutineScope) coroutineScope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new CollectExistingTrashFilesCoroutine(this.owner, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Label 1 means the emit suspended earlier and this call is its resumption; no other
        // non-zero label is ever set by this method.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            kotlin.ResultKt.throwOnFailure(obj);
            return Unit.INSTANCE;
        }
        kotlin.ResultKt.throwOnFailure(obj);
        List list = new ArrayList();
        TrashManager.INSTANCE.getClass();
        // When no trash bin is available the list stays empty, and the empty list is still
        // emitted, so collectors see a refresh either way.
        TrashBin trashBin = TrashManager.getTrashBin();
        if (trashBin != null) {
            // Only report trashed files whose stored copy is still on disk.
            Iterator it = trashBin.getTrashBinMetadata().getFiles().iterator();
            while (it.hasNext()) {
                TrashBinFile trashBinFile = (TrashBinFile) it.next();
                // Existence is checked at the path the trash config resolves for each entry, not
                // at the file's original location. For example, two entries of which one stored
                // copy was removed yield a one-element list.
                if (new File(trashBinFile.getDeletedPath(trashBin.getTrashConfig())).exists()) {
                    list.add(trashBinFile);
                }
            }
        }
        MutableSharedFlow refreshEvents = this.owner.refreshEvents;
        // The label is set before emitting so that, if emit suspends, the resumed call enters the
        // label 1 branch instead of rebuilding the list and emitting again.
        this.label = 1;
        if (refreshEvents.emit(list, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
