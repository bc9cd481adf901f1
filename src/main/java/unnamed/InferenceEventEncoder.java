/*
 * Singleton Firebase ObjectEncoder whose static block chains descriptors. inferenceCommonLogEvent
 * with tag 1 leads to options, options with tag 2 leads to imageInfo, and buildTagged finishes the
 * chain with tag 3. encode throws for both null and non-null values.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceEventEncoder implements ObjectEncoder {
   public static final InferenceEventEncoder INSTANCE = new InferenceEventEncoder();

   static {
      EncoderFields.buildTagged(3, EncoderFields.tagAndNext(2, EncoderFields.tagAndNext(1, FieldDescriptor.builder("inferenceCommonLogEvent"), "options"), "imageInfo"));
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
