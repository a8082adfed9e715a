/*
 * Holds a limit, a verbose flag and an optional map from names to FlagConfig, serialized through
 * MapConfigSerializer. The seen1 constructor rebuilds an instance from a presence bitmask, and the
 * companion lists one child serializer per field in declaration order.
 */
package app.settings2

import strings.StringDecoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Worked case for the seen1 constructor: seen1 = 0x5 keeps limit and values as given but sets
 * verbose to true, because bit 0x2 is clear.
 */
@Serializable(with = MapConfigSerializer::class)
class Options(
    @JvmField val limit: Int = 0,
    @JvmField val verbose: Boolean = true,
    @JvmField val values: Map<String, FlagConfig>? = null
) {

    // Bits of seen1 mark which fields were read; the rest take their defaults.
    constructor(
        seen1: Int,
        limit: Int,
        verbose: Boolean,
        values: Map<String, FlagConfig>?,
    ) : this(
        if ((seen1 and 0x1) == 0) 0 else limit,
        if ((seen1 and 0x2) == 0) true else verbose,
        if ((seen1 and 0x4) == 0) null else values
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Options) return false
        return limit == other.limit &&
                verbose == other.verbose &&
                values == other.values
    }

    /**
     * values is nullable, and a null map contributes 0 to the hash.
     */
    override fun hashCode(): Int {
        var result = limit
        result = 31 * result + verbose.hashCode()
        result = 31 * result + values.hashCode()
        return result
    }

    override fun toString(): String {
        return buildString {
            append(StringDecoder.decode(""))
            append(limit).append("")
            append(verbose).append(StringDecoder.decode("")).append(values).append(')')
        }
    }

    companion object {
        /**
         * Indices follow field order; limit and verbose have no entry, and values uses a
         * String-keyed map serializer with FlagConfigSerializer for the entries.
         */
        @JvmField
        val serializers = arrayOf<KSerializer<*>?>(
            null,
            null,
            MapSerializer(
                String.serializer(),
                FlagConfigSerializer.INSTANCE,
            )
        )
    }
}
