/*
 * Declares a singleton Firebase ObjectEncoder whose static block builds field descriptors through
 * EncoderBuilder. Its encode method throws for every input.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

public final class LanguageOptionEncoder implements ObjectEncoder {
    public static final LanguageOptionEncoder INSTANCE = new LanguageOptionEncoder();

    static {
        EncoderBuilder.tag(5,
                EncoderBuilder.field(4,
                        EncoderBuilder.field(3, FieldDescriptor.builder("languageOption"),
                                "isUsingLegacyApi"),
                        "sdkVersion"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // throw null raises a NullPointerException for a null object; any other object gets
        // ClassCastException.
        if (obj == null) {
            throw null;
        }
        throw new ClassCastException();
    }
}
