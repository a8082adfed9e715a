/*
 * Starts the Intent it receives from the activity hosting the given terms dialog, through
 * AppIntents.startActivity with false as the last argument. Kind 0 and any other kind do the same,
 * and the result is Unit.
 */
package app.main.tasks;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.dialogs.TermsDialog;

public final class IntentLauncher implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final TermsDialog fragment;

    public IntentLauncher(TermsDialog dialog, int i) {
        this.kind = i;
        this.fragment = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.kind;
        Fragment dialog = this.fragment;
        switch (i) {
            case 0:
                ei.AppIntents.startActivity((Intent) obj, dialog.getActivity(), false);
                return unit;
            default:
                ei.AppIntents.startActivity((Intent) obj, dialog.getActivity(), false);
                return unit;
        }
    }
}
