package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder singleton with a single errorCode field.
 */
public final class ErrorCodeEncoder12 implements ObjectEncoder {
   public static final ErrorCodeEncoder12 INSTANCE = new ErrorCodeEncoder12();

   static {
      // The descriptor is built but not kept
      SharedHelpers.buildTaggedField(1, FieldDescriptor.builder("errorCode"));
   }

   @Override
   public final void encode(Object value, Object context) {
      // Encoding is not supported; every call throws
      if (value == null) {
         ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
         throw null;
      }
      throw new ClassCastException();
   }
}
