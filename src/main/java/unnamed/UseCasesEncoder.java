/*
 * A singleton ObjectEncoder whose static block tags a useCases field descriptor with 1 through
 * EncoderConfig without keeping it. encode throws NullPointerException via throw null for a null
 * object and ClassCastException for any other.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class UseCasesEncoder implements ObjectEncoder {
    public static final UseCasesEncoder INSTANCE = new UseCasesEncoder();

    static {
        EncoderConfig.tagField(1, FieldDescriptor.builder("useCases"));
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
