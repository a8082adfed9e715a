/*
 * Coroutine that asks the page loader to load into the fragment's activity, with an
 * AdCloseListener of kind 1 that carries the fragment and the flag. It has no suspension point:
 * invokeSuspend makes the call and returns Unit, and invoke calls it directly and returns Unit
 * itself.
 */
package app.documents;

import app.list.DocumentListFragment;

import kotlin.ResultKt;

import app.callbacks.AdCloseListener;
import app.loader.PageLoader;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import strings.StringDecoder;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

public final class ShowDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DocumentListFragment fragment;
    /**
     * Forwarded unchanged to AdCloseListener; create copies it into each new instance.
     */
    public final boolean flag;

    public ShowDialogCoroutine(DocumentListFragment fragment,boolean flag,Continuation continuation) {
        super(2, continuation);
        this.fragment=fragment;
        this.flag=flag;
    }

    @Override
    public final Continuation create(Object m, Continuation continuation) {
        return new ShowDialogCoroutine(fragment,flag,continuation);
    }

    @Override
    public final Object invoke(Object v, Object continuation) {
        ShowDialogCoroutine callback=(ShowDialogCoroutine)create((CoroutineScope)v,(Continuation)continuation);
        Unit result=Unit.INSTANCE;
        // The return value of invokeSuspend is ignored here, which holds only because it never
        // returns COROUTINE_SUSPENDED.
        callback.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons cl=CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        PageLoader defaultPageLoader=PageLoader.DEFAULT;
        DocumentListFragment documentListFragment=fragment;
        // requireActivity throws IllegalStateException if the fragment has detached before the
        // coroutine runs.
        PageLoader.loadInto(defaultPageLoader,documentListFragment.requireActivity(),StringDecoder.decode(""),new AdCloseListener(documentListFragment,flag,1),0,null,null,56);
        return Unit.INSTANCE;
    }
}
