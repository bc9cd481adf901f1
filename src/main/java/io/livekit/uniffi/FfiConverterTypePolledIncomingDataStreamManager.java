/*
 * Converts a PolledIncomingDataStreamManager record, a manager handle paired with an incoming
 * stream queue, to and from a flat buffer. write puts the manager first and the streams second,
 * read rebuilds the record in that same order, and the size is the two field sizes added together.
 * lift and lower wrap this in a RustBuffer through the shared DefaultImpls.
 */
package io.livekit.uniffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypePolledIncomingDataStreamManager implements FfiConverterRustBuffer<PolledIncomingDataStreamManager> {
  public static final FfiConverterTypePolledIncomingDataStreamManager INSTANCE = new FfiConverterTypePolledIncomingDataStreamManager();

  private FfiConverterTypePolledIncomingDataStreamManager() {}

  @Override
  public long allocationSize_I7RO_PI(PolledIncomingDataStreamManager value) {
    // The sum of the two field converters' sizes must cover exactly what write emits, or the
    // buffer will be sized wrong.
    return (((FfiConverterTypeIncomingDataStreamManager.INSTANCE.allocationSize_I7RO_PI(value.getManager()))) + (FfiConverterTypeIncomingStreamQueue.INSTANCE.allocationSize_I7RO_PI(value.getStreams())));
  }

  @Override
  public RustBuffer.ByValue lower(PolledIncomingDataStreamManager value) {
    return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(PolledIncomingDataStreamManager value) {
    return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
  }

  @Override
  public PolledIncomingDataStreamManager lift(RustBuffer.ByValue rbuf) {
    return FfiConverterRustBuffer.DefaultImpls.lift(this, rbuf);
  }

  @Override
  public PolledIncomingDataStreamManager liftFromRustBuffer(RustBuffer.ByValue rbuf) {
    return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
  }

  @Override
  public PolledIncomingDataStreamManager read(ByteBuffer buf) {
    // Constructor arguments are evaluated left to right, so the manager is read before the queue.
    return new io.livekit.uniffi.PolledIncomingDataStreamManager(FfiConverterTypeIncomingDataStreamManager.INSTANCE.read(buf), FfiConverterTypeIncomingStreamQueue.INSTANCE.read(buf));
  }

  @Override
  public void write(PolledIncomingDataStreamManager value, ByteBuffer buf) {
    FfiConverterTypeIncomingDataStreamManager.INSTANCE.write(value.getManager(), buf);
    FfiConverterTypeIncomingStreamQueue.INSTANCE.write(value.getStreams(), buf);
  }
}
