/*
 * Writes a LogEvent to a Firebase encoder context as two fields, logSource tagged 1 and
 * logEventDropped tagged 2, using descriptors built once at class load.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class LogEventEncoder implements ObjectEncoder {
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();

    public static final FieldDescriptor logSourceDescriptor =
            ProtoFieldTags.withTag(1, FieldDescriptor.builder("logSource"));
    public static final FieldDescriptor logEventDroppedDescriptor =
            ProtoFieldTags.withTag(2, FieldDescriptor.builder("logEventDropped"));

    @Override
    public final void encode(Object o, Object o2) throws IOException {
        // These casts throw ClassCastException if the encoder is given anything other than a
        // LogEvent and its context.
        final LogEvent logEvent = (LogEvent) o;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) o2;
        // Fields are added in tag order.
        objectEncoderContext.add(logSourceDescriptor, logEvent.logSource);
        objectEncoderContext.add(logEventDroppedDescriptor, logEvent.logEventDropped);
    }
}
