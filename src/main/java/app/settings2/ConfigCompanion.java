/*
 * Companion accessor that returns the shared SettingsSerializer singleton.
 */
package app.settings2;

import kotlinx.serialization.KSerializer;

public final class ConfigCompanion {
    public final KSerializer serializer() {
        return SettingsSerializer.INSTANCE;
    }
}
