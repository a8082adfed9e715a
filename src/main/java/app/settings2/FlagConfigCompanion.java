package app.settings2;

import kotlinx.serialization.KSerializer;

public final class FlagConfigCompanion {
    public final KSerializer serializer() {
        return FlagConfigSerializer.INSTANCE;
    }
}
