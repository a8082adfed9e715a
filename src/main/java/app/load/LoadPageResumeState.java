/*
 * Continuation frame for LoadViewModel.loadDocument that keeps its saved values and its label
 * across suspensions.
 */
package app.load;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadPageResumeState extends ContinuationImpl {

    public final LoadViewModel viewModel;

    public LoadViewModel model;

    public Object savedState;

    public Object result;

    public int label;

    public LoadPageResumeState(LoadViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of the label is set before loadDocument is re-entered with this frame.
        this.label |= 0x80000000;
        return this.viewModel.loadDocument(null, this);
    }
}
