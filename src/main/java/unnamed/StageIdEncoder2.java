/*
 * Registers stageId with tag 1, then device with tag 2, when the class loads. encode never returns
 * normally: null input reaches throw null, which raises NullPointerException, and any other value
 * throws ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class StageIdEncoder2 implements ObjectEncoder {
    public static final StageIdEncoder2 instance = new StageIdEncoder2();

    static {
        EncoderConfig2.finishTagged(2, EncoderConfig2.tagAndStartNextField(1, FieldDescriptor.builder("stageId"), "device"));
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
