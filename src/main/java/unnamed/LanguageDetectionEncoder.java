/*
 * Singleton Firebase ObjectEncoder for a language detection record; its static block builds tagged
 * field descriptors for "confidence" and "languageCode".
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class LanguageDetectionEncoder implements ObjectEncoder {
    public static final LanguageDetectionEncoder INSTANCE = new LanguageDetectionEncoder();

    static {
        // The descriptors are built but not kept
        SharedHelpers.buildTaggedField(2, SharedHelpers.addTaggedField(1, FieldDescriptor.builder("confidence"), "languageCode"));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Encoding is not supported; every call throws
        if (value == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        // Throwing null raises a NullPointerException, so a null value fails with that and any
        // other value fails with ClassCastException.
        throw new ClassCastException();
    }
}
