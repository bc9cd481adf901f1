/*
 * Passes IncomingDataStreamManagerDelegate values across the native boundary as 64-bit handles, in
 * both directions. Delegates backed by a native object travel as that object's own handle. Any
 * other implementation is parked in a static handle map and travels as the handle the map returns.
 * Lowering such an object inserts it and lifting its handle removes it, so a lowered object stays
 * in the map until a lift takes it out.
 */
package io.livekit.uniffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeIncomingDataStreamManagerDelegate implements FfiConverter<IncomingDataStreamManagerDelegate, Long> {
    public static final FfiConverterTypeIncomingDataStreamManagerDelegate INSTANCE = new FfiConverterTypeIncomingDataStreamManagerDelegate();
    /**
     * Shared by every use of this converter and reachable through the accessor below; it holds the
     * delegate implementations that are not IncomingDataStreamManagerDelegateImpl.
     */
    private static final UniffiHandleMap<IncomingDataStreamManagerDelegate> handleMap = new UniffiHandleMap<>();

    private FfiConverterTypeIncomingDataStreamManagerDelegate() {
    }

    public final UniffiHandleMap<IncomingDataStreamManagerDelegate> getHandleMap$livekit_uniffi_android_release() {
        return handleMap;
    }

    @Override
    public IncomingDataStreamManagerDelegate lift(Long value) {
        return lift(value.longValue());
    }

    public IncomingDataStreamManagerDelegate lift(long value) {
        // Even handles belong to native objects; odd ones were handed out by the local handle map.
        if ((value & 1) == 0) {
            return new IncomingDataStreamManagerDelegateImpl(UniffiWithHandle.INSTANCE, value);
        }
        // The object is taken out of the map, so after this lift the map no longer keeps it alive.
        return handleMap.remove(value);
    }

    @Override
    public IncomingDataStreamManagerDelegate liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverter.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public IncomingDataStreamManagerDelegate read(ByteBuffer buf) {
        return lift(buf.getLong());
    }

    @Override
    public long allocationSize_I7RO_PI(IncomingDataStreamManagerDelegate value) {
        return 8L;
    }

    @Override
    public Long lower(IncomingDataStreamManagerDelegate value) {
        // Native-backed delegates hand over their own handle through uniffiCloneHandle and are
        // never added to the map.
        if (value instanceof IncomingDataStreamManagerDelegateImpl) {
            return Long.valueOf(((IncomingDataStreamManagerDelegateImpl) value).uniffiCloneHandle());
        }
        // Every other implementation is stored, and the handle returned by insert is sent instead;
        // null is not an instance of the Impl class, so it also reaches insert.
        return Long.valueOf(handleMap.insert(value));
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(IncomingDataStreamManagerDelegate value) {
        return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public void write(IncomingDataStreamManagerDelegate value, ByteBuffer buf) {
        buf.putLong(lower(value).longValue());
    }
}
