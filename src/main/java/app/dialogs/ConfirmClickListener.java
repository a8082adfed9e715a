package app.dialogs;

import android.view.View;

import analytics.Analytics;

import strings.StringDecoder;

public final class ConfirmClickListener implements View.OnClickListener {
    public final int action;
    public final DisclaimerDialog owner;

    public ConfirmClickListener(DisclaimerDialog disclaimerDialog, int action) {
        this.action = action;
        this.owner = disclaimerDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        DisclaimerDialog disclaimerDialog = this.owner;
        switch (action) {
            case 0:
                String str = StringDecoder.decode("");
                Analytics.logEvent(str, null, null, 14);
                disclaimerDialog.dismiss();
                break;
            default:
                String str2 = StringDecoder.decode("");
                Analytics.logEvent(str2, null, null, 14);
                disclaimerDialog.onAction.invoke();
                disclaimerDialog.dismiss();
                break;
        }
    }
}
