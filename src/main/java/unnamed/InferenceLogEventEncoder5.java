package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder whose encode always throws: NullPointerException for null, ClassCastException otherwise.
 */
public final class InferenceLogEventEncoder5 implements ObjectEncoder {
  public static final InferenceLogEventEncoder5 instance = new InferenceLogEventEncoder5();

  static {
    // Builds the field descriptors; the results are not kept.
    EncoderConfig2.tagAndBuildField(4, EncoderConfig2.tagAndNextField(3,
        EncoderConfig2.tagAndNextField(2, EncoderConfig2.tagAndNextField(1, FieldDescriptor.builder("inferenceCommonLogEvent"), "imageInfo"), "errorCode"),
        "params"));
  }

  @Override
  public void encode(Object obj, Object ctx) {
    if (obj == null) {
      ObjectEncoderContext context = (ObjectEncoderContext) ctx;
      // Throwing null raises a NullPointerException.
      throw null;
    }
    // The encoded type has no instances, so every non-null value fails the cast.
    throw new ClassCastException();
  }

}
