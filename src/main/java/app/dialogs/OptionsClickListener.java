package app.dialogs;

import android.view.View;

public final class OptionsClickListener implements View.OnClickListener {
    public final int action;
    public final OptionsDialog owner;

    public OptionsClickListener(OptionsDialog optionsDialog, int action) {
        this.action = action;
        this.owner = optionsDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        OptionsDialog optionsDialog = this.owner;
        switch (action) {
            case 0:
                optionsDialog.onOptionSelected.invoke();
                optionsDialog.dismiss();
                break;
            default:
                optionsDialog.dismiss();
                break;
        }
    }
}
