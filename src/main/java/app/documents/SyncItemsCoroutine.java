/*
 * Coroutine that reconciles a list of names with the document store. On a background dispatcher it
 * turns the list into file names with FileNamesCoroutine, fetches each name from FileAboutStore
 * one at a time, then removes the original list from the store for the fragment's current file
 * type and saves. Label 1 resumes after the background step and label 2 after each fetch, and the
 * iterator field keeps the loop position across suspensions.
 */
package app.documents;

import app.list.DocumentListFragment;

import com.zalvifen.hubhub.core.AllDocumnetsHubApp;
import kotlin.ResultKt;

import app.fileops.FileNamesCoroutine;
import app.fileops.FileUtils;
import app.file.FileAboutStore;

import app.context.AppContext;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Dispatchers;

import strings.StringDecoder;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import java.util.Iterator;
import java.util.List;
import kotlinx.coroutines.BuildersKt;

public final class SyncItemsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Saved before every fetch, so a resume at label 2 continues with the next name instead of
     * restarting the loop.
     */
    public Iterator iterator;
    public int label;
    public final List names;
    public final DocumentListFragment fragment;

    public SyncItemsCoroutine(List list, DocumentListFragment documentListFragment, Continuation continuation) {
        super(2, continuation);
        this.names = list;
        this.fragment = documentListFragment;
    }

    @Override
    public final Continuation create(Object m, Continuation continuation) {
        return new SyncItemsCoroutine(names, fragment, continuation);
    }

    @Override
    public final Object invoke(Object v, Object continuation) {
        return ((SyncItemsCoroutine) create((CoroutineScope)v,(Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons cl=CoroutineSingletons.COROUTINE_SUSPENDED;
        Iterator iterator;
        List list=names;
        if(label != 0) {
            if(label != 1) {
                if(label != 2) {
                    throw new IllegalStateException(StringDecoder.decode(""));
                }
                iterator=this.iterator;
                ResultKt.throwOnFailure(value);
            } else {
                ResultKt.throwOnFailure(value);
                // Label 1 resume: value is the list computed by FileNamesCoroutine.
                iterator=((Iterable)((List)value)).iterator();
            }
        } else {
            ResultKt.throwOnFailure(value);
            FileUtils fileUtils0 = FileUtils.INSTANCE;
            label = 1;
            fileUtils0.getClass();
            // withContext runs the name computation on the background dispatcher and suspends this
            // coroutine until it returns.
            value = BuildersKt.withContext(Dispatchers.BACKGROUND, new FileNamesCoroutine(list, fileUtils0, null), this);
            if (value == cl) {
                return cl;
            }
            iterator = ((Iterable)((List)value)).iterator();
        }
        while(iterator.hasNext()) {
            String filename = (String)iterator.next();
            this.iterator=iterator;
            label = 2;
            // Fetch results are not kept; each call is awaited before the next name, so the
            // fetches run strictly in order.
            if (FileAboutStore.INSTANCE.fetchByName(filename, this) == cl) {
                return cl;
            }
        }
        int mode=DocumentListFragment.DEFAULT_MODE;
        AllDocumnetsHubApp.companion.getClass();
        // Removal uses the input list, not the computed names, and the save that follows also runs
        // when the list is empty.
        AppContext.getDocumentStore().removeFiles(fragment.filterState.fileType, list);
        AppContext.getDocumentStore().save();
        return Unit.INSTANCE;
    }
}
