/*
 * Moves UByte values across the FFI boundary as one raw byte. Each interface method unwraps
 * UByte.data and hands it to a byte-typed helper with a suffixed name, then wraps the result in a
 * new UByte where a UByte is returned. read and write use a single byte of the ByteBuffer, and the
 * allocation size is 1 for any value.
 */
package uniffi.livekit_datatrack;

import java.nio.ByteBuffer;

import unnamed.UByte;

public final class FfiConverterUByte implements FfiConverter<UByte, Byte> {
  public static final FfiConverterUByte INSTANCE = new FfiConverterUByte();

  private FfiConverterUByte() {}

  @Override
  public long allocationSize_I7RO_PI(UByte value) {
    return allocationSize_qRK8ubM(value.data);
  }

  public long allocationSize_qRK8ubM(byte value) {
    return 1L;
  }

  @Override
  public UByte lift(Byte value) {
    return new UByte(lift_Wa3L5BU_2(value.byteValue()));
  }

  public final byte lift_Wa3L5BU(int value) {
    // Narrowing keeps only the low 8 bits, so an int of 300 becomes the byte 44.
    return (byte) value;
  }

  public byte lift_Wa3L5BU_2(byte value) {
    return value;
  }

  @Override
  public UByte liftFromRustBuffer(RustBuffer.ByValue rbuf) {
    return new UByte(liftFromRustBuffer_Wa3L5BU(rbuf));
  }

  public byte liftFromRustBuffer_Wa3L5BU(RustBuffer.ByValue rbuf) {
    // The default implementation returns a UByte, so its data is taken to give the raw byte.
    return FfiConverter.DefaultImpls.liftFromRustBuffer(this, rbuf).data;
  }

  @Override
  public Byte lower(UByte value) {
    return lower_7apg3OU(value.data);
  }

  public Byte lower_7apg3OU(byte value) {
    return value;
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(UByte value) {
    return lowerIntoRustBuffer_7apg3OU(value.data);
  }

  public RustBuffer.ByValue lowerIntoRustBuffer_7apg3OU(byte value) {
    return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, new UByte(value));
  }

  @Override
  public UByte read(ByteBuffer buf) {
    return new UByte(read_Wa3L5BU(buf));
  }

  public byte read_Wa3L5BU(ByteBuffer buf) {
    return lift_Wa3L5BU_2(buf.get());
  }

  @Override
  public void write(UByte value, ByteBuffer buf) {
    write_0ky7B_Q(value.data, buf);
  }

  public void write_0ky7B_Q(byte value, ByteBuffer buf) {
    buf.put(value);
  }
}
