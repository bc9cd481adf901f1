/*
 * Supplies one shared Firebase ObjectEncoder whose encode never returns normally. A null first
 * argument reaches throw null, which raises NullPointerException, and any other value raises
 * ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ThrowingEncoder implements ObjectEncoder {
    public static final ThrowingEncoder INSTANCE = new ThrowingEncoder();

    static {
        // Builds the descriptors for the fields name, type, version and featureLevel
        DescriptorBuilders.tagged(4, DescriptorBuilders.tagAndNext(3, DescriptorBuilders.tagAndNext(2, DescriptorBuilders.tagAndNext(1, FieldDescriptor.builder("name"), "type"), "version"), "featureLevel"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
