/*
 * A singleton Firebase ObjectEncoder. Its static block runs once at class load and passes four
 * field names through EncoderConfig2: supportedFormats, durationMs, errorCode and
 * allowManualInput.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ScanResultEncoder implements ObjectEncoder {
    public static final ScanResultEncoder INSTANCE = new ScanResultEncoder();

    // Builds the field descriptors; the results are not kept.
    static {
        // Innermost first: each addField takes the previous result, a number from 1 to 3 and the
        // next name, and configureField ends the chain with 4.
        EncoderConfig2.configureField(4, EncoderConfig2.addField(3, EncoderConfig2.addField(2, EncoderConfig2.addField(1, FieldDescriptor.builder("supportedFormats"), "durationMs"), "errorCode"), "allowManualInput"));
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
