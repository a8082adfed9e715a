/*
 * Flow collector shared by the file list's coroutine jobs; its integer mode chooses how each
 * emitted value is applied to the fragment. Mode 0, used by LoadSettingsJob, takes a map from item
 * id to number, writes each number into the progress of the matching FeatureItem, then resubmits
 * the list to the adapter. Mode 1, used by CollectPrimaryStateJob, shows the status view unless
 * the permission state is GRANTED. Modes 1 and 2 both launch DelayedResetJob in the fragment's
 * scope while the profile view model reports the popup as visible.
 */
package app.files.ui;

import coroutines.AdResultHandler;

import app.binding.FileListBinding;

import app.common.util.UiUtils;

import app.files.items.FeatureItem;

import kotlin.Unit;

import kotlin.reflect.KProperty;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import permission.PermissionState;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class StateCollector implements FlowCollector {
    /**
     * 0 applies progress maps, 1 handles permission states, and any other value handles navigation
     * events.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ FileListFragment fragment;

    public /* synthetic */ StateCollector(FileListFragment fileListFragment, int i) {
        this.$r8$classId = i;
        this.fragment = fileListFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int i = this.$r8$classId;
        boolean z = true;
        FileListFragment fileListFragment = this.fragment;
        switch (i) {
            case 0:
                // Copy each id's progress onto the first item with that id
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                    KProperty[] propertyRefArr = FileListFragment.properties;
                    // Linear search for each entry. A key matching no item leaves obj2 null and is
                    // skipped, so the map {2=40, 9=10} sets item 2's progress to 40 and ignores 9.
                    Iterator iterator = fileListFragment.getListViewModel().items.iterator();
                    Object obj2;
                    do {
                        if (!iterator.hasNext()) {
                            obj2 = null;
                            break;
                        }
                        obj2 = iterator.next();
                    } while (((FeatureItem) obj2).id != ((Number) entry.getKey()).intValue());
                    FeatureItem featureItem = (FeatureItem) obj2;
                    if (featureItem != null) {
                        // intValue truncates non-integer numbers, so 40.7 is stored as 40.
                        featureItem.progress = ((Number) entry.getValue()).intValue();
                    }
                }
                // The whole list is resubmitted once after the loop, even when the map is empty or
                // no key matched.
                fileListFragment.fileAdapter.submitItems(fileListFragment.getListViewModel().items);
                return unit;
            case 1:
                PermissionState permissionState = (PermissionState) obj;
                KProperty[] propertyRefArr2 = FileListFragment.properties;
                FileListBinding binding = (FileListBinding) fileListFragment.getBinding();
                // z starts true, so any state other than GRANTED, including null, leaves the
                // status view visible.
                if (PermissionState.GRANTED == permissionState) {
                    z = false;
                }
                UiUtils.setVisible(binding.statusView, z);
                if (fileListFragment.getProfileViewModel().popupVisible) {
                    // Each event that arrives while the popup is marked visible launches a
                    // separate reset job.
                    BuildersKt.launch(AdResultHandler.scopeOf(fileListFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedResetJob(fileListFragment, null));
                }
                return unit;
            default:
                ((Boolean) obj).booleanValue();
                KProperty[] propertyRefArr3 = FileListFragment.properties;
                // Whatever Boolean arrives, the only effect is this popup check, the same as the
                // end of mode 1.
                if (fileListFragment.getProfileViewModel().popupVisible) {
                    BuildersKt.launch(AdResultHandler.scopeOf(fileListFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedResetJob(fileListFragment, null));
                }
                return unit;
        }
    }
}
