/*
 * A singleton Firebase ObjectEncoder. Its static block runs once at class load and passes four
 * field names through EncoderConfig2: category, classificationConfidence, trackingId and
 * labelCount.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ImageLabelEventEncoder implements ObjectEncoder {
    public static final ImageLabelEventEncoder INSTANCE = new ImageLabelEventEncoder();

    // Builds the field descriptors; the results are not kept.
    static {
        // Innermost first: each addProperty takes the previous result, the next number from 1 to 3
        // and a name, and configure closes the chain with 4.
        EncoderConfig2.configure(4, EncoderConfig2.addProperty(3, EncoderConfig2.addProperty(2, EncoderConfig2.addProperty(1, FieldDescriptor.builder("category"), "classificationConfidence"), "trackingId"), "labelCount"));
    }

    // Every call throws.
    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
