/*
 * Singleton ObjectEncoder whose static block sets up the tagged field descriptors for a detection
 * box and its score.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DetectionEncoder implements ObjectEncoder {
    public static final DetectionEncoder INSTANCE;

    static {
        INSTANCE = new DetectionEncoder();
        final FieldDescriptor.Builder builder = FieldDescriptor.builder("xMin");
        // The nested calls run innermost first, so tags 1 to 4 are added in order before
        // buildTagged(5, ...) finishes the chain.
        EncoderConfig2.buildTagged(5, EncoderConfig2.addTagged(4, EncoderConfig2.addTagged(3, EncoderConfig2.addTagged(2, EncoderConfig2.addTagged(1, builder, "yMin"), "xMax"), "yMax"), "confidenceScore"));
    }

    @Override
    public final void encode(final Object o, final Object o2) {
        // Both paths end in an exception: a null object throws through throw null, and any other
        // object throws ClassCastException.
        if (o == null) {
            final ObjectEncoderContext context = (ObjectEncoderContext)o2;
            throw null;
        }
        throw new ClassCastException();
    }
}
