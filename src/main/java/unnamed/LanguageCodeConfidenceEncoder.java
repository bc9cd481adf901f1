/*
 * Shared ObjectEncoder instance whose static setup builds tagged field descriptors for
 * languageCode and confidence.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class LanguageCodeConfidenceEncoder implements ObjectEncoder {
   public static final LanguageCodeConfidenceEncoder INSTANCE = new LanguageCodeConfidenceEncoder();

   static {
      // The field descriptor is built but not kept
      EncoderConfig2.tagged(2, EncoderConfig2.fieldWithTag(1, FieldDescriptor.builder("confidence"), "languageCode"));
   }

   @Override
   public final void encode(Object value, Object context) {
      // encode writes no fields. A null value reaches throw null, which raises
      // NullPointerException, and any other value throws ClassCastException.
      if (value == null) {
         ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
         throw null;
      }
      throw new ClassCastException();
   }
}
