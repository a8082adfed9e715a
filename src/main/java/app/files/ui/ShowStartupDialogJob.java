/*
 * Coroutine body that decides whether to show a disclaimer dialog when the file list starts. If
 * the app-wide enableTracking flag is set, it only clears the flag and returns. Otherwise it runs
 * ViewerPackageCheck with the app context on the background dispatcher. When that check yields
 * false, it shows DisclaimerDialog through the parent fragment manager. Every path leaves
 * enableTracking false, so only a run that finds the flag set skips the check.
 */
package app.files.ui;

import android.content.Context;

import com.zalvifen.hubhub.core.AllDocumnetsHubApp;

import app.fileops.ViewerPackageCheck;

import app.dialogs.DisclaimerDialog;

import app.callbacks.DialogCallback;

import app.context.AppContext;

import coroutines.DispatcherProvider;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import app.main.tasks.MainLoadViewModel;

import kotlin.reflect.KProperty;

import strings.StringDecoder;
import kotlinx.coroutines.BuildersKt;

public final class ShowStartupDialogJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 at the start, 1 after the background check suspended; other values throw.
     */
    public int label;
    public final /* synthetic */ FileListFragment this$0;

    public ShowStartupDialogJob(FileListFragment fileListFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = fileListFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowStartupDialogJob(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowStartupDialogJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Read before branching so that both a fresh start and a resumed run can reach the
        // fragment for showing the dialog.
        FileListFragment fileListFragment = this.this$0;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            AllDocumnetsHubApp.companion.getClass();
            // A set flag makes this run skip both the check and the dialog, clearing the flag so
            // the next run checks.
            if (AllDocumnetsHubApp.enableTracking) {
                AllDocumnetsHubApp.companion.getClass();
                AllDocumnetsHubApp.enableTracking = false;
                return Unit.INSTANCE;
            }
            KProperty[] propertyRefArr = FileListFragment.properties;
            fileListFragment.getProfileViewModel();
            this.label = 1;
            KProperty[] propertyRefArr2 = MainLoadViewModel.properties;
            AllDocumnetsHubApp.companion.getClass();
            Context context = AppContext.getContext();
            // withContext runs the check off the calling thread. If it suspends, its Boolean comes
            // back later as obj on the resume with label 1.
            obj = BuildersKt.withContext(DispatcherProvider.background, new ViewerPackageCheck(context, null), this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // On both the direct and resumed paths, obj now holds the Boolean from the check, and only
        // false shows the dialog.
        if (!((Boolean) obj).booleanValue()) {
            DisclaimerDialog disclaimerDialog = new DisclaimerDialog();
            disclaimerDialog.onAction = new DialogCallback(disclaimerDialog, 5);
            // The dialog is attached to the parent fragment manager, the same one that hosts this
            // fragment.
            disclaimerDialog.showDialog(fileListFragment.getParentFragmentManager());
        }
        AllDocumnetsHubApp.companion.getClass();
        // Cleared after the dialog decision too, so the flag is false on every exit from the body.
        AllDocumnetsHubApp.enableTracking = false;
        return Unit.INSTANCE;
    }
}
