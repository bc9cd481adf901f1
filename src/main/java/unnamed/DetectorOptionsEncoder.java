/*
 * Provides a singleton ObjectEncoder whose field descriptors are built once, in a static
 * initializer, through chained EncoderConfig2 calls.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DetectorOptionsEncoder implements ObjectEncoder {
    public static final DetectorOptionsEncoder INSTANCE = new DetectorOptionsEncoder();

    static {
        EncoderConfig2.finishField(3, EncoderConfig2.chainField(2, EncoderConfig2.chainField(1, FieldDescriptor.builder("detectorOptions"), "errorCode"), "durationMs"));
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        // A null value throws NullPointerException through throw null, and any other value throws
        // ClassCastException, so encode never returns normally.
        if (value == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
