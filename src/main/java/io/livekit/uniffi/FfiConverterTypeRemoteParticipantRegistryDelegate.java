/*
 * Maps RemoteParticipantRegistryDelegate instances to and from 64-bit handles for calls across the
 * Rust boundary. A RemoteParticipantRegistryDelegateImpl already wraps a Rust-side handle, which
 * lower() hands back through uniffiCloneHandle. Other implementations are stored in the shared
 * static handleMap, and their inserted handle is passed instead. read() and write() move the same
 * handle through a ByteBuffer by reusing lift() and lower().
 */
package io.livekit.uniffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeRemoteParticipantRegistryDelegate implements FfiConverter<RemoteParticipantRegistryDelegate, Long> {
    public static final FfiConverterTypeRemoteParticipantRegistryDelegate INSTANCE = new FfiConverterTypeRemoteParticipantRegistryDelegate();
    /**
     * The map is static and shared by all callers, so handles issued here are valid only against
     * this one map.
     */
    private static final UniffiHandleMap<RemoteParticipantRegistryDelegate> handleMap = new UniffiHandleMap<>();

    private FfiConverterTypeRemoteParticipantRegistryDelegate() {
    }

    public final UniffiHandleMap<RemoteParticipantRegistryDelegate> getHandleMap$livekit_uniffi_android_release() {
        return handleMap;
    }

    // Handles with the low bit clear belong to Rust-side objects; the others were put into handleMap by lower().
    public RemoteParticipantRegistryDelegate lift(long value) {
        if ((1L & value) == 0L) {
            // Example: handle 4 (binary 100) has its low bit clear, so it becomes a new Impl
            // wrapper and handleMap is not touched.
            return new RemoteParticipantRegistryDelegateImpl(UniffiWithHandle.INSTANCE, value);
        }
        return handleMap.remove(value);
    }

    @Override
    public RemoteParticipantRegistryDelegate lift(Long value) {
        // A null Long fails with NullPointerException when it is unboxed.
        return this.lift(value.longValue());
    }

    @Override
    public RemoteParticipantRegistryDelegate liftFromRustBuffer(RustBuffer.ByValue buf) {
        return FfiConverter.DefaultImpls.liftFromRustBuffer(this, buf);
    }

    @Override
    public Long lower(RemoteParticipantRegistryDelegate value) {
        if (value instanceof RemoteParticipantRegistryDelegateImpl) {
            return ((RemoteParticipantRegistryDelegateImpl)value).uniffiCloneHandle();
        }
        return handleMap.insert(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(RemoteParticipantRegistryDelegate value) {
        return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public RemoteParticipantRegistryDelegate read(ByteBuffer buf) {
        return this.lift(buf.getLong());
    }

    @Override
    public void write(RemoteParticipantRegistryDelegate value, ByteBuffer buf) {
        // lower() runs on every write, so a Java-side delegate gets a new handleMap entry each
        // time it is serialized.
        buf.putLong(this.lower(value).longValue());
    }

    // A handle is always written as a single 64-bit value.
    @Override
    public long allocationSize_I7RO_PI(RemoteParticipantRegistryDelegate value) {
        return 8L;
    }
}
