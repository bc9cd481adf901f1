/*
 * Firebase ObjectEncoder singleton. Its static initializer chains EncoderConfig2.addField over an
 * "options" descriptor for latencyMs, burstCount, estimatedCaptureLatencyMs and errorCode with
 * values 1 to 4, then finishes with 5.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class LatencyEventEncoder implements ObjectEncoder {
    public static final LatencyEventEncoder INSTANCE = new LatencyEventEncoder();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("options");
        EncoderConfig2.finishField(5, EncoderConfig2.addField(4,
                EncoderConfig2.addField(3, EncoderConfig2.addField(2, EncoderConfig2.addField(1, builder, "latencyMs"), "burstCount"),
                        "estimatedCaptureLatencyMs"), "errorCode"));
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object context) {
        // encode accepts no value. A null object raises NullPointerException, and any other object
        // raises ClassCastException.
        if (obj == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }

        throw new ClassCastException();
    }
}
