/*
 * Firebase ObjectEncoder whose static block builds field descriptors through EncoderConfig2 from
 * the names latencyMs and logSceneBrightness and the numbers 1 and 2.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class LogSceneBrightnessEncoder implements ObjectEncoder {
    public static final LogSceneBrightnessEncoder INSTANCE = new LogSceneBrightnessEncoder();

    static {
        EncoderConfig2.tagField(2, EncoderConfig2.tagFieldThen(1, FieldDescriptor.builder("latencyMs"), "logSceneBrightness"));
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        if (value == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
