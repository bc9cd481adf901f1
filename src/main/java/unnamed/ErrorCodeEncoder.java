/*
 * A single encoder instance for an "options" type with an errorCode field. encode throws for every
 * input: throw null gives a NullPointerException when options is null, and any other input gets a
 * ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorCodeEncoder implements ObjectEncoder {
    public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();

    static {
        DescriptorHelper.withTag(2, DescriptorHelper.field(1, FieldDescriptor.builder("options"), "errorCode"));
    }

    @Override
    public final void encode(Object options, Object objectEncoderContext) {
        if (options == null) {
            ObjectEncoderContext encoder = (ObjectEncoderContext) objectEncoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
