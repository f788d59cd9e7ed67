package com.widget.pal.livepic.photo.note.widgether;

import java.util.Objects;

/**
 * Serves as both the plain and the composite decoder, so element reads ignore the index and read
 * the next value. Every untyped read throws unless a subclass overrides it. The listener callbacks
 * are empty.
 */
public abstract class AbstractDecoder implements Decoder, CompositeDecoder, AdEventListener {
    @Override
    public void onSubscribeSubscription(Subscription subscription) {
    }


    @Override
    public abstract byte decodeByte();

    @Override
    public char decodeCharElement(PrimitiveArrayDescriptor descriptor, int index) {
        NullChecks.checkNotNull(descriptor, "descriptor");
        return decodeChar();
    }

    @Override
    public String decodeStringElement(Descriptor descriptor, int index) {
        NullChecks.checkNotNull(descriptor, "descriptor");
        return decodeString();
    }

    @Override
    public int decodeEnumElement(Descriptor enumDescriptor) {
        NullChecks.checkNotNull(enumDescriptor, "enumDescriptor");
        throwUntypedError();
        // Never reached, because throwUntypedError always throws; it only gives the method a path
        // with no return value.
        throw null;
    }

    @Override
    public Decoder decodeInlineElement(PrimitiveArrayDescriptor descriptor, int index) {
        NullChecks.checkNotNull(descriptor, "descriptor");
        // The element's descriptor, taken from descriptor.g(index), is passed on, but the base
        // decodeInline returns this decoder regardless.
        return decodeInline(descriptor.g(index));
    }

    @Override
    public CompositeDecoder beginStructure(Descriptor descriptor) {
        NullChecks.checkNotNull(descriptor, "descriptor");
        // No nested decoder is created; the same instance reads the structure's fields.
        return this;
    }

    @Override
    public boolean decodeBooleanElement(Descriptor descriptor, int index) {
        NullChecks.checkNotNull(descriptor, "descriptor");
        return decodeBoolean();
    }

    @Override
    public boolean decodeNotNullMark() {
        // Every value is treated as present, so the base nullable path never reaches decodeNull.
        return true;
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdShowed() {
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public abstract int decodeInt();

    @Override
    public void onSubscribe(ValueHolder valueHolder) {
    }

    /**
     * Wraps the action with the shared empty action and subscribes through the checked path.
     */
    public void subscribe(RxAction rxAction) {
        RxFunctions.EmptyAction emptyAction = RxFunctions.EMPTY_ACTION;
        subscribeSafely(new CompletableCallback(rxAction, emptyAction));
    }

    public void subscribeSafely(Observer observer) {
        Objects.requireNonNull(observer, "observer is null");
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            // Any other throwable is reported to RxErrorHandler and then rethrown as a
            // NullPointerException whose cause is the original.
            Preconditions2.throwIfFatal(th);
            RxErrorHandler.onError(th);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
    }

    public abstract void subscribeActual(Observer observer);

    @Override
    public void decodeNull() {
    }

    @Override
    public Decoder decodeInline(Descriptor descriptor) {
        NullChecks.checkNotNull(descriptor, "descriptor");
        return this;
    }

    @Override
    public abstract long decodeLong();

    /**
     * A null scheduler is rejected here rather than when the returned source runs.
     */
    public CompletableSource observeOn(Scheduler2 scheduler) {
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new CompletableSource(this, scheduler);
    }

    @Override
    public long decodeLongElement(Descriptor descriptor, int index) {
        NullChecks.checkNotNull(descriptor, "descriptor");
        return decodeLong();
    }

    @Override
    public short decodeShortElement(PrimitiveArrayDescriptor descriptor, int index) {
        NullChecks.checkNotNull(descriptor, "descriptor");
        return decodeShort();
    }

    @Override
    public Object decodeSerializableElement(Descriptor descriptor, int index, AdStatsReporter deserializer, Object previousValue) {
        NullChecks.checkNotNull(descriptor, "descriptor");
        NullChecks.checkNotNull(deserializer, "deserializer");
        return decodeSerializableValue(deserializer);
    }

    @Override
    public float decodeFloatElement(Descriptor descriptor, int index) {
        NullChecks.checkNotNull(descriptor, "descriptor");
        return decodeFloat();
    }

    @Override
    public Object decodeNullableSerializableElement(Descriptor descriptor, int index, AdCacheStore deserializer, Object previousValue) {
        NullChecks.checkNotNull(descriptor, "descriptor");
        NullChecks.checkNotNull(deserializer, "deserializer");
        Object objDecodeSerializableValue;
        // A value is decoded when descriptor.b() is true or the not-null mark is read. Otherwise
        // decodeNull consumes the entry and null is returned.
        if (deserializer.getDescriptor().b() || decodeNotNullMark()) {
            objDecodeSerializableValue = decodeSerializableValue(deserializer);
        } else {
            decodeNull();
            objDecodeSerializableValue = null;
        }
        return objDecodeSerializableValue;
    }

    @Override
    public abstract short decodeShort();

    @Override
    public float decodeFloat() {
        throwUntypedError();
        throw null;
    }

    @Override
    public double decodeDoubleElement(PrimitiveArrayDescriptor descriptor, int index) {
        NullChecks.checkNotNull(descriptor, "descriptor");
        return decodeDouble();
    }

    @Override
    public int decodeIntElement(Descriptor descriptor, int index) {
        NullChecks.checkNotNull(descriptor, "descriptor");
        return decodeInt();
    }

    @Override
    public byte decodeByteElement(PrimitiveArrayDescriptor descriptor, int index) {
        NullChecks.checkNotNull(descriptor, "descriptor");
        return decodeByte();
    }

    @Override
    public Object decodeSerializableValue(AdStatsReporter deserializer) {
        NullChecks.checkNotNull(deserializer, "deserializer");
        return deserializer.deserialize(this);
    }

    @Override
    public void endStructure(Descriptor descriptor) {
        NullChecks.checkNotNull(descriptor, "descriptor");
    }

    @Override
    public double decodeDouble() {
        throwUntypedError();
        throw null;
    }

    @Override
    public boolean decodeBoolean() {
        throwUntypedError();
        throw null;
    }

    @Override
    public char decodeChar() {
        throwUntypedError();
        throw null;
    }

    @Override
    public String decodeString() {
        throwUntypedError();
        throw null;
    }

    /**
     * The message names the runtime class, so the failing subclass shows in the error.
     */
    public void throwUntypedError() {
        throw new InvalidArgumentException(ReflectionHelper.classOf(getClass()) + " can't retrieve untyped values");
    }

}
