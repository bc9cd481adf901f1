/*
 * Immutable key pairing a Resources.Theme with a resource id; two keys are equal only when both
 * parts match, and toString prints them as Key(theme=..., id=...).
 */
package unnamed;

import android.content.res.Resources;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeKey {
    public final int resourceId;
    public final Resources.Theme theme;

    public ThemeKey(Resources.Theme theme, int i) {
        this.theme = theme;
        this.resourceId = i;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ThemeKey) {
                ThemeKey themeKey = (ThemeKey) obj;
                // Compares themes through Intrinsics.areEqual, while hashCode calls
                // theme.hashCode directly, so a null theme throws there.
                if (Intrinsics.areEqual(this.theme, themeKey.theme)) {
                    return this.resourceId == themeKey.resourceId;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Example: id 5 and a theme hash of 2 give 5 + 2 * 31 = 67.
        return Integer.hashCode(this.resourceId) + (this.theme.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Key(theme=");
        sb.append(this.theme);
        sb.append(", id=");
        return IdBuilder.appendField(sb, this.resourceId, ')');
    }
}
