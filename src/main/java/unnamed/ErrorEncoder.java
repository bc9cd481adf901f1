/*
 * Firebase ObjectEncoder singleton for an error record. Its static block builds field descriptors
 * named "language" and "errorCode" through EncoderConfig2 with tags 1 and 2.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorEncoder implements ObjectEncoder {

    public static final ErrorEncoder INSTANCE = new ErrorEncoder();

    static {
        EncoderConfig2.buildTagged(2, EncoderConfig2.buildTaggedAndNext(1, FieldDescriptor.builder("language"), "errorCode"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
      if (obj == null) {
         ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
         throw null;
      }
      throw new ClassCastException();
    }
}
