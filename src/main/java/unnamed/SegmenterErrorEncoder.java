/*
 * Encoder singleton for a segmenter error event with fields errorCode, durationMs and
 * subjectSegmenterOptions, tagged 1, 2 and 3 at class load; encode never writes a value.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class SegmenterErrorEncoder implements ObjectEncoder {
    public static final SegmenterErrorEncoder INSTANCE = new SegmenterErrorEncoder();

    @Override
    public final void encode(Object obj, Object obj2) {
        // The encoded type has no instances, so every call fails.
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // The innermost call is evaluated first, so the errorCode builder with tag 1 is handled
        // before the other two names.
        EncoderFields.tagLastField(3, EncoderFields.tagField(2, EncoderFields.tagField(1, FieldDescriptor.builder("errorCode"), "durationMs"), "subjectSegmenterOptions"));
    }
}
