package app.dialogs;

import android.content.Intent;
import android.view.View;

import app.core.holder.DocumentItem;
import app.sync2.CallbackDispatcher;

import ei.AppIntents;

import kotlin.jvm.functions.Function0;

public final class NavigationClickListener implements View.OnClickListener {
    public final int action;
    public final ActionPanelFragment owner;

    public NavigationClickListener(ActionPanelFragment actionPanelFragment, int action) {
        this.action = action;
        this.owner = actionPanelFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        ActionPanelFragment actionPanelFragment = this.owner;
        switch (action) {
            case 0:
                PinEntryDialog pinEntryDialog = new PinEntryDialog();
                pinEntryDialog.attemptCount = actionPanelFragment.index;
                pinEntryDialog.onResult = new CallbackDispatcher(actionPanelFragment, 3);
                pinEntryDialog.showDialog(actionPanelFragment.getParentFragmentManager());
                break;
            case 1:
                FileInfoFragment fileInfoFragment = new FileInfoFragment();
                DocumentItem documentItem = actionPanelFragment.item;
                fileInfoFragment.info = documentItem;
                fileInfoFragment.showDialog(actionPanelFragment.getParentFragmentManager());
                break;
            case 2:
                DocumentItem documentItem2 = actionPanelFragment.item;
                if (documentItem2 != null) {
                    Intent intent = AppIntents.setFileData(new Intent(), documentItem2.path, documentItem2.mimeType);
                    AppIntents.startActivity(intent, actionPanelFragment.getActivity(), false);
                }
                break;
            case 3:
                actionPanelFragment.onDismiss.invoke();
                break;
            case 4:
                view.setSelected(!view.isSelected());
                actionPanelFragment.onLongPress.invoke(Boolean.valueOf(view.isSelected()));
                break;
            case 5:
                Function0 callback = actionPanelFragment.pendingCallback;
                if (callback != null) {
                    callback.invoke();
                }
                break;
            default:
                Function0 callback2 = actionPanelFragment.lastCallback;
                if (callback2 != null) {
                    callback2.invoke();
                }
                break;
        }
    }
}
