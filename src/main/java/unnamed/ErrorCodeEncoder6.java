/*
 * Firebase object encoder shared through the single INSTANCE field; its static block builds a
 * field descriptor named "errorCode" with tag 1 when the class is first loaded.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorCodeEncoder6 implements ObjectEncoder {
    public static final ErrorCodeEncoder6 INSTANCE = new ErrorCodeEncoder6();

    static {
        DescriptorTags.withTag(1, FieldDescriptor.builder("errorCode"));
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
