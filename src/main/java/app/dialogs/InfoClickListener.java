package app.dialogs;

import android.view.View;

import analytics.Analytics;

import strings.StringDecoder;

public final class InfoClickListener implements View.OnClickListener {
    public final int action;
    public final SimpleButtonsFragment owner;

    public InfoClickListener(SimpleButtonsFragment simpleButtonsFragment, int action) {
        this.action = action;
        this.owner = simpleButtonsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        SimpleButtonsFragment simpleButtonsFragment = this.owner;
        switch (action) {
            case 0:
                String str = StringDecoder.decode("");
                Analytics.logEvent(str, null, null, 14);
                simpleButtonsFragment.onConfirm.invoke();
                break;
            default:
                String str2 = StringDecoder.decode("");
                Analytics.logEvent(str2, null, null, 14);
                simpleButtonsFragment.dismiss();
                break;
        }
    }
}
