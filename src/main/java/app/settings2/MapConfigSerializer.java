/*
 * Converts Options values to and from the kotlinx.serialization format using three optional
 * elements: an int limit, a boolean verbose and a nullable map. deserialize records each element
 * seen in a mask, and the Options constructor receives that mask. The map element is handled by
 * the serializer in slot 2 of Options.serializers, and serialize writes elements only when they
 * differ from the omitted-value cases or the encoder requests defaults.
 */
package app.settings2;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import shared.EmptySerializers;
import strings.StringDecoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class MapConfigSerializer implements GeneratedSerializer {
    public static final MapConfigSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        MapConfigSerializer mapConfigSerializer = new MapConfigSerializer();
        INSTANCE = mapConfigSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(StringDecoder.decode(""), mapConfigSerializer, 3);
        // All three elements are marked optional, so decoding an empty structure gives mask 0.
        pluginGeneratedSerialDescriptor.addElement(StringDecoder.decode(""), true);
        pluginGeneratedSerialDescriptor.addElement(StringDecoder.decode(""), true);
        pluginGeneratedSerialDescriptor.addElement(StringDecoder.decode(""), true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] options = Options.serializers;
        KSerializer serializer = options[2];
        // The map serializer from Options.serializers is wrapped as nullable, because element 2
        // may hold null.
        return new KSerializer[]{IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(serializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        KSerializer[] options = Options.serializers;
        beginStructure.decodeSequentially();
        boolean reading = true;
        Map map = null;
        int limit = 0;
        boolean verbose = false;
        int mask = 0;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    limit = beginStructure.decodeIntElement(descriptor2, 0);
                    mask |= 1;
                } else if (decodeElementIndex == 1) {
                    verbose = beginStructure.decodeBooleanElement(descriptor2, 1);
                    mask |= 2;
                } else if (decodeElementIndex == 2) {
                    // The map decoded so far is passed as the previous value, letting a repeated
                    // element 2 build on the earlier map.
                    map = (Map) beginStructure.decodeSerializableElement(descriptor2, 2, options[2], map);
                    mask |= 4;
                } else {
                    // An index other than 0, 1 or 2 aborts decoding.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            } else {
                reading = false;
            }
        }
        beginStructure.endStructure(descriptor2);
        // mask tells the Options constructor which of the three locals came from input. For
        // example, only a map present gives mask 4.
        return new Options(mask, limit, verbose, map);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Options mapConfig = (Options) obj;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        Options.Companion mapConfigCompanion = Options.Companion;
        // A limit of 0 is left out unless the encoder asks for defaults.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || mapConfig.limit != 0) {
            beginStructure.encodeIntElement(descriptor2, 0, mapConfig.limit);
        }
        // verbose is written when it is false, and when it is true it is left out unless defaults
        // are requested.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || !mapConfig.verbose) {
            beginStructure.encodeBooleanElement(descriptor2, 1, mapConfig.verbose);
        }
        // A null map is left out, and a non-null map is written with the slot-2 serializer.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || mapConfig.values != null) {
            beginStructure.encodeSerializableElement(descriptor2, 2, (KSerializer) Options.serializers[2], mapConfig.values);
        }
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptySerializers.EMPTY;
    }
}
