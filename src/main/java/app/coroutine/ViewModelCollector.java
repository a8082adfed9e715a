/*
 * Passes each list emitted by the collected flow to FileListViewModel.onFileInfoLoaded.
 */
package app.coroutine;

import app.filelist.FileListViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

// Kind 1: the file records the store emits go to the list's view model
public final class ViewModelCollector implements FlowCollector {
    public final int kind;
    public final FileListViewModel owner;

    public ViewModelCollector(FileListViewModel fileListViewModel, int kind) {
        this.kind = kind;
        this.owner = fileListViewModel;
    }

    /**
     * kind is not read here, and a value that is not a List throws ClassCastException.
     */
    @Override
    public final Object emit(Object value, Continuation continuation) {
        this.owner.onFileInfoLoaded((List) value);
        return Unit.INSTANCE;
    }
}
