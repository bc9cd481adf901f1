/*
 * Converts RemoteDataTrackManagerDelegate objects to and from the 64-bit handles passed across the
 * Rust boundary. lower() reuses the handle of a Rust-backed RemoteDataTrackManagerDelegateImpl, or
 * registers any other Java object in the static handleMap. lift() reverses this, choosing the path
 * from the handle's low bit. read() and write() carry the same handle through a ByteBuffer, so the
 * direct path and the buffer path share one map.
 */
package io.livekit.uniffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeRemoteDataTrackManagerDelegate implements FfiConverter<RemoteDataTrackManagerDelegate, Long> {
    public static final FfiConverterTypeRemoteDataTrackManagerDelegate INSTANCE = new FfiConverterTypeRemoteDataTrackManagerDelegate();
    /**
     * The map is static, so every use of this converter shares one table of Java-side delegates.
     */
    private static final UniffiHandleMap<RemoteDataTrackManagerDelegate> handleMap = new UniffiHandleMap<>();

    private FfiConverterTypeRemoteDataTrackManagerDelegate() {
    }

    public final UniffiHandleMap<RemoteDataTrackManagerDelegate> getHandleMap$livekit_uniffi_android_release() {
        return handleMap;
    }

    // Handles with the low bit clear belong to Rust-side objects; the others were put into handleMap by lower().
    public RemoteDataTrackManagerDelegate lift(long value) {
        if ((1L & value) == 0L) {
            // Example: handle 6 (binary 110) has its low bit clear and is wrapped here, while
            // handle 7 goes to handleMap.
            return new RemoteDataTrackManagerDelegateImpl(UniffiWithHandle.INSTANCE, value);
        }
        return handleMap.remove(value);
    }

    @Override
    public RemoteDataTrackManagerDelegate lift(Long value) {
        // Unboxing means a null Long throws NullPointerException before any lookup.
        return this.lift(value.longValue());
    }

    @Override
    public RemoteDataTrackManagerDelegate liftFromRustBuffer(RustBuffer.ByValue buf) {
        return FfiConverter.DefaultImpls.liftFromRustBuffer(this, buf);
    }

    @Override
    public Long lower(RemoteDataTrackManagerDelegate value) {
        if (value instanceof RemoteDataTrackManagerDelegateImpl) {
            return ((RemoteDataTrackManagerDelegateImpl)value).uniffiCloneHandle();
        }
        return handleMap.insert(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(RemoteDataTrackManagerDelegate value) {
        return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public RemoteDataTrackManagerDelegate read(ByteBuffer buf) {
        return this.lift(buf.getLong());
    }

    @Override
    public void write(RemoteDataTrackManagerDelegate value, ByteBuffer buf) {
        // Each write of a Java-side delegate calls lower(), so each write adds a new handleMap
        // entry.
        buf.putLong(this.lower(value).longValue());
    }

    // A handle is always written as a single 64-bit value.
    @Override
    public long allocationSize_I7RO_PI(RemoteDataTrackManagerDelegate value) {
        return 8L;
    }
}
