package app.documents;

import com.facebook.appevents.j_2;

import app.callbacks.AdCloseListener;
import app.loader.PageLoader;

import continuations.Continuation2;

import coroutines.CoroutineScope;

import decoding.StringDecoder;

import functions.CoroutineBlock;

import intrinsics.CoroutineSingletons;

import lambdas.SuspendLambda;

import lang.Unit;

public final class ShowDialogCoroutine extends SuspendLambda implements CoroutineBlock {
    public final DocumentListFragment fragment;
    public final boolean flag;

    public ShowDialogCoroutine(DocumentListFragment fragment,boolean flag,Continuation2 continuation) {
        super(2, continuation);
        this.fragment=fragment;
        this.flag=flag;
    }

    @Override
    public final Continuation2 create(Object m, Continuation2 continuation) {
        return new ShowDialogCoroutine(fragment,flag,continuation);
    }

    @Override
    public final Object invoke(Object v, Object continuation) {
        ShowDialogCoroutine callback=(ShowDialogCoroutine)create((CoroutineScope)v,(Continuation2)continuation);
        Unit result=Unit.INSTANCE;
        callback.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons cl=CoroutineSingletons.COROUTINE_SUSPENDED;
        j_2.I(value);
        PageLoader defaultPageLoader=PageLoader.DEFAULT;
        DocumentListFragment documentListFragment=fragment;
        PageLoader.loadInto(defaultPageLoader,documentListFragment.requireActivity(),StringDecoder.decode(""),new AdCloseListener(documentListFragment,flag,1),0,null,null,56);
        return Unit.INSTANCE;
    }
}
