/*
 * Singleton Firebase ObjectEncoder whose static block chains DetectorOptionsEncoder_2 helpers over
 * a "detectorOptions" descriptor builder with the names "eventType" and "errorCode" and tags 1 to
 * 3; its encode method never completes normally.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DetectorOptionsEncoder2 implements ObjectEncoder {
  public static final DetectorOptionsEncoder2 instance = new DetectorOptionsEncoder2();

  static {
    // Field descriptors with tags 1 to 3; the results are not kept.
    DetectorOptionsEncoder_2.addTag(3,
        DetectorOptionsEncoder_2.addTagThenNext(2,
            DetectorOptionsEncoder_2.addTagThenNext(1, FieldDescriptor.builder("detectorOptions"), "eventType"),
            "errorCode"));
  }

  @Override
  public final void encode(Object obj, Object obj2) {
    // A null object ends in a NullPointerException from throw null; any other object gets a
    // ClassCastException.
    if (obj == null) {
      ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
      throw null;
    }
    throw new ClassCastException();
  }
}
