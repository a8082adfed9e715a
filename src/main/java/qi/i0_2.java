package qi;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

// The map serializer for the given key and value serializers (a LinkedHashMap when read back).
public final class i0_2<K, V> implements KSerializer<Map<K, V>> {
    private final KSerializer<Map<K, V>> map;

    public i0_2(KSerializer<K> keySerializer, KSerializer<V> valueSerializer, int kind) {
        this.map = BuiltinSerializersKt.MapSerializer(keySerializer, valueSerializer);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return map.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Map<K, V> value) {
        map.serialize(encoder, value);
    }

    @Override
    public Map<K, V> deserialize(Decoder decoder) {
        return map.deserialize(decoder);
    }
}
