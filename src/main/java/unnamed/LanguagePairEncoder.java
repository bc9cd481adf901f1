/*
 * Singleton encoder for a language pair with sourceLanguage and targetLanguage fields. The static
 * initializer builds the field descriptors through EncoderConfig2 when the class loads, and the
 * instance holds no state of its own.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class LanguagePairEncoder implements ObjectEncoder {
    public static final LanguagePairEncoder INSTANCE = new LanguagePairEncoder();

    static {
        EncoderConfig2.configure(2, EncoderConfig2.addField(1, FieldDescriptor.builder("sourceLanguage"), "targetLanguage"));
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
