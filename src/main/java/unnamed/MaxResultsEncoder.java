package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder whose encode never returns normally: a null value or any non-null value both end in an
 * exception.
 */
public final class MaxResultsEncoder implements ObjectEncoder {
  public static final MaxResultsEncoder instance = new MaxResultsEncoder();

  static {
    // Builds the field descriptors; the results are not kept.
    EncoderConfig2.tagAndBuild(2, EncoderConfig2.tagAndNext(1, FieldDescriptor.builder("maxResults"), "modelType"));
  }

  @Override
  public void encode(Object obj, Object ctx) {
    if (obj == null) {
      ObjectEncoderContext context = (ObjectEncoderContext) ctx;
      // Throwing null raises a NullPointerException, so a null value is rejected after the context
      // cast.
      throw null;
    }
    // The encoded type has no instances, so every non-null value fails the cast.
    throw new ClassCastException();
  }

}
