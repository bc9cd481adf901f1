/*
 * ObjectEncoder for an SDK info object with fields tagged 1 to 4. The static initializer chains
 * EncoderBuilder calls with the names type, version and featureLevel, and keeps no result.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class SdkInfoEncoder implements ObjectEncoder {
    public static final SdkInfoEncoder INSTANCE = new SdkInfoEncoder();

    static {
        EncoderBuilder.finishTagged(
                4, EncoderBuilder.withTag(
                        3, EncoderBuilder.withTag(
                                2, EncoderBuilder.withTag(
                                        1, FieldDescriptor.builder("name"), "type"), "version"), "featureLevel"));
    }

    @Override
    public final void encode(Object rawSdkInfo, Object rawEncoder) {
        // encode never returns normally: a null value throws NullPointerException through throw
        // null, and any other value throws ClassCastException.
        if (rawSdkInfo == null) {
            ObjectEncoderContext encoder = (ObjectEncoderContext) rawEncoder;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }
}
