/*
 * Singleton Firebase ObjectEncoder for group change counts; its static initializer passes the
 * field names totalGroups, addedGroups and removedGroups with tags 1, 2 and 3 to OutlinedCalls
 * helpers.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class GroupChangeEncoder implements ObjectEncoder {
    /**
     * One shared instance; the encoder keeps no per-call state.
     */
    public static final GroupChangeEncoder INSTANCE = new GroupChangeEncoder();

    static {
        // Builds the tagged descriptors for the encoded group fields.
        OutlinedCalls.tagField(3, OutlinedCalls.tagFieldThen(2, OutlinedCalls.tagFieldThen(1, FieldDescriptor.builder("totalGroups"), "addedGroups"), "removedGroups"));
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object objectEncoderContext) {
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
