/*
 * Two-argument callback shared by two screens, with the branch chosen by the id given at
 * construction. A non-zero id reads the arguments as total and selected counts on the PDF split
 * preview and updates the action button and the select-all view. Id 0 reads them as a settings
 * list item and its position, then acts on the item's type. It can open a link taken from remote
 * config, show the language or rating dialog, flip a stored preference and navigate, or open the
 * feedback page. The host is cast to the page type matching the id, so the id and the host passed
 * in must agree.
 */
package app.settings.actions;

import android.content.Intent;
import android.net.Uri;

import kotlin.KotlinNothingValueException;
import androidx.lifecycle.ViewModelLazy;

import analytics.Analytics;

import app.base.BaseActivity;
import app.base.BaseDialogFragment;

import app.sync2.CallbackDispatcher;

import com.zalvifen.hubhub.core.AllDocumnetsHubApp;
import com.zalvifen.hubhub.ui.app.feedback.AppFeedbackPage;
import com.zalvifen.hubhub.ui.app.settings.AppSetPage;
import com.zalvifen.hubhub.ui.func.pdf.split.PDFSplittingPreviewPage;

import configmodel.ConfigKey;

import coroutines.AdResultHandler;

import app.fileops.PrefStore;

import databinding.SplitBinding;

import app.dialogs.LanguageFragment;
import app.dialogs.RatingDialog;

import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.Unit;

import model.PlaceItem;
import model.PlaceType;

import navigation.Navigator;

import kotlin.reflect.KProperty;

import remoteconfig.RemoteConfig;

import strings.StringDecoder;

import strings.StringChecks;

public final class SettingsActionHandler implements Function2
{
    /**
     * Zero means settings-item handling with an AppSetPage host. Any other value means
     * split-preview selection with a PDFSplittingPreviewPage host.
     */
    public final int id;
    public final BaseActivity host;

