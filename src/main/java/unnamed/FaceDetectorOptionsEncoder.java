/*
 * Singleton firebase ObjectEncoder whose static block chains six field descriptors, from mode
 * through landmark, classification, prominentFaceOnly and tracking to minFaceSize, passing 1 to 5
 * to chainDescriptor and 6 to lastDescriptor.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class FaceDetectorOptionsEncoder implements ObjectEncoder {
    public static final FaceDetectorOptionsEncoder INSTANCE = new FaceDetectorOptionsEncoder();

    static {
        EncoderConfig2.lastDescriptor(6, EncoderConfig2.chainDescriptor(5,
                EncoderConfig2.chainDescriptor(4,
                EncoderConfig2.chainDescriptor(3, EncoderConfig2.chainDescriptor(2, EncoderConfig2.chainDescriptor(1, FieldDescriptor.builder("mode"), "landmark"), "classification"),
                "prominentFaceOnly"), "tracking"), "minFaceSize"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A null object reaches throw null, which raises NullPointerException; any other object
        // raises ClassCastException, so no call returns normally.
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
