/*
 * Callback that reloads the fragment's file list with the captured items, passing false to
 * loadFiles for kind 0 and true for any other kind.
 */
package app.documents;

import app.list.DocumentListFragment;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class ListAction implements Function0 {
    public final int kind;
    public final DocumentListFragment fragment;
    /**
     * List captured at construction and handed to loadFiles on every invoke.
     */
    public final List items;

    public ListAction(DocumentListFragment fragment,ArrayList arrayList,int kind) {
        this.kind=kind;
        this.fragment=fragment;
        this.items=arrayList;
    }

    @Override
    public final Object invoke() {
        Unit unit=Unit.INSTANCE;
        int i=kind;
        List list=items;
        DocumentListFragment documentListFragment=fragment;
        if(i == 0) {
            int mode=DocumentListFragment.DEFAULT_MODE;
            // Kind 0 is the only case that passes false; every other kind reaches the call below
            // with true.
            documentListFragment.loadFiles(list,false);
            return unit;
        }
        int mode=DocumentListFragment.DEFAULT_MODE;
        documentListFragment.loadFiles(list,true);
        return unit;
    }
}
