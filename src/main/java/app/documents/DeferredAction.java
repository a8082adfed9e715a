/*
 * Deferred action for a document list fragment, chosen by kind: kind 0 runs the fragment's pending
 * action, and any other kind opens the recycle page from the fragment's activity, passing false.
 * invoke returns Unit on both paths.
 */
package app.documents;

import app.list.DocumentListFragment;

import androidx.fragment.app.FragmentActivity;


import com.zalvifen.hubhub.ui.func.recycle.RecyclePage;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class DeferredAction implements Function0 {
    public final int kind;
    public final DocumentListFragment fragment;

    public DeferredAction(DocumentListFragment fragment,int kind) {
        this.kind=kind;
        this.fragment=fragment;
    }

    @Override
    public final Object invoke() {
        Unit unit=Unit.INSTANCE;
        int i=kind;
        DocumentListFragment documentListFragment=fragment;
        if(i == 0) {
            // Static helper that receives the fragment captured at construction.
            DocumentListFragment.runPendingAction(documentListFragment);
            return unit;
        }
        int mode=DocumentListFragment.DEFAULT_MODE;
        RecyclePage.Companion companion=RecyclePage.Companion;
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the action runs.
        FragmentActivity activity=documentListFragment.requireActivity();
        companion.getClass();
        RecyclePage.start(activity,false);
        return unit;
    }
}
