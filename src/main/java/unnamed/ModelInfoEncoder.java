/*
 * Singleton encoder for model info records. Its static initializer chains FieldDescriptor setup
 * for the names modelType, isDownloaded and modelName through the EncoderConfig2 helpers.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ModelInfoEncoder implements ObjectEncoder {
    public static final ModelInfoEncoder INSTANCE;

    @Override
    public final void encode(final Object value, final Object objectEncoderContext) {
        if (value == null) {
            final ObjectEncoderContext encoderContext = (ObjectEncoderContext) objectEncoderContext;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // The shared instance is created before the descriptor setup runs.
        INSTANCE = new ModelInfoEncoder();
        EncoderConfig2.tag(3, EncoderConfig2.addProperty(2, EncoderConfig2.addProperty(1, FieldDescriptor.builder("modelType"), "isDownloaded"), "modelName"));
    }
}
