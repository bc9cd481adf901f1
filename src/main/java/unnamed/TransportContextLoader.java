/*
 * Acts as a database function, a text transformation and a double transform, alongside static
 * helpers that each build and throw one exception type. apply reads transport contexts from SQLite
 * and rebuilds them through TransportContextFactory builders. The text and double methods pass
 * their input through unchanged.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import java.util.ArrayList;

public final class TransportContextLoader implements TextTransformation, StoreFunction, DoubleTransform {
    public final int variant;

    public TransportContextLoader(int variant) {
        this.variant = variant;
    }

    /**
     * Message is the prefix followed by the string forms of first and then second.
     */
    public static void throwIllegalArgumentConcat(Object first, Object second, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(second);
        throw new IllegalArgumentException(sb.toString().toString());
    }

    /**
     * Message names the subfield index and includes the source's toString output.
     */
    public static void throwNullSubfield(int index, Object source) {
        String message = "Source subfield " + index + " is present but null: " + source.toString();
        throw new IllegalStateException(message);
    }

    public static void throwRuntimeConcat(String prefix, Object value, Throwable cause) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        throw new RuntimeException(sb.toString(), cause);
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    public static void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void throwRuntime(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    public static void throwSecurity(String message) {
        throw new SecurityException(message);
    }

    public static void throwFailure(String message) throws FailureException {
        throw new FailureException(message);
    }

    @Override
    public Object apply(Object database) {
        ArrayList contexts;
        // The join with events keeps only contexts that have at least one event, and DISTINCT
        // collapses the duplicate rows one context would get from several events.
        Cursor cursor = ((SQLiteDatabase) database).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
        try {
            contexts = new ArrayList();
            while (cursor.moveToNext()) {
                TransportContextBuilder builder = TransportContextFactory.builder();
                builder.setBackendName(cursor.getString(1));
                // The stored integer priority is mapped back to a priority value through
                // PriorityCodes.
                builder.priority = PriorityCodes.fromValue(cursor.getInt(2));
                String encodedExtras = cursor.getString(3);
                // Extras are stored as Base64 text, decoded with flag 0 (Base64.DEFAULT). A NULL
                // column stays null rather than becoming an empty array.
                builder.extras = encodedExtras == null ? null : Base64.decode(encodedExtras, 0);
                contexts.add(builder.build());
            }
        } finally {
            // The cursor is closed even when building a context throws.
            cursor.close();
        }
        return contexts;
    }

    @Override
    public double transform(double value) {
        // Identity transform: returns the input unchanged.
        return value;
    }

    @Override
    public WrappedText wrap(TextValue text) {
        // Wraps the text with OffsetMap.DEFAULT, so no offset mapping is applied.
        return new WrappedText(text, OffsetMap.DEFAULT);
    }
}
