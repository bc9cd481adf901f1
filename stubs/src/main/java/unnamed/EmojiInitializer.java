// Stand-in for Hilt's ApplicationContextModule (renamed EmojiInitializer; R8 merged it with the
// EmojiCompat font-config loader, which also only holds a context): the application context.
package unnamed;

import android.content.Context;

public final class EmojiInitializer {
    public final Context context;

    public EmojiInitializer(Context context, boolean unused) {
        this.context = context;
    }
}
