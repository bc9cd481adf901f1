/*
 * Provides one shared ObjectEncoder through INSTANCE. Its static block builds field descriptors
 * named "scoreType" and "score" through helper calls, with tags 1 and 2.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ScoreEncoder2
        implements ObjectEncoder {

    /**
     * Created once when the class loads, alongside the static block below.
     */
    public static final ScoreEncoder2 INSTANCE = new ScoreEncoder2();

    static {
        OutlinedHelpers.buildTaggedField(2, OutlinedHelpers.tagFieldAndNext(1, FieldDescriptor.builder("scoreType"), "score"));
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
