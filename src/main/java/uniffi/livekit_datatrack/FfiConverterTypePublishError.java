/*
 * Converts PublishException values to and from the tagged form used across the FFI boundary,
 * through the single shared INSTANCE. read takes a 4-byte int tag from 1 to 8, then a string
 * message, and builds the matching subclass. write emits only the tag. The RustBuffer lift and
 * lower methods delegate to FfiConverterRustBuffer.DefaultImpls, passing this converter.
 */
package uniffi.livekit_datatrack;

import java.nio.ByteBuffer;


public final class FfiConverterTypePublishError implements FfiConverterRustBuffer<PublishException> {
  public static final FfiConverterTypePublishError INSTANCE = new FfiConverterTypePublishError();

  private FfiConverterTypePublishError() {}

  @Override
  public PublishException read(ByteBuffer buf) {
    // The int tag is consumed first and chooses the subclass; the message string is read from the
    // bytes right after it, so tag 4 followed by a string yields a Timeout carrying that string.
    switch (buf.getInt()) {
    case 1: return new PublishException.NotAllowed(FfiConverterString.INSTANCE.read(buf));
    case 2: return new PublishException.DuplicateName(FfiConverterString.INSTANCE.read(buf));
    case 3: return new PublishException.InvalidName(FfiConverterString.INSTANCE.read(buf));
    case 4: return new PublishException.Timeout(FfiConverterString.INSTANCE.read(buf));
    case 5: return new PublishException.LimitReached(FfiConverterString.INSTANCE.read(buf));
    case 6: return new PublishException.Disconnected(FfiConverterString.INSTANCE.read(buf));
    case 7: return new PublishException.InvalidSchema(FfiConverterString.INSTANCE.read(buf));
    case 8: return new PublishException.Internal(FfiConverterString.INSTANCE.read(buf));
    // Any tag outside 1 to 8 ends here, in an IllegalStateException.
    default:
      throw new IllegalStateException("invalid error enum value, something is very wrong!!");
    }
  }

  @Override
  public long allocationSize_I7RO_PI(PublishException value) {
    // Four bytes is the int tag alone, which is exactly what write puts; the message is not
    // counted.
    return 4L;
  }

  @Override
  public void write(PublishException value, ByteBuffer buf) {
    // Subclasses map to the same tags read uses, so NotAllowed writes 1 and Internal writes 8;
    // only the tag is written.
    if (value instanceof PublishException.NotAllowed) {
      buf.putInt(1);
    }
    else if (value instanceof PublishException.DuplicateName) {
      buf.putInt(2);
    }
    else if (value instanceof PublishException.InvalidName) {
      buf.putInt(3);
    }
    else if (value instanceof PublishException.Timeout) {
      buf.putInt(4);
    }
    else if (value instanceof PublishException.LimitReached) {
      buf.putInt(5);
    }
    else if (value instanceof PublishException.Disconnected) {
      buf.putInt(6);
    }
    else if (value instanceof PublishException.InvalidSchema) {
      buf.putInt(7);
    }
    else if (value instanceof PublishException.Internal) {
      buf.putInt(8);
    }
    else {
      // Any PublishException outside the eight known subclasses fails here instead of writing a
      // tag.
      throw new kotlin.NoWhenBranchMatchedException();
    }
  }

  @Override
  public PublishException liftFromRustBuffer(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(PublishException value) {
    return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
  }

  @Override
  public PublishException lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
  }

  @Override
  public RustBuffer.ByValue lower(PublishException value) {
    return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
  }
}
