package app.settings2;

import kotlinx.serialization.KSerializer;

public final class TimingSettingsCompanion {
    public final KSerializer serializer() {
        return TimingSettingsSerializer.INSTANCE;
    }
}
