/*
 * Keeps one lazily created EmojiInitializer for the process, built on first request from the
 * application context, or from the given context when that is null. All access locks the single
 * holder, so concurrent first calls create only one instance.
 */
package unnamed;

import android.content.Context;

public final class DatabaseHolder {
    public static final DatabaseHolder instance;
    public EmojiInitializer database;

    static {
        DatabaseHolder holder = new DatabaseHolder();
        holder.database = null;
        instance = holder;
    }

    public static EmojiInitializer getDatabase(Context context) {
        DatabaseHolder holder = instance;
        synchronized (holder) {
            EmojiInitializer db = holder.database;
            if (db == null) {
                Context appContext = context.getApplicationContext();
                final Context finalContext = (appContext != null) ? appContext : context;
                db = new EmojiInitializer(finalContext, false);
                holder.database = db;
            }
            return db;
        }
    }
}
