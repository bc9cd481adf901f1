/*
 * A singleton Firebase ObjectEncoder whose static block builds field descriptors named
 * detectorOptions and errorCode through EncoderConfig2, with the numbers 1 and 2.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DetectorErrorEncoder implements ObjectEncoder {

    public static final DetectorErrorEncoder instance = new DetectorErrorEncoder();

    static {
        EncoderConfig2.buildField(2, EncoderConfig2.buildFieldThenNext(1, FieldDescriptor.builder("detectorOptions"), "errorCode"));
    }

    @Override
    public final void encode(Object value, Object encoderObj) {
        // encode never returns normally: a null value meets throw null, which raises a
        // NullPointerException, and any other value gets a ClassCastException.
        if (value == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) encoderObj;
            throw null;
        }
        throw new ClassCastException();
    }
}
