/*
 * Singleton encoder for a rectangle with width, height, startX and startY fields. The static
 * initializer chains EncoderConfig2.addField calls to build the four field descriptors when the
 * class loads. The instance holds no state of its own.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class RectEncoder implements ObjectEncoder {
    public static final RectEncoder INSTANCE = new RectEncoder();

    static {
        EncoderConfig2.configure(4, EncoderConfig2.addField(3, EncoderConfig2.addField(2, EncoderConfig2.addField(1, FieldDescriptor.builder("width"), "height"), "startX"), "startY"));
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
