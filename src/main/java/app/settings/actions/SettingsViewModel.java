package app.settings.actions;

import androidx.lifecycle.h1_2;

import com.facebook.appevents.o_2;

import lang.MutableStateFlow;

import ad.listener.StartupInitializer;

public final class SettingsViewModel extends h1_2 {
    public final MutableStateFlow state = o_2.y(new StartupInitializer(17));
}
