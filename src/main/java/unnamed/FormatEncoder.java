/*
 * Firebase ObjectEncoder singleton that writes a FormatOptions object as a single field named
 * format. It uses a descriptor built once with EncoderConfig2.singleField and number 1.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class FormatEncoder implements ObjectEncoder {
    public static final FormatEncoder INSTANCE = new FormatEncoder();
    public static final FieldDescriptor FORMAT_DESCRIPTOR = EncoderConfig2.singleField(1, FieldDescriptor.builder("format"));

    @Override
    public final void encode(Object obj, Object objectEncoderContext) throws IOException {
        // Any object that is not a FormatOptions fails here with ClassCastException.
        FormatOptions formatOptions = (FormatOptions) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) objectEncoderContext;
        encoderContext.add(FORMAT_DESCRIPTOR, formatOptions.format);
    }
}
