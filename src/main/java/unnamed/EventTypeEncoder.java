/*
 * Singleton Firebase ObjectEncoder whose static block passes an eventType descriptor builder, tag
 * 1 and the name errorCode to EncoderFields.tagAndBegin, then hands the result to finishTagged
 * with tag 2. encode ends in an exception for null and non-null values alike.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class EventTypeEncoder implements ObjectEncoder {
   public static final EventTypeEncoder INSTANCE = new EventTypeEncoder();

   static {
      EncoderFields.finishTagged(2, EncoderFields.tagAndBegin(1, FieldDescriptor.builder("eventType"), "errorCode"));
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
