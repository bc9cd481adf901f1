/*
 * Immutable value holding an enabled flag and a name copied from an oj3 builder's a and b fields,
 * with DEFAULT built from a builder whose a is set to FALSE. The constructor casts a to Boolean
 * and unboxes it, so a builder whose a is null throws NullPointerException.
 */
package unnamed;

import java.util.Arrays;

public final class ExtraSettings implements qe {
    public static final ExtraSettings DEFAULT;
    public final boolean enabled;
    public final String name;

    static {
        oj3 builder = new oj3();
        builder.a = Boolean.FALSE;
        DEFAULT = new ExtraSettings(builder);
    }

    public ExtraSettings(oj3 builder) {
        this.enabled = ((Boolean) builder.a).booleanValue();
        this.name = (String) builder.b;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ExtraSettings)) {
            return false;
        }
        ExtraSettings extraSettings = (ExtraSettings) obj;
        return x55.a(null, null) && this.enabled == extraSettings.enabled && x55.a(this.name, extraSettings.name);
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{null, Boolean.valueOf(this.enabled), this.name});
    }
}
