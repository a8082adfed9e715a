/*
 * Holds the settings list as a state flow, seeded with the value produced by a StartupInitializer
 * built with id 17.
 */
package app.settings.actions;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import ad.listener.StartupInitializer;

public final class SettingsViewModel extends ViewModel {
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(new StartupInitializer(17).invoke());
}
