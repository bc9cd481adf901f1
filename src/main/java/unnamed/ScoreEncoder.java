/*
 * Registers scoreType with tag 1, then score with tag 2, when the class loads. encode never
 * returns normally: null input reaches throw null, which raises NullPointerException, and anything
 * else throws ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ScoreEncoder implements ObjectEncoder {
    public static final ScoreEncoder instance = new ScoreEncoder();

    static {
        EncoderConfig2.finishWithTag(2, EncoderConfig2.tagAndStartNext(1, FieldDescriptor.builder("scoreType"), "score"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
