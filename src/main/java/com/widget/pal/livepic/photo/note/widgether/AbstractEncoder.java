package com.widget.pal.livepic.photo.note.widgether;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public abstract class AbstractEncoder implements Encoder2, Encoder, AdEventListener, AdCallbacks {

    public AbstractEncoder() {}

    public AbstractEncoder(int i) {}

    
    public abstract AdSwitchController createEncodingSerializer(AdNetworkClient context, Map savedInstanceState) throws IOException, WrappedException;

    
    public abstract AdCallbackProxy findEncodingSerializer(Object value, AdTimer ts);

    public abstract AdCacheStore createPolymorphicSerializer(AdTimer ts, List matchingSerializers);

    public abstract AdStatsReporter createStatsReporter(String tag, AdTimer ts);

    
    public abstract void encodeContext(AdRequestBuilder context);

    
    @Override
    public abstract void encodeByte(byte value);

    
    @Override
    public abstract void encodeShort(short value);

    
    @Override
    public abstract void encodeInt(int value);

    
    @Override
    public abstract void encodeLong(long value);

    @Override
    public void encodeFloat(float value) {
        encodeUnsupported(value);
    }

    @Override
    public void encodeDouble(double value) {
        encodeUnsupported(value);
    }

    @Override
    public void encodeBoolean(boolean value) {
        encodeUnsupported(value);
    }

    @Override
    public void encodeChar(char value) {
        encodeUnsupported(value);
    }

    
    @Override
    public void encodeString(String value) {
        NullChecks.checkNotNullParameter(value, "value");
        encodeUnsupported(value);
    }

    @Override
    public void encodeEnum(Descriptor onEnum, int index) {
        NullChecks.checkNotNullParameter(onEnum, "enumDescriptor");
        encodeUnsupported(index);
    }


    @Override
    public Encoder2 encodeInline(Descriptor pair) {
        NullChecks.checkNotNullParameter(pair, "descriptor");
        return this;
    }


    @Override
    public void encodeNull() {
        throw new InvalidArgumentException("'null' is not supported by default");
    }

    public void encodeUnsupported(Object value) {
        NullChecks.checkNotNullParameter(value, "value");
        throw new InvalidArgumentException("Non-serializable " + ReflectionHelper.getKotlinClass(value.getClass()) +
                " is not supported by " + ReflectionHelper.getKotlinClass(getClass()) + " encoder");
    }

    @Override
    public void encodeSerializableValue(AdCallbackProxy serializer, Object value) {
        NullChecks.checkNotNullParameter(serializer, "serializer");
        serializer.serialize(this, value);
    }

    @Override
    public Encoder beginStructure(Descriptor descriptor) {
        NullChecks.checkNotNullParameter(descriptor, "descriptor");
        return this;
    }

    @Override
    public void endStructure(Descriptor descriptor) {
        NullChecks.checkNotNullParameter(descriptor, "descriptor");
    }

    @Override
    public void finishEncoding() {
        // No-op
    }

    @Override
    public void encodeAnnotations(ValueHolder ts) {
        // Do nothing by default
    }


    @Override
    public void onAdImpression() {
        // No-op
    }

    @Override
    public void onAdShowed() {
        // No-op
    }

    @Override
    public void onAdClicked() {
        // No-op
    }

    @Override
    public void onAdClosed() {
        // No-op
    }


    @Override
    public void encodeTypeAnnotations(Subscription subscription) {
        // Do nothing by default
    }


    public void encodeElementHeader(Descriptor descriptor, int index) {
        NullChecks.checkNotNullParameter(descriptor, "descriptor");
    }


    @Override
    public boolean shouldEncodeElement(Descriptor descriptor) {
        NullChecks.checkNotNullParameter(descriptor, "descriptor");
        return true;
    }


    @Override
    public Encoder beginElement(Descriptor descriptor) {
        NullChecks.checkNotNullParameter(descriptor, "descriptor");
        return beginStructure(descriptor);
    }

    @Override
    public void encodeStringElement(int index, String value, Descriptor descriptor) {
        NullChecks.checkNotNullParameter(descriptor, "descriptor");
        NullChecks.checkNotNullParameter(value, "value");
        encodeElementHeader(descriptor, index);
        encodeString(value);
    }

    @Override
    public void encodeNullableSerializableElement(Descriptor descriptor, int index, AdCacheStore serializer, Object value) {
        NullChecks.checkNotNullParameter(descriptor, "descriptor");
        NullChecks.checkNotNullParameter(serializer, "serializer");
        encodeElementHeader(descriptor, index);
        Encoder2.DefaultImpls.encodeNullableSerializableValue(this, serializer, value);
    }

    @Override
    public void encodeCharElement(PrimitiveArrayDescriptor descriptor, int index, char value) {
        NullChecks.checkNotNullParameter(descriptor, "descriptor");
        encodeElementHeader(descriptor, index);
        encodeChar(value);
    }

    @Override
    public void encodeSerializableElement(Descriptor descriptor, int index, AdCallbackProxy serializer, Object value) {
        NullChecks.checkNotNullParameter(descriptor, "descriptor");
        NullChecks.checkNotNullParameter(serializer, "serializer");
        encodeElementHeader(descriptor, index);
        encodeSerializableValue(serializer, value);
    }

    @Override
    public void encodeIntElement(int index, int value, Descriptor descriptor) {
        NullChecks.checkNotNullParameter(descriptor, "descriptor");
        encodeElementHeader(descriptor, index);
        encodeInt(value);
    }

    @Override
    public void encodeBooleanElement(Descriptor descriptor, int index, boolean value) {
        NullChecks.checkNotNullParameter(descriptor, "descriptor");
        encodeElementHeader(descriptor, index);
        encodeBoolean(value);
    }

    @Override
    public void encodeByteElement(PrimitiveArrayDescriptor descriptor, int index, byte value) {
        NullChecks.checkNotNullParameter(descriptor, "descriptor");
        encodeElementHeader(descriptor, index);
        encodeByte(value);
    }

    @Override
    public Encoder2 encodeInlineElement(PrimitiveArrayDescriptor descriptor, int index) {
        NullChecks.checkNotNullParameter(descriptor, "descriptor");
        encodeElementHeader(descriptor, index);
        return encodeInline(descriptor.getElementDescriptor(index));
    }

    @Override
    public void encodeLongElement(Descriptor descriptor, int index, long value) {
        NullChecks.checkNotNullParameter(descriptor, "descriptor");
        encodeElementHeader(descriptor, index);
        encodeLong(value);
    }

    @Override
    public void encodeDoubleElement(PrimitiveArrayDescriptor descriptor, int index, double value) {
        NullChecks.checkNotNullParameter(descriptor, "descriptor");
        encodeElementHeader(descriptor, index);
        encodeDouble(value);
    }

    @Override
    public void encodeFloatElement(Descriptor descriptor, int index, float value) {
        NullChecks.checkNotNullParameter(descriptor, "descriptor");
        encodeElementHeader(descriptor, index);
        encodeFloat(value);
    }

    @Override
    public void encodeShortElement(PrimitiveArrayDescriptor descriptor, int index, short value) {
        NullChecks.checkNotNullParameter(descriptor, "descriptor");
        encodeElementHeader(descriptor, index);
        encodeShort(value);
    }
}
