/*
 * Firebase ObjectEncoder singleton whose static initializer builds a field descriptor named
 * "modelLanguage" with tag 1 through EncoderConfig2. encode casts its second argument to
 * ObjectEncoderContext only when the value is null.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ModelLanguageEncoder implements ObjectEncoder {

   public static final ModelLanguageEncoder INSTANCE = new ModelLanguageEncoder();

   static {
      EncoderConfig2.buildTagged(1, FieldDescriptor.builder("modelLanguage"));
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
