/*
 * Declares a Firebase encoder whose static initialiser chains EncoderConfig2 calls over the names
 * languageOption, isUsingLegacyApi and sdkVersion and the numbers 3, 4 and 5, while encode writes
 * nothing and always throws.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class LanguageIdentifierOptionsEncoder implements ObjectEncoder {
    public static final LanguageIdentifierOptionsEncoder INSTANCE = new LanguageIdentifierOptionsEncoder();

    static {
        // The calls are nested, so the innermost buildThen(3, ...) runs first and build(5, ...)
        // last.
        EncoderConfig2.build(5, EncoderConfig2.buildThen(4, EncoderConfig2.buildThen(3, FieldDescriptor.builder("languageOption"), "isUsingLegacyApi"), "sdkVersion"));
    }

    @Override
    public final void encode(Object value, Object target) {
        // The encoded type is never instantiated, so any non-null value fails the cast.
        if (value == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) target;
            // A null value still reaches the target cast first, so a wrong context type surfaces
            // as ClassCastException.
            throw null;
        }
        throw new ClassCastException();
    }
}