    public SettingsActionHandler(BaseActivity page, int i) {
       this.id = i;
        host = page;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i;
        boolean z;
        int i2 = this.id;
        if (i2 != 0) {
            PDFSplittingPreviewPage host2 = (PDFSplittingPreviewPage) this.host;
            int total = ((Integer)obj).intValue();
            int selected = ((Integer)obj2).intValue();
            int flag = PDFSplittingPreviewPage.DEFAULT_FLAG;
            // The action button is enabled only while at least one item is selected: selected 0
            // disables it and selected 3 enables it. The select-all view is marked selected only
            // when selected equals total, for example 5 of 5.
            if (selected > 0) {
                z = true;
            } else {
                z = false;
            }
            ((SplitBinding) host2.getBinding()).actionButton.setEnabled(z);
            ((SplitBinding) host2.getBinding()).selectionBar.selectedView.setSelected(total == selected);
            return Unit.INSTANCE;
        }else {
        AppSetPage host3 = (AppSetPage) this.host;
        PlaceItem translateItem = (PlaceItem) obj;
        ((Integer) obj2).intValue();
        KProperty[] propertyRefArr = AppSetPage.propertyRefs;
        host3.getClass();
        // The switch runs on the ordinal of the item's type, so the case numbers follow the
        // declaration order of PlaceType. Reordering that enum changes which action each item
        // triggers.
        i = translateItem.type.ordinal();
        ViewModelLazy viewModel$delegate = host3.viewModel;
        BaseDialogFragment dialog;
        switch (i) {
            case 0:
            case 1: {
            SettingsViewModel value = (SettingsViewModel) viewModel$delegate.getValue();
            String decode2;
            String savedValue;
            String savedValue2;
            // the remote value is used unless it is blank
            if (PlaceType.FIRST_LINK == translateItem.type) {
                String decode = StringDecoder.decode("");
                decode2 = StringDecoder.decode("");
                RemoteConfig.Companion.getClass();
                RemoteConfig remoteConfig = RemoteConfig.instance;
                remoteConfig.getClass();
                ConfigKey configKey = new ConfigKey(decode, "");
                // Before the config is marked fetched, a blank remote value leaves the decoded
                // default in place. After it is fetched, a blank value is replaced by
                // RemoteConfig.fallback applied to that default.
                if (!remoteConfig.fetched) {
                    savedValue2 = RemoteConfig.getString(configKey);
                    if (!StringChecks.isBlank(savedValue2)) {
                        decode2 = savedValue2;
                    }
                    savedValue = decode2;
                } else {
                    savedValue = RemoteConfig.getString(configKey);
                    if (StringChecks.isBlank(savedValue)) {
                        savedValue = RemoteConfig.fallback(decode2);
                    }
                }
            } else {
                String decode = StringDecoder.decode("");
                decode2 = StringDecoder.decode("");
                RemoteConfig.Companion.getClass();
                RemoteConfig remoteConfig = RemoteConfig.instance;
                remoteConfig.getClass();
                ConfigKey configKey = new ConfigKey(decode, "");
                if (!remoteConfig.fetched) {
                    savedValue2 = RemoteConfig.getString(configKey);
                    if (!StringChecks.isBlank(savedValue2)) {
                        decode2 = savedValue2;
                    }
                    savedValue = decode2;
                } else {
                    savedValue = RemoteConfig.getString(configKey);
                    if (StringChecks.isBlank(savedValue)) {
                        savedValue = RemoteConfig.fallback(decode2);
                    }
                }
            }
            Intent intent = AdResultHandler.newIntent(StringDecoder.decode(""));
            intent.setData(Uri.parse(savedValue));
            // 268435456 and 32768 are Intent.FLAG_ACTIVITY_NEW_TASK and FLAG_ACTIVITY_CLEAR_TASK,
            // so the link opens in a fresh task instead of on top of the settings page.
            AdResultHandler.startActivity(intent.setAction(StringDecoder.decode("")).addFlags(268435456).addFlags(32768), host3, false);
            return Unit.INSTANCE;
            }
            case 2: {
            LanguageFragment languageFragment = new LanguageFragment();
            dialog = languageFragment;
            // The apply callback is bound to this page. The dialog is not shown here but after the
            // switch, through the shared dialog variable.
            languageFragment.onApply = new AppSetPageInitializer(host3);
            break;
            }
            // Logs an event, then flips the stored boolean, which defaults to false. It then
            // copies the new value into the TOGGLE item of the view model's list so the row shows
            // the saved state.
            case 3: {
                SettingsViewModel value2 = (SettingsViewModel) viewModel$delegate.getValue();
                String event = StringDecoder.decode("");
                Object item = null;
                Analytics.log(event, null, null, 14);
                PrefStore prefStore = new PrefStore(StringDecoder.decode(""), Boolean.FALSE);
                boolean booleanValue = AppSetPage.readBoolean(prefStore);
                KProperty propertyRef = AppSetPage.propertyRefs[0];
                prefStore.saveValue(!booleanValue);
                SettingsViewModel vm = (SettingsViewModel) viewModel$delegate.getValue();
                boolean enableTracking = AppSetPage.readBoolean(prefStore);
                List<PlaceItem> state = (List) vm.state.getValue();
                // Only the first TOGGLE item is updated. If the list has none, the list is left as
                // is but the preference is still saved.
                for(Object o : state){
                    if(((PlaceItem)o).type == PlaceType.TOGGLE){
                        item = o;
                        break;
                    }
                }
                PlaceItem item2 = (PlaceItem)item;
                if (item2 != null) {
                    item2.enabled = enableTracking;
                }
                AllDocumnetsHubApp.Companion.getClass();
                // The app-wide tracking flag is set to true here whatever value was just saved.
                AllDocumnetsHubApp.enableTracking = true;
                // The navigation target follows the value just saved: 2 when it is now true, 1
                // when it is now false.
                if (AppSetPage.readBoolean(prefStore)) {
                    Navigator.navigate(2);
                    return Unit.INSTANCE;
                }
                Navigator.navigate(1);
                return Unit.INSTANCE;
            }
            case 4: {
                RatingDialog ratingDialog = new RatingDialog();
                dialog = ratingDialog;
                // The rating dialog's submit callback is a CallbackDispatcher built with this page
                // and id 2.
                ratingDialog.onSubmit = new CallbackDispatcher(host3, 2);
                break;
            }
            case 5:
                AdResultHandler.startActivity(AdResultHandler.intentFor(AppFeedbackPage.class), host3, false);
                return Unit.INSTANCE;
            // Case 6 does nothing, and any ordinal above 6 throws.
            case 6:
                return Unit.INSTANCE;
            default:
                throw new KotlinNothingValueException();
        }
        // Only the dialog cases 2 and 4 break out of the switch to reach here. Every other case
        // has already returned or thrown, so dialog is always assigned at this point.
        dialog.showDialog(host3.getSupportFragmentManager());
        return Unit.INSTANCE;
        }
    }
}
