package uniffi.livekit_datatrack;

import java.nio.ByteBuffer;

/**
 * Passes EncryptionProvider across the FFI as a 64-bit handle. An even handle names a Rust object
 * and an odd one names a Java object held in handleMap.
 */
public final class FfiConverterTypeEncryptionProvider implements FfiConverter<EncryptionProvider, Long> {
  public static final FfiConverterTypeEncryptionProvider INSTANCE = new FfiConverterTypeEncryptionProvider();

  private static final UniffiHandleMap<EncryptionProvider> handleMap = new UniffiHandleMap<>();

  private FfiConverterTypeEncryptionProvider() {}

  public final UniffiHandleMap<EncryptionProvider> getHandleMap$livekit_uniffi_android_release() {
    return handleMap;
  }

  @Override
  public Long lower(EncryptionProvider value) {
    // Rust-backed objects pass a fresh clone of their handle, so the Java object keeps its own.
    // Any other implementation gets an entry in handleMap instead.
    if (value instanceof EncryptionProviderImpl) {
      // If value is a rust obj, clone the handle to transfer ownership to the Rust code.
      return ((EncryptionProviderImpl) value).uniffiCloneHandle();
    } else {
      // If value is a foreign implementation, wrap it in a handle
      return handleMap.insert(value);
    }
  }

  @Override
  public EncryptionProvider lift(Long value) {
    return lift(value.longValue());
  }

  public EncryptionProvider lift(long value) {
    // The low bit decides the source, so handleMap.insert must only return odd values. Lifting a
    // foreign handle removes its entry, so each such handle can be lifted once.
    if ((value & 1L) == 0L) {
      // Rust-generated handle, construct a new class that uses the handle to implement the
      // interface
      return new EncryptionProviderImpl(UniffiWithHandle.INSTANCE, value);
    } else {
      // Foreign-generated handle, remove the object from the handle map
      return handleMap.remove(value);
    }
  }

  @Override
  public EncryptionProvider liftFromRustBuffer(RustBuffer.ByValue value) {
    return FfiConverter.DefaultImpls.liftFromRustBuffer(this, value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(EncryptionProvider value) {
    return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, value);
  }

  @Override
  public EncryptionProvider read(ByteBuffer buf) {
    return lift(buf.getLong());
  }

  @Override
  public void write(EncryptionProvider value, ByteBuffer buf) {
    buf.putLong(lower(value));
  }

  /**
   * Eight bytes, the same as the putLong in write.
   */
  @Override
  public long allocationSize_I7RO_PI(EncryptionProvider value) {
    return 8L;
  }
}
