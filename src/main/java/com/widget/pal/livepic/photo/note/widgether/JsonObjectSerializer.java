/*
 * Reads and writes a JsonObject as a map of string keys to JSON elements, using the built-in map
 * serializer with JsonElementSerializer in both directions. The nested descriptor takes its
 * element count, index lookup and element descriptors from that map serializer's descriptor. It
 * reports its own serial name and the MAP kind, and it reports no annotations, nullability or
 * inlining.
 */
package com.widget.pal.livepic.photo.note.widgether;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Map;

/**
 * Serializer for {@link JsonObject}, handled as a map of strings to JSON elements.
 */
public final class JsonObjectSerializer implements KSerializer {
    public static final JsonObjectSerializer INSTANCE = new JsonObjectSerializer();
    public static final JsonObjectDescriptor DESCRIPTOR = JsonObjectDescriptor.INSTANCE;

    @Override
    public final Object deserialize(Decoder decoder) {
        // The decoder goes through assertJsonDecoder before any entries are read.
        AdDebugLogger.assertJsonDecoder(decoder);
        Map map = (Map) BuiltinSerializers.mapSerializer(JsonElementSerializer.INSTANCE).deserialize(decoder);
        // The decoded entries become the JsonObject's contents.
        return new JsonObject(map);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value that is not a JsonObject fails this cast with ClassCastException before the
        // encoder is checked.
        JsonObject jsonObject = (JsonObject) value;
        AdDebugLogger.assertJsonEncoder(encoder);
        // The JsonObject is handed directly to the map serializer, so it is written out as a map
        // of its entries.
        BuiltinSerializers.mapSerializer(JsonElementSerializer.INSTANCE).serialize(encoder, jsonObject);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    /**
     * Map descriptor that reports the JsonObject serial name.
     */
    public static final class JsonObjectDescriptor implements SerialDescriptor {
        /**
         * Shared singleton; the outer DESCRIPTOR field points at this instance.
         */
        public static final JsonObjectDescriptor INSTANCE = new JsonObjectDescriptor();
        public static final String SERIAL_NAME = "kotlinx.serialization.json.JsonObject";
        public final MapLikeDescriptor original;

        public JsonObjectDescriptor() {
            // The built-in map descriptor that supplies the element count, index lookups and
            // element descriptors.
            original = BuiltinSerializers.mapSerializer(JsonElementSerializer.INSTANCE).descriptor;
        }

        @Override
        public final int getElementsCount() {
            return original.elementsCount;
        }

        @Override
        public final String getElementName(int index) {
            // Element names are the index as text, so index 1 gives "1".
            return String.valueOf(index);
        }

        @Override
        public final List<Annotation> getAnnotations() {
            return EmptyList.INSTANCE;
        }

        @Override
        public final SerialKind getKind() {
            return StructureKind.MAP.INSTANCE;
        }

        @Override
        public final boolean isNullable() {
            return false;
        }

        @Override
        public final int getElementIndex(String name) {
            return original.getElementIndex(name);
        }

        @Override
        public final List<Annotation> getElementAnnotations(int index) {
            // The delegate's result is discarded; only its checks matter.
            original.getElementAnnotations(index);
            return EmptyList.INSTANCE;
        }

        @Override
        public final SerialDescriptor getElementDescriptor(int index) {
            return original.getElementDescriptor(index);
        }

        @Override
        public final String getSerialName() {
            return SERIAL_NAME;
        }

        @Override
        public final boolean isElementOptional(int index) {
            // The delegate's result is discarded; only its checks matter.
            original.isElementOptional(index);
            return false;
        }

        @Override
        public final boolean isInline() {
            return false;
        }
    }
}
