/*
 * Firebase ObjectEncoder singleton whose static block chains field descriptors tagged 1 to 4 for
 * four classification fields.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ClassificationEncoder
implements ObjectEncoder {
    public static final ClassificationEncoder INSTANCE = new ClassificationEncoder();

    static {
        EncoderConfig2.tagAndBuild(4, EncoderConfig2.tagThenNext(3,
                EncoderConfig2.tagThenNext(2, EncoderConfig2.tagThenNext(1, FieldDescriptor.builder("category"), "classificationConfidence"), "trackingId"),
                "labelCount"));
    }

    @Override
    public final void encode(Object object, Object object2) {
        // A null value reaches throw null, which raises a NullPointerException; any other value
        // gets a ClassCastException.
        if (object == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) object2;
            throw null;
        }
        throw new ClassCastException();
    }
}
