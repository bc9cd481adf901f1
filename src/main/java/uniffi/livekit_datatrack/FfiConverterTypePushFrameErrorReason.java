/*
 * Converts PushFrameErrorReason values to and from the tagged form used across the FFI boundary,
 * through the shared INSTANCE. read takes a 4-byte int tag, 1 for TrackUnpublished or 2 for
 * QueueFull, followed by a string message. write emits only the tag. The RustBuffer methods
 * delegate to FfiConverterRustBuffer.DefaultImpls with this converter.
 */
package uniffi.livekit_datatrack;

import java.nio.ByteBuffer;


public final class FfiConverterTypePushFrameErrorReason implements FfiConverterRustBuffer<PushFrameErrorReason> {
  public static final FfiConverterTypePushFrameErrorReason INSTANCE = new FfiConverterTypePushFrameErrorReason();

  private FfiConverterTypePushFrameErrorReason() {}

  @Override
  public PushFrameErrorReason read(ByteBuffer buf) {
    // The tag is read before the message string, so tag 2 followed by a string yields a QueueFull
    // carrying that string.
    switch (buf.getInt()) {
    case 1: return new PushFrameErrorReason.TrackUnpublished(FfiConverterString.INSTANCE.read(buf));
    case 2: return new PushFrameErrorReason.QueueFull(FfiConverterString.INSTANCE.read(buf));
    // Any tag other than 1 or 2 ends in an IllegalStateException.
    default:
      throw new IllegalStateException("invalid error enum value, something is very wrong!!");
    }
  }

  @Override
  public long allocationSize_I7RO_PI(PushFrameErrorReason value) {
    // Covers only the 4-byte tag, matching write.
    return 4L;
  }

  @Override
  public void write(PushFrameErrorReason value, ByteBuffer buf) {
    // Tags mirror read: TrackUnpublished is 1 and QueueFull is 2.
    if (value instanceof PushFrameErrorReason.TrackUnpublished) {
      buf.putInt(1);
    }
    else if (value instanceof PushFrameErrorReason.QueueFull) {
      buf.putInt(2);
    }
    else {
      // Any other subclass fails here instead of writing a tag.
      throw new kotlin.NoWhenBranchMatchedException();
    }
  }

  @Override
  public PushFrameErrorReason liftFromRustBuffer(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(PushFrameErrorReason value) {
    return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
  }

  @Override
  public PushFrameErrorReason lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
  }

  @Override
  public RustBuffer.ByValue lower(PushFrameErrorReason value) {
    return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
  }
}
