/*
 * Adapts tree-style JsonSerializer and JsonDeserializer callbacks to the streaming TypeAdapter
 * interface. SingleTypeFactory checks whether a requested type matches and, if so, builds a
 * TreeTypeAdapter around whichever of the two callbacks the supplied object implements. Reading
 * parses the stream into a JsonElement and hands it to the deserializer, while writing asks the
 * serializer for a tree and streams it out. A side with no callback is served by a delegate
 * adapter that the registry resolves on first use and then caches.
 */
package com.json.core;

import com.json.core.util.JsonIo;
import com.json.core.reflect.TypeToken;
import com.json.core.stream.JsonReader;
import com.json.core.stream.JsonWriter;

import java.io.IOException;

/**
 * 基于树的类型适配器
 */
final class TreeTypeAdapter<T> extends TypeAdapter<T> {
    private final JsonSerializer<T> serializer;
    private final JsonDeserializer<T> deserializer;
    private final AdapterRegistry adapterFactory;
    private final TypeToken<T> typeToken;
    private final TypeAdapterFactory ownerFactory;
    private TypeAdapter<T> delegate;

    private TreeTypeAdapter(JsonSerializer<T> serializer, JsonDeserializer<T> deserializer,
                            AdapterRegistry adapterFactory, TypeToken<T> typeToken, TypeAdapterFactory ownerFactory) {
        this.serializer = serializer;
        this.deserializer = deserializer;
        this.adapterFactory = adapterFactory;
        this.typeToken = typeToken;
        this.ownerFactory = ownerFactory;
    }

    @Override
    public final T read(JsonReader reader) throws IOException {
        if (deserializer == null) {
            return delegate().read(reader);
        }
        JsonElement value = JsonIo.parse(reader);
        // A JSON null yields null without calling the deserializer.
        return value instanceof JsonNullMarker ? null : deserializer.deserialize(value, typeToken.getType(), adapterFactory.deserializeContext);
    }

    @Override
    public final void write(JsonWriter writer, T value) throws IOException {
        if (serializer == null) {
            delegate().write(writer, value);
        } else if (value == null) {
            writer.nullValue();
        } else {
            JsonElement tree = serializer.serialize(value, typeToken.getType(), adapterFactory.serializeContext);
            JsonIo.write(tree, writer);
        }
    }

    /**
     * Resolved lazily and stored in delegate; this adapter's own factory is passed to adapterFor
     * along with the type.
     */
    private TypeAdapter<T> delegate() {
        TypeAdapter<T> d = delegate;
        return d != null ? d : (delegate = adapterFactory.adapterFor(ownerFactory, typeToken));
    }

    /**
     * Builds a factory that only matches types equal to exactType, since subtype matching is off
     * and no base type is given.
     */
    public static TypeAdapterFactory newFactory(TypeToken<?> exactType, Object typeAdapter) {
        return new SingleTypeFactory(typeAdapter, exactType, false, null);
    }
    static final class SingleTypeFactory implements TypeAdapterFactory{
        private final TypeToken<?>  typeToken;
        private final boolean matchSubtypes;
        private final Class<?> baseType;
        private final JsonSerializer<?> serializer;
        private final JsonDeserializer<?> deserializer;
        private SingleTypeFactory(Object typeAdapter,  TypeToken<?> typeToken, boolean matchSubtypes,
                                  Class<?> baseType) {
            serializer = typeAdapter instanceof JsonSerializer ? (JsonSerializer<?>) typeAdapter
                    : null;
            deserializer = typeAdapter instanceof JsonDeserializer ? (JsonDeserializer<?>) typeAdapter
                    : null;
            cn.bmob.v3.a.a.thing.Code(serializer != null || deserializer != null);
            this.typeToken = typeToken;
            this.matchSubtypes = matchSubtypes;
            this.baseType = baseType;
        }
        @SuppressWarnings("unchecked")
        @Override
        public <T> TypeAdapter<T> create(AdapterRegistry gson, TypeToken<T> type) {
            // && binds tighter than ||. With a type token, an equal token matches, or, with
            // subtype matching on, a raw type identical to the token's type also matches. Without
            // a token, any type assignable to baseType matches.
            boolean matches = typeToken != null
                    ? typeToken.equals(type) || matchSubtypes
                    && typeToken.getType() == type.getRawType()
                    : baseType.isAssignableFrom(type.getRawType());
            // Non-matching types get null; a match gets a new adapter that records this factory as
            // its owner.
            return matches ? new TreeTypeAdapter<T>((JsonSerializer<T>) serializer,
                    (JsonDeserializer<T>) deserializer, gson, type,
                    this) : null;
        }
    }
}
