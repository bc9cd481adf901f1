/*
 * Resolves unknown-field schemas once at class load and merges the unknown fields of one lite
 * message into another. FULL_SCHEMA and generatedMessageClass come from reflective lookups and
 * stay null when a class is absent or cannot be built; LITE_SCHEMA is always built directly.
 */
package unnamed;

import java.util.Arrays;

public abstract class UnknownFieldSchemas {
    public static final Class generatedMessageClass;
    public static final UnknownFieldSchema FULL_SCHEMA;
    public static final UnknownFieldSchema LITE_SCHEMA;

    static {
        UnknownFieldSchema unknownFieldSchema = null;
        Class cls = null;
        // Each lookup swallows any Throwable, so a missing class leaves its value null instead of
        // failing class initialization.
        try {
            cls = Class.forName("com.google.protobuf.GeneratedMessage");
        } catch (Throwable unused) {
        }
        generatedMessageClass = cls;
        Class cls2 = null;
        try {
            cls2 = Class.forName("com.google.protobuf.UnknownFieldSetSchema");
        } catch (Throwable unused2) {
        }
        if (cls2 != null) {
            try {
                // Built through the no-argument constructor; any failure here also leaves
                // FULL_SCHEMA null.
                unknownFieldSchema = (UnknownFieldSchema) cls2.getConstructor(null).newInstance(null);
            } catch (Throwable unused3) {
            }
        }
        FULL_SCHEMA = unknownFieldSchema;
        LITE_SCHEMA = new UnknownFieldSchema();
    }

    public static boolean objectsEqual(Object obj, Object obj2) {
        // Null-safe equality: two nulls are equal, and null never equals a non-null value.
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }

    public static void mergeUnknownFields(UnknownFieldSchema unknownFieldSchema, Object obj, Object obj2) {
        // getClass() only serves to throw NullPointerException for a null schema before any
        // merging.
        unknownFieldSchema.getClass();
        LiteMessage liteMessage = (LiteMessage) obj;
        UnknownFieldSet unknownFieldSet = liteMessage.unknownFields;
        UnknownFieldSet unknownFieldSet2 = ((LiteMessage) obj2).unknownFields;
        UnknownFieldSet unknownFieldSet3 = UnknownFieldSet.EMPTY;
        // When the source's set equals EMPTY, the target keeps its current set unchanged.
        boolean equals = unknownFieldSet3.equals(unknownFieldSet2);
        UnknownFieldSet unknownFieldSet4 = unknownFieldSet;
        if (!equals) {
            // A target equal to EMPTY gets a fresh set whose arrays hold its own entries followed
            // by the source's, so counts 0 and 3 give a new set of 3.
            if (unknownFieldSet3.equals(unknownFieldSet)) {
                int i = unknownFieldSet.count + unknownFieldSet2.count;
                int[] copyOf = Arrays.copyOf(unknownFieldSet.tags, i);
                System.arraycopy(unknownFieldSet2.tags, 0, copyOf, unknownFieldSet.count, unknownFieldSet2.count);
                Object[] copyOf2 = Arrays.copyOf(unknownFieldSet.objects, i);
                System.arraycopy(unknownFieldSet2.objects, 0, copyOf2, unknownFieldSet.count, unknownFieldSet2.count);
                unknownFieldSet4 = new UnknownFieldSet(i, copyOf, copyOf2, true);
            } else if (!unknownFieldSet2.equals(unknownFieldSet3)) {
                // Otherwise the target is extended in place, which requires it to be mutable;
                // counts 2 and 3 grow it to 5, with the source entries at indexes 2 to 4.
                if (!unknownFieldSet.isMutable) {
                    throw new UnsupportedOperationException();
                }
                int i2 = unknownFieldSet.count + unknownFieldSet2.count;
                unknownFieldSet.ensureCapacity(i2);
                System.arraycopy(unknownFieldSet2.tags, 0, unknownFieldSet.tags, unknownFieldSet.count, unknownFieldSet2.count);
                System.arraycopy(unknownFieldSet2.objects, 0, unknownFieldSet.objects, unknownFieldSet.count, unknownFieldSet2.count);
                unknownFieldSet.count = i2;
            }
        }
        // Stores either the new set or the same, possibly extended, instance.
        liteMessage.unknownFields = unknownFieldSet4;
    }
}
