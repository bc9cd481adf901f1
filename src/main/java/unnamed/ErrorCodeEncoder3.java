/*
 * Singleton Firebase ObjectEncoder whose static block builds a descriptor named errorCode with tag
 * 1 through EncoderFields.buildTagged. encode completes on no path: a null value reaches throw
 * null, which raises NullPointerException, and any other value raises ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorCodeEncoder3 implements ObjectEncoder {
   public static final ErrorCodeEncoder3 INSTANCE = new ErrorCodeEncoder3();

   static {
      EncoderFields.buildTagged(1, FieldDescriptor.builder("errorCode"));
   }

   @Override
   public void encode(Object value, Object target) {
      if (value == null) {
         ObjectEncoderContext context = (ObjectEncoderContext)target;
         throw null;
      }
      throw new ClassCastException();
   }
}
