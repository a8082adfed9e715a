/*
 * Companion accessor that returns the shared MapConfigSerializer singleton.
 */
package app.settings2;

import kotlinx.serialization.KSerializer;

public final class MapConfigCompanion {
    public final KSerializer serializer() {
        return MapConfigSerializer.INSTANCE;
    }
}
