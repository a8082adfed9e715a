/*
 * Static Java entry points to Kotlin and AndroidX helpers. Most groups funnel into one core method
 * (scopeOf, intentFor, startActivity, resumeLoaded or resumeFailed), and the other names are
 * aliases that forward unchanged, so changing a core method changes every alias in its group. The
 * resume helpers first check that a cancellable continuation is still active, so an answer that
 * comes after cancellation, or a second answer, is dropped.
 */
package coroutines;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;

import androidx.core.os.BundleKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.room.util.CursorUtil;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import ei.AppIntents;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import strings.StringDecoder;

// Kotlin and AndroidX extension helpers: lifecycle scopes, intents, starting screens, resuming continuations.
public final class AdResultHandler {
    private AdResultHandler() {
    }

    // The owner's lifecycleScope, with launch/launchWhenStarted callable as members.
    public static final class OwnerScope implements CoroutineScope {
        /**
         * AndroidX cancels this scope when the owner's lifecycle is destroyed, which ends every
         * job started through the wrapper.
         */
        public final LifecycleCoroutineScope scope;

        public OwnerScope(LifecycleCoroutineScope scope) {
            this.scope = scope;
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            // Delegating the context makes OwnerScope share the scope's Job and dispatcher, so
            // kotlinx extension launches on it also stop at destroy.
            return scope.getCoroutineContext();
        }

        public Job launch(Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block) {
            // Same as Kotlin's scope.launch with default arguments: the block is scheduled at once
            // on the scope's own dispatcher, and its Job is returned.
            return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        }

        public Job launchWhenStarted(Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block) {
            // The block is suspended whenever the lifecycle drops below STARTED and resumes when
            // it is started again.
            return scope.launchWhenStarted(block);
        }

        public Job launchWhenActive(Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block) {
            return launchWhenStarted(block);
        }
    }

    public static OwnerScope scopeOf(LifecycleOwner owner) {
        // Each call makes a new wrapper, but AndroidX caches lifecycleScope per lifecycle, so all
        // wrappers for one owner share a scope.
        return new OwnerScope(LifecycleOwnerKt.getLifecycleScope(owner));
    }

    public static OwnerScope lifecycleScope(LifecycleOwner owner) {
        return scopeOf(owner);
    }

    public static OwnerScope lifecycleScopeOf(LifecycleOwner owner) {
        return scopeOf(owner);
    }

    // Intents
    public static Intent intentFor(Class<?> cls) {
        return AppIntents.intentFor(cls);
    }

    /**
     * newIntent is overloaded: a Class argument lands here, and a String picks the action version
     * below.
     */
    public static Intent newIntent(Class<?> cls) {
        return intentFor(cls);
    }

    public static Intent createIntent(Class<?> cls) {
        return intentFor(cls);
    }

    public static Intent classOf(Class<?> cls) {
        return intentFor(cls);
    }

    public static Intent withComponent(Intent intent, Class<?> cls) {
        // Only the component is taken from the intent that intentFor builds for cls; the passed
        // intent keeps its action, data and extras, and it is changed in place and returned.
        return intent.setComponent(intentFor(cls).getComponent());
    }

    public static Intent newIntent(String action) {
        return new Intent(action);
    }

    public static Intent actionIntent(String action) {
        return newIntent(action);
    }

    // Pairs may come one by one or as arrays.
    public static Intent putExtras(Intent intent, Object... pairs) {
        // Flattens one level only. For example, putExtras(i, p1, new Object[]{p2, p3}) collects
        // p1, p2, p3, while an array nested inside that array would stay a single element.
        ArrayList<Object> all = new ArrayList<>();
        for (Object pair : pairs) {
            if (pair instanceof Object[]) {
                for (Object inner : (Object[]) pair) {
                    all.add(inner);
                }
            } else {
                all.add(pair);
            }
        }
        // Every element must be a kotlin.Pair, or toArray throws ArrayStoreException; bundleOf
        // rejects value types a Bundle can't hold. Keys already in the intent are overwritten.
        return intent.putExtras(BundleKt.bundleOf(all.toArray(new Pair[0])));
    }

