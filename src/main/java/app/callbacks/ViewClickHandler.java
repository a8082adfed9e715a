/*
 * Acts as a shared click listener for many unrelated views, with the kind code deciding how target
 * and argument are cast and used. Kinds 0 and 4 toggle select-all while a dialog state is showing,
 * and otherwise open a file fragment over the current one. Kinds 1 and 2 move the single selection
 * in a language or option list, and kind 3 removes a document from an item adapter. Kinds 5 to 7
 * forward a folder, a storage path or a document to a browse callback, and the remaining kinds
 * hand the click to static handlers on debug views.
 */
package app.callbacks;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;

import app.binding.TabFragmentBinding;
import app.browse.BrowseAdapter;
import app.browse.model.FolderEntry;
import app.browse.model.StorageEntry;
import app.core.holder.DocumentItem;
import app.list.DocumentListFragment;
import app.language.ui.LanguageListAdapter;
import app.language.ui.LanguageViewHolder;
import app.list2.ItemAdapter;
import app.options.OptionListAdapter;
import app.options.OptionViewHolder;
import strings.StringDecoder;
import document.media.DocumentMediaFetcher;
import com.zalvifen.hubhub.R;
import com.torvolia.debug.adapter.PlaceGroupPopAdapter;
import com.torvolia.debug.bean.DebugPopWindowData;
import com.torvolia.debug.view.DebuggerModeSwitchFoldItemView;
import com.torvolia.debug.view.FoldItemView;
import com.torvolia.debug.view.listener.FoldItemViewClickListener;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ViewClickHandler implements View.OnClickListener {
    public final int kind;
    /**
     * Cast in onClick to a type that depends on kind; the wrong type for the kind throws
     * ClassCastException.
     */
    public final Object target;
    public final Object argument;

    public ViewClickHandler(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                BaseTabFragment tabFragment = (BaseTabFragment) target;
                AppCompatImageView selectAllButton = (AppCompatImageView) argument;
                // The value of showDialog is unboxed to a boolean, so a null value throws
                // NullPointerException.
                if ((Boolean) tabFragment.getViewModel().showDialog.getValue()) {
                    // The button's selected state is flipped first, and the new state is then
                    // applied to the page.
                    selectAllButton.setSelected(!selectAllButton.isSelected());
                    boolean selected = selectAllButton.isSelected();
                    // Select-all reaches only the page the pager is showing now; a null adapter or
                    // a missing page skips it.
                    TabPagerAdapter tabPagerAdapter = tabFragment.pagerAdapter;
                    if (tabPagerAdapter != null) {
                        BaseListFragment fragmentAt = tabPagerAdapter.getFragmentAt(((TabFragmentBinding) tabFragment.getBinding()).viewPager.getCurrentItem());
                        if (fragmentAt != null) {
                            fragmentAt.setAllSelected(selected);
                        }
                    }
                } else {
                    FragmentManager parentFragmentManager = tabFragment.getParentFragmentManager();
                    androidx.fragment.app.FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                    String name = tabFragment.getClass().getName();
                    // The new fragment is added to container R.id.hs and the tab fragment is
                    // hidden rather than removed, so the tab fragment instance stays in place
                    // under the new one.
                    transaction.add(R.id.hs, DocumentMediaFetcher.createFileFragment(name), null);
                    transaction.hide(tabFragment);
                    transaction.commit();
                    // Called after commit, which schedules the transaction instead of running it
                    // at once.
                    tabFragment.onSearchOpened();
                }
                break;
            case 1:
                LanguageListAdapter languageAdapter = (LanguageListAdapter) target;
                LanguageViewHolder languageHolder = (LanguageViewHolder) argument;
                // The new selection is stored from the holder's position before the rows are
                // redrawn.
                languageAdapter.selectedLocale = (Locale) languageAdapter.languages.get(languageHolder.c());
                int languagePosition = languageHolder.c();
                // Both the newly tapped row and the previously selected row are redrawn, so the
                // old position must be read before selectedPosition is overwritten below; for
                // example, moving from row 2 to row 5 redraws rows 5 and 2 and then stores 5.
                languageAdapter.notifyItemRangeChanged(languagePosition, 1, null);
                languageAdapter.notifyItemRangeChanged(languageAdapter.selectedPosition, 1, null);
                languageAdapter.selectedPosition = languageHolder.c();
                break;
            case 2:
                OptionListAdapter optionAdapter = (OptionListAdapter) target;
                OptionViewHolder optionHolder = (OptionViewHolder) argument;
                // Same selection move as kind 1, except that the options are held in an array
                // instead of a list.
                optionAdapter.selectedOption = optionAdapter.options[optionHolder.c()];
                int optionPosition = optionHolder.c();
                optionAdapter.notifyItemRangeChanged(optionPosition, 1, null);
                optionAdapter.notifyItemRangeChanged(optionAdapter.selectedPosition, 1, null);
                optionAdapter.selectedPosition = optionHolder.c();
                break;
            case 3:
                ItemAdapter itemAdapter = (ItemAdapter) target;
                DocumentItem item = (DocumentItem) argument;
                // indexOf finds the first equal item; a tap on an item that is not in the list
                // does nothing.
                int index = itemAdapter.items.indexOf(item);
                if (index != -1) {
                    // The item is deselected before removal, so it does not stay marked after it
                    // leaves this list.
                    item.selected = false;
                    itemAdapter.items.remove(item);
                    itemAdapter.notifyItemRangeRemoved(index, 1);
                    // The optional callback runs after removal, so it sees the shortened list.
                    Function0 toggleListener = itemAdapter.callback;
                    if (toggleListener != null) {
                        toggleListener.invoke();
                    }
                }
                break;
            case 4:
                DocumentListFragment documentFragment = (DocumentListFragment) target;
                AppCompatImageView selectAllButton2 = (AppCompatImageView) argument;
                if ((Boolean) documentFragment.getViewModel().showDialog.getValue()) {
                    selectAllButton2.setSelected(!selectAllButton2.isSelected());
                    documentFragment.setAllSelected(selectAllButton2.isSelected());
                } else {
                    // Logs a screen event with the view model's source before opening the file
                    // fragment.
                    com.facebook.internal.PageAdCallback.logScreenEvent(StringDecoder.decode(""), documentFragment.getViewModel().source);
                    FragmentManager parentFragmentManager2 = documentFragment.getParentFragmentManager();
                    androidx.fragment.app.FragmentTransaction transaction2 = parentFragmentManager2.beginTransaction();
                    // Unlike kind 0, the fragment name is fixed to DocumentListFragment instead of
                    // being taken from the target's runtime class.
                    String name2 = DocumentListFragment.class.getName();
                    transaction2.add(R.id.hs, DocumentMediaFetcher.createFileFragment(name2), null);
                    transaction2.hide(documentFragment);
                    transaction2.commit();
                }
                break;
            case 5:
                BrowseAdapter folderAdapter = (BrowseAdapter) target;
                FolderEntry folderEntry = (FolderEntry) argument;
                Function1 folderCallback;
                // Both modes read onItemClick; a null callback makes the tap do nothing.
                switch (folderAdapter.mode) {
                    case 0:
                        folderCallback = (Function1) folderAdapter.onItemClick;
                        break;
                    default:
                        folderCallback = (Function1) folderAdapter.onItemClick;
                        break;
                }
                if (folderCallback != null) {
                    // Only the entry's folder is passed on, not the entry itself.
                    folderCallback.invoke(folderEntry.folder);
                }
                break;
            case 6:
                Function1 storageCallback = (Function1) target;
                StorageEntry storageEntry = (StorageEntry) argument;
                if (storageCallback != null) {
                    // Here target is itself the callback and may be null; only the entry's path is
                    // passed on.
                    storageCallback.invoke(storageEntry.path);
                }
                break;
            case 7:
                BrowseAdapter fileAdapter = (BrowseAdapter) target;
                DocumentItem documentItem = (DocumentItem) argument;
                Function1 fileCallback;
                switch (fileAdapter.mode) {
                    case 0:
                        fileCallback = (Function1) fileAdapter.onItemClick;
                        break;
                    default:
                        fileCallback = (Function1) fileAdapter.onItemClick;
                        break;
                }
                if (fileCallback != null) {
                    fileCallback.invoke(documentItem);
                }
                break;
            case 8:
                // Kinds 8, 9 and the default pass the tapped view on to static handlers of the
                // debug classes.
                PlaceGroupPopAdapter.b((PlaceGroupPopAdapter) target, (DebugPopWindowData.PlaceGroupData) argument, view);
                break;
            case 9:
                DebuggerModeSwitchFoldItemView.e((Function1) target, (DebuggerModeSwitchFoldItemView) argument, view);
                break;
            default:
                FoldItemView.c((FoldItemViewClickListener) target, (FoldItemView) argument, view);
                break;
        }
    }
}
