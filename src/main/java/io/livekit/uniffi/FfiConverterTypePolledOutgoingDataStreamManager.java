/*
 * Converts a PolledOutgoingDataStreamManager record, which pairs an outgoing data stream manager
 * with an outgoing packet queue, to and from a flat buffer. Size, read and write all pass each
 * field through its own converter singleton, manager first and packets second. lift and lower
 * delegate the RustBuffer handling to DefaultImpls.
 */
package io.livekit.uniffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypePolledOutgoingDataStreamManager implements FfiConverterRustBuffer<PolledOutgoingDataStreamManager> {
  public static final FfiConverterTypePolledOutgoingDataStreamManager INSTANCE = new FfiConverterTypePolledOutgoingDataStreamManager();

  private FfiConverterTypePolledOutgoingDataStreamManager() {}

  @Override
  public long allocationSize_I7RO_PI(PolledOutgoingDataStreamManager value) {
    // Both field converters report 8 bytes for a handle, so this comes to 8 + 8 = 16 bytes.
    return (((FfiConverterTypeOutgoingDataStreamManager.INSTANCE.allocationSize_I7RO_PI(value.getManager()))) + (FfiConverterTypeOutgoingPacketQueue.INSTANCE.allocationSize_I7RO_PI(value.getPackets())));
  }

  @Override
  public RustBuffer.ByValue lower(PolledOutgoingDataStreamManager value) {
    return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(PolledOutgoingDataStreamManager value) {
    return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
  }

  @Override
  public PolledOutgoingDataStreamManager lift(RustBuffer.ByValue rbuf) {
    return FfiConverterRustBuffer.DefaultImpls.lift(this, rbuf);
  }

  @Override
  public PolledOutgoingDataStreamManager liftFromRustBuffer(RustBuffer.ByValue rbuf) {
    return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
  }

  @Override
  public PolledOutgoingDataStreamManager read(ByteBuffer buf) {
    // Java evaluates constructor arguments left to right, so the manager's long is read before the
    // packet queue's.
    return new io.livekit.uniffi.PolledOutgoingDataStreamManager(FfiConverterTypeOutgoingDataStreamManager.INSTANCE.read(buf), FfiConverterTypeOutgoingPacketQueue.INSTANCE.read(buf));
  }

  @Override
  public void write(PolledOutgoingDataStreamManager value, ByteBuffer buf) {
    FfiConverterTypeOutgoingDataStreamManager.INSTANCE.write(value.getManager(), buf);
    FfiConverterTypeOutgoingPacketQueue.INSTANCE.write(value.getPackets(), buf);
  }
}