    public static Intent addExtras(Intent intent, Object... pairs) {
        return putExtras(intent, pairs);
    }

    public static Intent putExtra(Intent intent, Object... pairs) {
        return putExtras(intent, pairs);
    }

    // The document's data and type, as the viewer's action panel sets them for "open with" (AppIntents.setFileData)
    public static Intent putFileExtras(Intent intent, String path, String mimeType) {
        return AppIntents.setFileData(intent, path, mimeType);
    }

    // Starting a screen
    public static void startActivity(Intent intent, Activity activity, boolean finish) {
        // All five screen-starting aliases below end here and pass finish through unchanged.
        AppIntents.startActivity(intent, activity, finish);
    }

    public static void openIntent(Intent intent, Activity activity, boolean finish) {
        startActivity(intent, activity, finish);
    }

    public static void openScreen(Intent intent, Activity activity, boolean finish) {
        startActivity(intent, activity, finish);
    }

    public static void launchIntent(Intent intent, Activity activity, boolean finish) {
        startActivity(intent, activity, finish);
    }

    public static void startPage(Intent intent, Activity activity, boolean finish) {
        startActivity(intent, activity, finish);
    }

    public static void launch(Intent intent, Activity activity, boolean finish) {
        startActivity(intent, activity, finish);
    }

    // Resuming a continuation that is still waiting
    private static boolean isActive(Continuation continuation) {
        // A CancellableContinuation is inactive once it has been resumed or cancelled; plain
        // continuations always pass, so the caller must resume them only once.
        return !(continuation instanceof CancellableContinuation) || ((CancellableContinuation) continuation).isActive();
    }

    public static void resumeLoaded(Object value, Continuation continuation) {
        if (isActive(continuation)) {
            // value goes to resumeWith as it is; because Result is an inline class, a plain object
            // arrives as a success.
            continuation.resumeWith(value);
        }
    }

    public static void resumeFailed(Continuation continuation, Throwable error) {
        if (isActive(continuation)) {
            // The suspended caller sees error thrown where it suspended.
            continuation.resumeWith(ResultKt.createFailure(error));
        }
    }

    /**
     * The success aliases take the value first and then the continuation; the failure aliases
     * below take the continuation first.
     */
    public static void resumeSuccess(Object value, Continuation continuation) {
        resumeLoaded(value, continuation);
    }

    public static void resume(Object value, Continuation continuation) {
        resumeLoaded(value, continuation);
    }

    public static void deliverSuccess(Object value, Continuation continuation) {
        resumeLoaded(value, continuation);
    }

    public static void deliverLoaded(Object value, Continuation continuation) {
        resumeLoaded(value, continuation);
    }

    public static void onReady(Object value, Continuation continuation) {
        resumeLoaded(value, continuation);
    }

    public static void resumeFailure(Continuation continuation, Throwable error) {
        resumeFailed(continuation, error);
    }

    public static void resumeWithError(Continuation continuation, Throwable error) {
        resumeFailed(continuation, error);
    }

    public static void deliverError(Continuation continuation, Throwable error) {
        resumeFailed(continuation, error);
    }

    public static void deliverFailure(Continuation continuation, Throwable error) {
        resumeFailed(continuation, error);
    }

    public static void onError(Continuation continuation, Throwable error) {
        resumeFailed(continuation, error);
    }

    public static int columnIndex(Cursor cursor, String name) {
        // Room's lookup throws IllegalArgumentException, rather than returning -1, when the column
        // is absent.
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    // The first type a header parser recognises in the buffer, or UNKNOWN.
    public static ImageHeaderParser.ImageType imageType(List parsers, ByteBuffer buffer) throws IOException {
        // Each element must be an ImageHeaderParser; the raw list is cast without a check.
        return ImageHeaderParserUtils.getType((List<ImageHeaderParser>) parsers, buffer);
    }
}
