/*
 * Firebase ObjectEncoder singleton whose static initializer builds field descriptors through
 * chained EncoderConfig2 calls numbered 1 to 3, over the names maxLabels, confidenceThreshold and
 * customLocalModelOptions.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ConfidenceOptionsEncoder implements ObjectEncoder {
    public static final ConfidenceOptionsEncoder INSTANCE = new ConfidenceOptionsEncoder();

    static {
        // Runs once when the class loads, right after INSTANCE is assigned.
        EncoderConfig2.lastField(3, EncoderConfig2.nextField(2,
                EncoderConfig2.nextField(1, FieldDescriptor.builder("maxLabels"), "confidenceThreshold"),
                "customLocalModelOptions"));
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext) {
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
