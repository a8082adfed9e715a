/*
 * Loads content into the fragment's footer container through the default PageLoader, passing the
 * activity, a new ProgressDialogFragment and a layout resource. Like ShowBannerCoroutine, it runs
 * in one pass without suspending. CallbackAdapter launches it on load success for kind 2, and on
 * failure that same kind hides this container instead.
 */
package app.documents;

import app.list.DocumentListFragment;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.zalvifen.hubhub.R;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import strings.StringDecoder;

import app.loader.PageLoader;

import app.dialogs.ProgressDialogFragment;

public final class ShowFrameCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DocumentListFragment fragment;

    public ShowFrameCoroutine(DocumentListFragment documentListFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = documentListFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShowFrameCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShowFrameCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // The binding and the activity are looked up only when the body runs. requireActivity
        // throws IllegalStateException if the fragment is no longer attached.
        FrameLayout container = DocumentListFragment.requireBinding(this.fragment).footerLayout.container;
        FragmentActivity activity = this.fragment.requireActivity();
        ProgressDialogFragment progressDialogFragment = new ProgressDialogFragment();
        // The null argument and the final int 32 are passed to loadInto as given.
        PageLoader.loadInto(PageLoader.DEFAULT, container, StringDecoder.decode(""), progressDialogFragment, R.layout.a5, activity, null, 32);
        return Unit.INSTANCE;
    }
}
