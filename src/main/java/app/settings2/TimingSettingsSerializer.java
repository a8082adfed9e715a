/*
 * Converts TimingSettings to and from the kotlinx.serialization format with a six-element
 * descriptor in which every element is an optional long. deserialize reads elements in any order,
 * sets one mask bit per element seen and leaves defaulting to the TimingSettings mask constructor.
 * serialize omits each value equal to its default unless the encoder requests defaults, so a
 * decode followed by an encode reproduces the same values.
 */
package app.settings2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import shared.EmptySerializers;
import strings.StringDecoder;

public final class TimingSettingsSerializer implements GeneratedSerializer {
    /**
     * Shared instance, created in the static block before the descriptor, which references it.
     */
    public static final TimingSettingsSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        TimingSettingsSerializer timingSettingsSerializer = new TimingSettingsSerializer();
        INSTANCE = timingSettingsSerializer;
        // Six elements, indices 0 to 5: connect, read, write, poll, keep-alive and idle.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(StringDecoder.decode(""), timingSettingsSerializer, 6);
        // true marks each element optional, so the constructor's required-bits value is 0.
        pluginGeneratedSerialDescriptor.addElement(StringDecoder.decode(""), true);
        pluginGeneratedSerialDescriptor.addElement(StringDecoder.decode(""), true);
        pluginGeneratedSerialDescriptor.addElement(StringDecoder.decode(""), true);
        pluginGeneratedSerialDescriptor.addElement(StringDecoder.decode(""), true);
        pluginGeneratedSerialDescriptor.addElement(StringDecoder.decode(""), true);
        pluginGeneratedSerialDescriptor.addElement(StringDecoder.decode(""), true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // One long serializer per element, in index order.
        return new KSerializer[]{longSerializer, longSerializer, longSerializer, longSerializer, longSerializer, longSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        beginStructure.decodeSequentially();
        int mask = 0;
        boolean reading = true;
        long connectTimeout = 0;
        long readTimeout = 0;
        long writeTimeout = 0;
        long pollInterval = 0;
        long keepAlive = 0;
        long idleTimeout = 0;
        // Index n sets bit 1 << n, and -1 ends the loop. For example, reading elements 0 and 3
        // gives mask 9, so the other four values fall back to defaults.
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                connectTimeout = beginStructure.decodeLongElement(descriptor2, 0);
                mask |= 1;
            } else if (decodeElementIndex == 1) {
                readTimeout = beginStructure.decodeLongElement(descriptor2, 1);
                mask |= 2;
            } else if (decodeElementIndex == 2) {
                writeTimeout = beginStructure.decodeLongElement(descriptor2, 2);
                mask |= 4;
            } else if (decodeElementIndex == 3) {
                pollInterval = beginStructure.decodeLongElement(descriptor2, 3);
                mask |= 8;
            } else if (decodeElementIndex == 4) {
                keepAlive = beginStructure.decodeLongElement(descriptor2, 4);
                mask |= 16;
            } else if (decodeElementIndex == 5) {
                idleTimeout = beginStructure.decodeLongElement(descriptor2, 5);
                mask |= 32;
            } else {
                // An index outside 0 to 5 aborts decoding.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        // Zeros left in locals for absent elements are replaced by defaults in the constructor.
        return new TimingSettings(mask, connectTimeout, readTimeout, writeTimeout, pollInterval, keepAlive, idleTimeout);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TimingSettings timingSettings = (TimingSettings) obj;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // The value is written only when it differs from 8000 or defaults are requested. The same
        // rule applies to elements 1, 2, 4 and 5.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || timingSettings.connectTimeout != 8000) {
            beginStructure.encodeLongElement(descriptor2, 0, timingSettings.connectTimeout);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || timingSettings.readTimeout != 8000) {
            beginStructure.encodeLongElement(descriptor2, 1, timingSettings.readTimeout);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || timingSettings.writeTimeout != 8000) {
            beginStructure.encodeLongElement(descriptor2, 2, timingSettings.writeTimeout);
        }
        // pollInterval alone uses 2000 as its omitted default, matching the constructor's
        // fallback.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 3) || timingSettings.pollInterval != 2000) {
            beginStructure.encodeLongElement(descriptor2, 3, timingSettings.pollInterval);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 4) || timingSettings.keepAlive != 8000) {
            beginStructure.encodeLongElement(descriptor2, 4, timingSettings.keepAlive);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 5) || timingSettings.idleTimeout != 8000) {
            beginStructure.encodeLongElement(descriptor2, 5, timingSettings.idleTimeout);
        }
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // TimingSettings is not generic, so the array is empty.
        return EmptySerializers.EMPTY;
    }
}
