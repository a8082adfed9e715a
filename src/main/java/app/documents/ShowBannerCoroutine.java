/*
 * Loads content into the fragment's header container through the default PageLoader, with a new
 * ProgressDialogFragment and a one-entry map of extra values. It does no suspending work, so it
 * runs in a single pass and returns Unit. CallbackAdapter kind 1 launches it after a successful
 * load, once the fragment is started.
 */
package app.documents;

import app.list.DocumentListFragment;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import strings.StringDecoder;

import app.loader.PageLoader;

import app.dialogs.ProgressDialogFragment;

public final class ShowBannerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DocumentListFragment fragment;

    public ShowBannerCoroutine(DocumentListFragment documentListFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = documentListFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShowBannerCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShowBannerCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // The binding is looked up when the body runs, after launchWhenStarted has waited, not
        // when the coroutine is built. The ints 0 and 24 and the null argument are passed to
        // loadInto as given.
        PageLoader.loadInto(PageLoader.DEFAULT, DocumentListFragment.requireBinding(this.fragment).headerContainer, StringDecoder.decode(""), new ProgressDialogFragment(), 0, null, kotlin.collections.MapsKt.linkedMapOf(new Pair[]{new Pair(StringDecoder.decode(""), StringDecoder.decode(""))}), 24);
        return Unit.INSTANCE;
    }
}
