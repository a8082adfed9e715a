package app.settings.actions;

import androidx.lifecycle.ViewModel;

import com.facebook.appevents.o_2;

import kotlinx.coroutines.flow.MutableStateFlow;

import ad.listener.StartupInitializer;

public final class SettingsViewModel extends ViewModel {
    public final MutableStateFlow state = o_2.y(new StartupInitializer(17));
}
