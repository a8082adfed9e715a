/*
 * Reads and writes Settings2 as a structure with three optional elements: options at index 0,
 * extras at 1 and enabled at 2. deserialize accepts the elements in any order, records which ones
 * appeared as bits 0x1, 0x2 and 0x4, and passes that mask to Settings2's seen1 constructor, which
 * supplies defaults for the rest. serialize leaves out any element equal to its default unless the
 * format asks for defaults. The element indices, the childSerializers order and the bit positions
 * must stay in step with each other.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.settings2

import strings.StringDecoder
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import shared.EmptySerializers

@OptIn(InternalSerializationApi::class)
object SettingsSerializer : GeneratedSerializer<Settings2> {
    /**
     * The cast checks only that INSTANCE is a KSerializer, because the type argument is erased; a
     * mismatched serializer would fail later, when it is used.
     */
    @Suppress("UNCHECKED_CAST")
    private val MapConfigSerializer = app.settings2.MapConfigSerializer.INSTANCE as KSerializer<Options>
    @Suppress("UNCHECKED_CAST")
    private val TimingSettingsSerializer = app.settings2.TimingSettingsSerializer.INSTANCE as KSerializer<TimingSettings>

    /**
     * The element count of 3 must match the three addElement calls; passing true marks each
     * element optional, so input that lacks it still decodes.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(StringDecoder.decode(""), this, 3).apply {
            addElement(StringDecoder.decode(""), true)
            addElement(StringDecoder.decode(""), true)
            addElement(StringDecoder.decode(""), true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(MapConfigSerializer, TimingSettingsSerializer, Boolean.serializer())
    }

    override fun deserialize(decoder: Decoder): Settings2 {
        val structdec = decoder.beginStructure(descriptor)
        structdec.decodeSequentially()
        var readFlags = 0
        var options: Options? = null
        var extras: TimingSettings? = null
        // The false start value is never used when enabled is absent, because bit 0x4 stays clear
        // and the constructor substitutes true.
        var enabled = false
        var loop = true
        while (loop) {
            // DECODE_DONE ends the loop, and any index outside 0 to 2 is rejected with
            // UnknownFieldException.
            when (val index = structdec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    options = structdec.decodeSerializableElement(descriptor, index, MapConfigSerializer, options)
                    readFlags = readFlags or 0x1
                }
                1 -> {
                    extras = structdec.decodeSerializableElement(descriptor, index, TimingSettingsSerializer, extras)
                    readFlags = readFlags or 0x2
                }
                2 -> {
                    enabled = structdec.decodeBooleanElement(descriptor, index)
                    readFlags = readFlags or 0x4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the structure after all elements are read, so the decoder consumes the
        // structure's end before control returns.
        structdec.endStructure(descriptor)
        // Example: input holding only extras gives readFlags 0x2, so the result has default
        // Options, the decoded extras and enabled = true.
        return Settings2(readFlags, options, extras, enabled)
    }

    override fun serialize(encoder: Encoder, value: Settings2) {
        val structenc = encoder.beginStructure(descriptor)
        // Uses Options.equals against a fresh Options(), so an options value with default field
        // values is omitted.
        if (structenc.shouldEncodeElementDefault(descriptor, 0) || value.options != Options()) {
            structenc.encodeSerializableElement(descriptor, 0, MapConfigSerializer, value.options)
        }
        if (structenc.shouldEncodeElementDefault(descriptor, 1) || value.extras != TimingSettings()) {
            structenc.encodeSerializableElement(descriptor, 1, TimingSettingsSerializer, value.extras)
        }
        // Only false differs from the default, so enabled = true is written only when the format
        // encodes defaults.
        if (structenc.shouldEncodeElementDefault(descriptor, 2) || !value.enabled) {
            structenc.encodeBooleanElement(descriptor, 2, value.enabled)
        }
        structenc.endStructure(descriptor)
    }

    /**
     * Settings2 has no type parameters, so the list of type-parameter serializers is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EmptySerializers.EMPTY
    }
}
