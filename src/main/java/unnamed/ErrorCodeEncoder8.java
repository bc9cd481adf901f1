/*
 * A single shared Firebase ObjectEncoder whose static initializer builds field descriptors named
 * "options" and "errorCode" through DescriptorHelper with tags 1 and 2.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorCodeEncoder8 implements ObjectEncoder {
    public static final ErrorCodeEncoder8 INSTANCE = new ErrorCodeEncoder8();

    static {
        DescriptorHelper.buildWithTag(2, DescriptorHelper.addTagAndStartNext(1, FieldDescriptor.builder("options"), "errorCode"));
    }

    @Override
    public final void encode(Object command, Object annotation) {
        if (command == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) annotation;
            throw null;
        }
        throw new ClassCastException();
    }
}
