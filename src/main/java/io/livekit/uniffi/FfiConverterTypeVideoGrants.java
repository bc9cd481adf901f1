/*
 * Encodes VideoGrants into the flat buffer format shared with the Rust side and decodes it back.
 * It has fifteen fields: twelve booleans, two strings and one string sequence. None of the fields
 * uses an Optional converter, so each one is always written. allocationSize predicts the length,
 * write emits the fields in a fixed order, and read consumes them in the same order to call the
 * fifteen-argument constructor. lift and lower route through the shared defaults, which call back
 * into these three methods.
 */
package io.livekit.uniffi;

import java.nio.ByteBuffer;
import java.util.Objects;

public final class FfiConverterTypeVideoGrants implements FfiConverterRustBuffer<VideoGrants> {
  public static final FfiConverterTypeVideoGrants INSTANCE = new FfiConverterTypeVideoGrants();

  private FfiConverterTypeVideoGrants() {}

  @Override
  public long allocationSize_I7RO_PI(VideoGrants value) {
    Objects.requireNonNull(value, "value must not be null");
    // The twelve boolean terms use the allocationSize_I7RO_PI_2 variant. The room, destinationRoom
    // and canPublishSources terms use allocationSize_I7RO_PI. The total must match write exactly.
    return ((((((((((((((FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getRoomCreate()) + 
      FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getRoomList())) + 
      FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getRoomRecord())) + 
      FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getRoomAdmin())) + 
      FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getRoomJoin())) + 
      FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getRoom())) + 
      FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getDestinationRoom())) + 
      FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getCanPublish())) + 
      FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getCanSubscribe())) + 
      FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getCanPublishData())) + 
      FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getCanPublishSources())) + 
      FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getCanUpdateOwnMetadata())) + 
      FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getIngressAdmin())) + 
      FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getHidden())) + 
      FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getRecorder()));
  }

  @Override
  public VideoGrants lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
  }

  @Override
  public VideoGrants liftFromRustBuffer(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
  }

  @Override
  public void write(VideoGrants value, ByteBuffer byteBuf) {
    Objects.requireNonNull(value, "value must not be null");
    Objects.requireNonNull(byteBuf, "buffer must not be null");
    // The five room flags lead, followed by room and destinationRoom. read relies on these
    // positions, not on any names.
    FfiConverterBoolean.INSTANCE.write(value.getRoomCreate(), byteBuf);
    FfiConverterBoolean.INSTANCE.write(value.getRoomList(), byteBuf);
    FfiConverterBoolean.INSTANCE.write(value.getRoomRecord(), byteBuf);
    FfiConverterBoolean.INSTANCE.write(value.getRoomAdmin(), byteBuf);
    FfiConverterBoolean.INSTANCE.write(value.getRoomJoin(), byteBuf);
    FfiConverterString.INSTANCE.write(value.getRoom(), byteBuf);
    FfiConverterString.INSTANCE.write(value.getDestinationRoom(), byteBuf);
    FfiConverterBoolean.INSTANCE.write(value.getCanPublish(), byteBuf);
    FfiConverterBoolean.INSTANCE.write(value.getCanSubscribe(), byteBuf);
    FfiConverterBoolean.INSTANCE.write(value.getCanPublishData(), byteBuf);
    // canPublishSources is the only sequence. It sits between the three publish and subscribe
    // flags and the final four booleans.
    FfiConverterSequenceString.INSTANCE.write(value.getCanPublishSources(), byteBuf);
    FfiConverterBoolean.INSTANCE.write(value.getCanUpdateOwnMetadata(), byteBuf);
    FfiConverterBoolean.INSTANCE.write(value.getIngressAdmin(), byteBuf);
    FfiConverterBoolean.INSTANCE.write(value.getHidden(), byteBuf);
    // recorder is the last field, so after write the buffer position sits just past the full
    // record.
    FfiConverterBoolean.INSTANCE.write(value.getRecorder(), byteBuf);
  }

  @Override
  public VideoGrants read(ByteBuffer byteBuf) {
    // Adjacent booleans carry no labels. Reordering any of the first five or the last four
    // arguments would not fail, but each flag would land on the wrong grant.
    return new VideoGrants(
      FfiConverterBoolean.INSTANCE.read(byteBuf),
      FfiConverterBoolean.INSTANCE.read(byteBuf),
      FfiConverterBoolean.INSTANCE.read(byteBuf),
      FfiConverterBoolean.INSTANCE.read(byteBuf),
      FfiConverterBoolean.INSTANCE.read(byteBuf),
      FfiConverterString.INSTANCE.read(byteBuf),
      FfiConverterString.INSTANCE.read(byteBuf),
      FfiConverterBoolean.INSTANCE.read(byteBuf),
      FfiConverterBoolean.INSTANCE.read(byteBuf),
      FfiConverterBoolean.INSTANCE.read(byteBuf),
      FfiConverterSequenceString.INSTANCE.read(byteBuf),
      FfiConverterBoolean.INSTANCE.read(byteBuf),
      FfiConverterBoolean.INSTANCE.read(byteBuf),
      FfiConverterBoolean.INSTANCE.read(byteBuf),
      FfiConverterBoolean.INSTANCE.read(byteBuf)
    );
  }

  @Override
  public RustBuffer.ByValue lower(VideoGrants value) {
    // Delegates to the shared default and passes this converter, which supplies allocationSize and
    // write for it.
    return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(VideoGrants value) {
    return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
  }
}
