/*
 * Keeps one account's mail, thread flags, folders, drafts, contacts, outbox items, chat threads
 * and chat messages in a SQLite file. Each record's JSON body goes through VaultCipher under a
 * label made of a kind prefix and the record's key, with plain columns kept beside it for sorting,
 * filtering and search. Static factories give one helper per account key and one shared helper for
 * the default file; the first time, the shared file is copied into an account's own file when its
 * stored profile names that account. Writers store the body, refresh side columns and the FTS4
 * index, then call notifyChanged, which marks cached summaries stale and sends a package-scoped
 * broadcast. Chat reads go through two in-memory caches that writes and deletes keep in step.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helpers are shared: forAccount caches one per account key and forDefaultAccount keeps one in
 * instance. The cache maps, dirty and summaryCache are therefore seen by every caller of the same
 * account, and closing a helper affects them all.
 */
public final class MailDatabase extends SQLiteOpenHelper {
  /**
   * Helper for the shared default file, made lazily by forDefaultAccount. forAccount and
   * deleteAccount close it and set this back to null, so the next forDefaultAccount call opens a
   * fresh helper. volatile lets the unlocked first check in forDefaultAccount see a fully built
   * helper.
   */
  public static volatile MailDatabase instance;

  /**
   * Per-account helpers keyed by AccountStore.accountKey(accountId). deleteAccount removes the
   * entry before closing the helper, so a later forAccount call builds a new one instead of
   * returning a closed helper.
   */
  public static final ConcurrentHashMap<String, MailDatabase> instances = new ConcurrentHashMap<>();

  /**
   * Only ever reset to null here, by notifyChanged and clearTables, together with setting dirty,
   * so any summary kept in it must be rebuilt after each write.
   */
  public LinkedHashMap<String, Object> summaryCache;
  /**
   * Starts true and is set true again on every change notification and table clear.
   */
  public boolean dirty = true;
  /**
   * Chat thread id to that thread's newest chat messages, oldest first and at most 120 long.
   * listChatMessages fills it and hands out copies; storeChatMessage and deleteChatMessage edit
   * the cached lists in place.
   */
  public final HashMap<String, List<JSONObject>> threadMessageCache = new HashMap<>();
  /**
   * Chat message id to parsed message JSON. getChatMessage returns these objects themselves, not
   * copies, so a caller changing one changes the cached value.
   */
  public final HashMap<String, JSONObject> messageCache = new HashMap<>();

  public final Context context;
  public MailDatabase(Context context, String dbName) {
    // Schema version 9 drives onCreate for a new file and onUpgrade for an older one; raising it
    // needs a matching oldVersion step in onUpgrade.
    super(context, dbName, null, 9);
    this.context = context;
  }

  /**
   * A null or empty account id falls back to the shared default helper. Otherwise the per-account
   * file is used, seeded once from the shared file when that file belongs to the same account.
   */
  public static MailDatabase forAccount(Context context, String accountId) {
    Context app = context.getApplicationContext();
    if (accountId == null || accountId.isEmpty()) return forDefaultAccount(app);
    // The same key names the file and keys the instances map, and deleteAccount derives both the
    // same way, so the three derivations must stay identical.
    String key = AccountStore.accountKey(accountId);
    final String dbName = "ixvevio-native-mail-" + key + ".db";
    File per = app.getDatabasePath(dbName);
    // Seeding runs only while the per-account file does not exist yet, so it happens at most once
    // per account unless that file is deleted.
    if (!per.exists()) {
      File legacy = app.getDatabasePath("ixvevio-native-mail.db");
      if (legacy.exists()) {
        try {
          MailDatabase shared = forDefaultAccount(app);
          JSONObject prof = shared.getProfile();
          // Copies only when the shared file's stored profile names this account. The shared
          // helper is closed and instance cleared before copying, so no helper is writing the file
          // during the copy. The shared file itself stays in place.
          if (prof != null && accountId.equals(prof.optString("accountId", ""))) {
            try { shared.close(); } catch (Exception ignored2) {}
            instance = null;
            copyFile(legacy, per);
            // In write-ahead-log mode, committed pages may still sit in the -wal file, so the -wal
            // and -shm siblings are copied along with the main file. copyFile skips any of them
            // that are absent or empty.
            copyFile(new File(legacy.getPath() + "-wal"), new File(per.getPath() + "-wal"));
            copyFile(new File(legacy.getPath() + "-shm"), new File(per.getPath() + "-shm"));
          }
        } catch (Exception ignored) {}
      }
    }
    // computeIfAbsent builds at most one helper per key even when calls race; if the copy above
    // ran, the new helper opens the copied file.
    return instances.computeIfAbsent(key, k -> new MailDatabase(app, dbName));
  }

  public static MailDatabase forCurrentAccount(Context context) {
    Context app = context.getApplicationContext();
    // Resolves the active account through AccountStore; when that id is null or empty, forAccount
    // returns the shared default helper.
    return forAccount(app, AccountStore.getInstance(app).getActiveAccountId());
  }

  /**
   * Empties and removes one account's database. When no other account remains, it also empties and
   * deletes the shared default file, empties the local file store and deletes the VaultCipher key.
   * Every step swallows its own errors, so the method never throws after the initial null check.
   */
  public static void deleteAccount(Context context, String accountId) {
    if (accountId == null || accountId.isEmpty()) return;
    Context app = context.getApplicationContext();
    String key = AccountStore.accountKey(accountId);
    String dbName = "ixvevio-native-mail-" + key + ".db";
    try {
      // Removing the map entry first means no new caller gets this helper once it is closed below.
      MailDatabase db = instances.remove(key);
      if (db != null) {
        // Rows are cleared before the files are deleted, so the data is gone even if a file delete
        // fails.
        try { db.clearTables(); } catch (Exception ignored) {}
        db.close();
      } else {
        File path = app.getDatabasePath(dbName);
        if (path.exists()) {
          MailDatabase opened = new MailDatabase(app, dbName);
          try { opened.clearTables(); } catch (Exception ignored) {}
          opened.close();
        }
      }
    } catch (Exception ignored) {}
    // Runs after the helper is closed, removing the main file plus its -wal and -shm siblings.
    deleteDatabaseFiles(app, dbName);
    // anyLeft is true as soon as the account list holds an id other than the one being deleted, so
    // it also works while the list still contains this account. Example: accounts [A, B], deleting
    // A gives true; accounts [A] gives false.
    boolean anyLeft = false;
    for (Account2 a : AccountStore.getInstance(app).listAccounts()) {
      if (!accountId.equals(a.id)) { anyLeft = true; break; }
    }
    // Last account gone: the shared default file and everything else kept outside the per-account
    // files is wiped too.
    if (!anyLeft) {
      try {
        MailDatabase shared = forDefaultAccount(app);
        try { shared.clearTables(); } catch (Exception ignored) {}
        try {
          JSONObject prof = shared.getProfile();
          if (prof != null) accountId.equals(prof.optString("accountId", ""));
        } catch (Exception ignored) {}
        try { shared.close(); } catch (Exception ignored) {}
        // Cleared after close so forDefaultAccount later reopens the file, which is deleted just
        // below.
        instance = null;
      } catch (Exception ignored) {}
      deleteDatabaseFiles(app, "ixvevio-native-mail.db");
      try {
        // The directory held in the store's payload is deleted recursively and then recreated
        // empty, under the store's own lock.
        LocalStore store = new LocalStore(app, 19);
        synchronized (store) {
          LocalStore.deleteRecursively((File) store.payload);
          ((File) store.payload).mkdirs();
        }
      } catch (Exception ignored) {}
      // Runs last, after every table and file written through VaultCipher has been cleared.
      VaultCipher.deleteKey();
    }
  }

  /**
   * Removes the database file and its -wal and -shm siblings. Any failure is swallowed, and the
   * helper for the file should be closed first.
   */
  public static void deleteDatabaseFiles(Context app, String dbName) {
    try {
      File main = app.getDatabasePath(dbName);
      if (main.exists()) main.delete();
      File wal = new File(main.getPath() + "-wal");
      if (wal.exists()) wal.delete();
      File shm = new File(main.getPath() + "-shm");
      if (shm.exists()) shm.delete();
    } catch (Exception ignored) {}
  }

  /**
   * Does nothing when the source is absent or zero-length, which is why forAccount can call it for
   * -wal and -shm files that may not exist. Every I/O error is swallowed, so the caller cannot
   * tell whether a copy happened.
   */
  public static void copyFile(File from, File to) {
    try {
      if (!from.exists() || from.length() <= 0) return;
      FileInputStream in = new FileInputStream(from);
      FileOutputStream out = new FileOutputStream(to);
      // Copies in 64 KiB blocks until read reports the end of the stream.
      byte[] buf = new byte[65536];
      int n;
      while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
      out.flush();
      // Forces the copied bytes to storage before the streams close, so the new database file is
      // complete on disk when it is opened.
      out.getFD().sync();
      out.close();
      in.close();
    } catch (Exception ignored) {}
  }

  /**
   * Double-checked locking: the unlocked check avoids taking the class lock on every call, and the
   * check inside the lock stops two threads from each creating a helper.
   */
  public static MailDatabase forDefaultAccount(Context context) {
    if (instance == null) {
      synchronized (MailDatabase.class) {
        if (instance == null) instance = new MailDatabase(context, "ixvevio-native-mail.db");
      }
    }
    return instance;
  }

  /**
   * Foreign keys are enabled and write-ahead logging is turned on for every connection. The
   * logging mode is why the -wal and -shm siblings are copied and deleted together with the main
   * file.
   */
  @Override public void onConfigure(SQLiteDatabase db) {
    super.onConfigure(db);
    db.setForeignKeyConstraintsEnabled(true);
    db.enableWriteAheadLogging();
  }

  /**
   * Builds the full current schema in one step, so a new file never runs onUpgrade. The
   * messages_unread index from upgrade step 9 is already included, and app_migrations records 8 as
   * the last applied step.
   */
  @Override public void onCreate(SQLiteDatabase db) {
    db.execSQL("CREATE TABLE kv (key TEXT PRIMARY KEY, value TEXT NOT NULL)");
    // Every column except body copies a field of the stored JSON, so lists can be built without
    // decrypting. Here has_attachment defaults to 0 and meta_version to 1, while upgraded files
    // got -1 and 0 as their defaults.
    db.execSQL("CREATE TABLE messages (id TEXT PRIMARY KEY, thread_id TEXT NOT NULL, created_at INTEGER NOT NULL, updated_at INTEGER NOT NULL, direction TEXT NOT NULL, status TEXT NOT NULL, read_at INTEGER NOT NULL DEFAULT 0, has_attachment INTEGER NOT NULL DEFAULT 0, subject TEXT NOT NULL DEFAULT '', sender_address TEXT NOT NULL DEFAULT '', sender_name TEXT NOT NULL DEFAULT '', preview TEXT NOT NULL DEFAULT '', received_as TEXT NOT NULL DEFAULT '', to_json TEXT NOT NULL DEFAULT '[]', meta_version INTEGER NOT NULL DEFAULT 1, body TEXT NOT NULL)");
    db.execSQL("CREATE INDEX messages_thread_time ON messages(thread_id, created_at)");
    db.execSQL("CREATE INDEX messages_time ON messages(created_at DESC)");
    db.execSQL("CREATE INDEX messages_attachments ON messages(direction, has_attachment, created_at DESC)");
    db.execSQL("CREATE INDEX messages_unread ON messages(direction, read_at)");
    // FTS4 table with the simple tokenizer. Its column names sender, recipients and subject are
    // the prefixes that listThreads puts in front of each MATCH term for from:, to: and subject:
    // searches.
    db.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS messages_fts USING fts4(message_id, thread_id, subject, sender, recipients, preview, tokenize=simple)");
    db.execSQL("CREATE TABLE thread_flags (thread_id TEXT PRIMARY KEY, updated_at INTEGER NOT NULL, body TEXT NOT NULL)");
    db.execSQL("CREATE TABLE folders (id TEXT PRIMARY KEY, updated_at INTEGER NOT NULL, body TEXT NOT NULL)");
    db.execSQL("CREATE TABLE drafts (id TEXT PRIMARY KEY, updated_at INTEGER NOT NULL, body TEXT NOT NULL)");
    db.execSQL("CREATE TABLE contacts (address TEXT PRIMARY KEY, account_id TEXT NOT NULL, resolved_at INTEGER NOT NULL, body TEXT NOT NULL)");
    db.execSQL("CREATE INDEX contacts_account ON contacts(account_id)");
    db.execSQL("CREATE TABLE outbox (id TEXT PRIMARY KEY, due_at INTEGER NOT NULL, attempts INTEGER NOT NULL DEFAULT 0, body TEXT NOT NULL)");
    db.execSQL("CREATE INDEX outbox_due ON outbox(due_at)");
    // Chat tables use IF NOT EXISTS like upgrade step 5, which creates the same objects.
    db.execSQL("CREATE TABLE IF NOT EXISTS chat_threads (id TEXT PRIMARY KEY, peer_address TEXT NOT NULL, updated_at INTEGER NOT NULL, body TEXT NOT NULL)");
    db.execSQL("CREATE INDEX IF NOT EXISTS chat_threads_peer ON chat_threads(peer_address)");
    db.execSQL("CREATE INDEX IF NOT EXISTS chat_threads_updated ON chat_threads(updated_at DESC)");
    db.execSQL("CREATE TABLE IF NOT EXISTS chat_messages (id TEXT PRIMARY KEY, thread_id TEXT NOT NULL, created_at INTEGER NOT NULL, body TEXT NOT NULL)");
    db.execSQL("CREATE INDEX IF NOT EXISTS chat_messages_thread ON chat_messages(thread_id, created_at)");
    db.execSQL("CREATE TABLE app_migrations (version INTEGER PRIMARY KEY, applied_at INTEGER NOT NULL)");
    // strftime('%s','now') gives whole seconds since the epoch, so times 1000 gives milliseconds
    // at one-second precision, the unit the other timestamp columns use.
    db.execSQL("INSERT INTO app_migrations(version, applied_at) VALUES (8, strftime('%s','now') * 1000)");
  }

  /**
   * Each step runs when oldVersion is below its number, so a file several versions behind runs
   * every later step in order. Steps use IF NOT EXISTS or swallow ALTER errors, so they tolerate
   * objects that already exist.
   */
  @Override public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    if (oldVersion < 2) {
      db.execSQL("CREATE INDEX IF NOT EXISTS messages_time ON messages(created_at DESC)");
    }
    if (oldVersion < 3) {
      db.execSQL("CREATE TABLE IF NOT EXISTS app_migrations (version INTEGER PRIMARY KEY, applied_at INTEGER NOT NULL)");
      db.execSQL("INSERT OR REPLACE INTO app_migrations(version, applied_at) VALUES (3, strftime('%s','now') * 1000)");
    }
    if (oldVersion < 4) {
      // -1 marks rows whose attachment state is not known yet; backfillAttachmentFlags resolves
      // them a batch at a time when attachment lists are read.
      db.execSQL("ALTER TABLE messages ADD COLUMN has_attachment INTEGER NOT NULL DEFAULT -1");
      db.execSQL("CREATE INDEX IF NOT EXISTS messages_attachments ON messages(direction, has_attachment, created_at DESC)");
      db.execSQL("INSERT OR REPLACE INTO app_migrations(version, applied_at) VALUES (4, strftime('%s','now') * 1000)");
    }
    if (oldVersion < 5) {
      db.execSQL("CREATE TABLE IF NOT EXISTS chat_threads (id TEXT PRIMARY KEY, peer_address TEXT NOT NULL, updated_at INTEGER NOT NULL, body TEXT NOT NULL)");
      db.execSQL("CREATE INDEX IF NOT EXISTS chat_threads_peer ON chat_threads(peer_address)");
      db.execSQL("CREATE INDEX IF NOT EXISTS chat_threads_updated ON chat_threads(updated_at DESC)");
      db.execSQL("CREATE TABLE IF NOT EXISTS chat_messages (id TEXT PRIMARY KEY, thread_id TEXT NOT NULL, created_at INTEGER NOT NULL, body TEXT NOT NULL)");
      db.execSQL("CREATE INDEX IF NOT EXISTS chat_messages_thread ON chat_messages(thread_id, created_at)");
      db.execSQL("INSERT OR REPLACE INTO app_migrations(version, applied_at) VALUES (5, strftime('%s','now') * 1000)");
    }
    if (oldVersion < 6) {
      // Metadata columns used by list and search; they may already exist.
      try { db.execSQL("ALTER TABLE messages ADD COLUMN subject TEXT NOT NULL DEFAULT ''"); } catch (Exception ignored) {}
      try { db.execSQL("ALTER TABLE messages ADD COLUMN sender_address TEXT NOT NULL DEFAULT ''"); } catch (Exception ignored) {}
      try { db.execSQL("ALTER TABLE messages ADD COLUMN sender_name TEXT NOT NULL DEFAULT ''"); } catch (Exception ignored) {}
      try { db.execSQL("ALTER TABLE messages ADD COLUMN preview TEXT NOT NULL DEFAULT ''"); } catch (Exception ignored) {}
      try { db.execSQL("ALTER TABLE messages ADD COLUMN received_as TEXT NOT NULL DEFAULT ''"); } catch (Exception ignored) {}
      // Existing rows get meta_version 0, so listThreads treats their columns as unfilled,
      // decrypts the body and calls refreshMessage, which fills them and sets 1.
      try { db.execSQL("ALTER TABLE messages ADD COLUMN meta_version INTEGER NOT NULL DEFAULT 0"); } catch (Exception ignored) {}
      db.execSQL("INSERT OR REPLACE INTO app_migrations(version, applied_at) VALUES (6, strftime('%s','now') * 1000)");
    }
    if (oldVersion < 7) {
      try { db.execSQL("ALTER TABLE messages ADD COLUMN to_json TEXT NOT NULL DEFAULT '[]'"); } catch (Exception ignored) {}
      // Every row drops back to 0, so the new to_json column is filled the next time each row is
      // decrypted and refreshed.
      try { db.execSQL("UPDATE messages SET meta_version = 0 WHERE meta_version >= 1"); } catch (Exception ignored) {}
      db.execSQL("INSERT OR REPLACE INTO app_migrations(version, applied_at) VALUES (7, strftime('%s','now') * 1000)");
    }
    if (oldVersion < 8) {
      // Create the FTS4 search index and backfill it from the existing messages table.
      db.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS messages_fts USING fts4(message_id, thread_id, subject, sender, recipients, preview, tokenize=simple)");
      try {
        // Emptying the index before the backfill keeps a rerun from adding a second row per
        // message. Recipients receive the raw to_json text, and an error here is swallowed, so
        // step 8 is still recorded.
        db.execSQL("DELETE FROM messages_fts");
        db.execSQL("INSERT INTO messages_fts(message_id, thread_id, subject, sender, recipients, preview) " +
            "SELECT id, thread_id, IFNULL(subject,''), " +
            "trim(IFNULL(sender_name,'') || ' ' || IFNULL(sender_address,'')), " +
            "IFNULL(to_json,''), IFNULL(preview,'') FROM messages");
      } catch (Exception ignored) {}
      db.execSQL("INSERT OR REPLACE INTO app_migrations(version, applied_at) VALUES (8, strftime('%s','now') * 1000)");
    }
    if (oldVersion < 9) {
      // Index for the incoming unread count.
      db.execSQL("CREATE INDEX IF NOT EXISTS messages_unread ON messages(direction, read_at)");
    }
  }

  /**
   * True when a profile is stored and both decrypts and parses as JSON.
   */
  public synchronized boolean hasProfile() { return getProfile() != null; }
  public synchronized JSONObject getProfile() {
    // readKeyValue returns an empty string for a missing or unreadable value, so all of those
    // cases end as null here.
    String raw = readKeyValue("profile");
    try { return raw.isEmpty() ? null : new JSONObject(raw); }
    catch (Exception error) { return null; }
  }
  /**
   * Unlike the setting setters below, storing the profile sends a change notification.
   */
  public synchronized void putProfile(JSONObject profile) { putKeyValue("profile", profile.toString()); notifyChanged(); }

  public synchronized boolean getBooleanSetting(String key, boolean defaultValue) {
    // The default goes in as text, so a missing value yields it. Only a stored "true", in any
    // letter case, reads as true; a stored "yes" reads as false.
    return "true".equalsIgnoreCase(getSetting(key, String.valueOf(defaultValue)));
  }
  public synchronized void setBooleanSetting(String key, boolean value) {
    setSetting(key, String.valueOf(value));
  }
  /**
   * Takes the default before the key, the reverse of the other getters. Stored text that does not
   * parse, such as "abc", gives the default.
   */
  public synchronized int getIntSetting(int defaultValue, String key) {
    try { return Integer.parseInt(getSetting(key, String.valueOf(defaultValue))); }
    catch (Exception ignored) { return defaultValue; }
  }
  public synchronized void setIntSetting(int value, String key) {
    setSetting(key, String.valueOf(value));
  }
  public synchronized long getLongSetting(String key, long defaultValue) {
    // A stored value that does not parse as a long gives the default.
    try { return Long.parseLong(getSetting(key, String.valueOf(defaultValue))); }
    catch (Exception ignored) { return defaultValue; }
  }
  public synchronized void setLongSetting(String key, long value) {
    setSetting(key, String.valueOf(value));
  }
  /**
   * Settings live in the kv table under "setting:" plus the key. An empty stored value cannot be
   * told apart from a missing one, so either gives the default.
   */
  public synchronized String getSetting(String key, String defaultValue) {
    String raw = readKeyValue("setting:" + key);
    return raw.isEmpty() ? defaultValue : raw;
  }
  public synchronized void setSetting(String key, String value) {
    // Null is stored as an empty string, so setSetting("x", null) followed by getSetting("x", "d")
    // returns "d". Settings writes send no change notification.
    putKeyValue("setting:" + key, value == null ? "" : value);
  }


  public synchronized JSONObject getThreadFlags(String threadId) {
    // Never returns null: a missing or unreadable row gives an empty JSONObject, so callers can
    // read flags without checks.
    Cursor cursor = getReadableDatabase().rawQuery("SELECT body FROM thread_flags WHERE thread_id=?", new String[] { threadId });
    JSONObject value = null;
    if (cursor.moveToFirst()) value = parseStoredJson("flags:" + threadId, cursor.getString(0));
    cursor.close();
    return value == null ? new JSONObject() : value;
  }

  public synchronized void putThreadFlags(String threadId, JSONObject flags) {
    // Writes the flags and fills in missing event times; the caller's object is changed in place.
    try {
      long timestamp = System.currentTimeMillis();
      // When updatedAt is absent, optLong returns now, so the else branch keeps now and the JSON
      // gains no updatedAt. Only a stored value of zero or less is replaced in the JSON.
      long existing = flags.optLong("updatedAt", timestamp);
      if (existing <= 0) flags.put("updatedAt", timestamp);
      else timestamp = existing;

      // Each event time is filled with the row timestamp only when its flag is set and no positive
      // time exists yet. Example: {"starred":true,"updatedAt":1000} gains starredAt 1000; an
      // existing starredAt is kept.
      if (flags.optBoolean("archive") || flags.optBoolean("trash") || flags.optString("customFolderId", "").length() > 0)
        if (!flags.has("placementAt") || flags.optLong("placementAt", 0) <= 0) flags.put("placementAt", timestamp);
      if (flags.optBoolean("starred"))
        if (!flags.has("starredAt") || flags.optLong("starredAt", 0) <= 0) flags.put("starredAt", timestamp);
      if (flags.optBoolean("manualUnread"))
        if (!flags.has("unreadAt") || flags.optLong("unreadAt", 0) <= 0) flags.put("unreadAt", timestamp);

      ContentValues values = new ContentValues();
      values.put("thread_id", threadId);
      values.put("updated_at", timestamp);
      values.put("body", VaultCipher.encryptString("flags:" + threadId, flags.toString()));
      // The whole row is replaced, so the flags passed in must be complete, not a partial update.
      getWritableDatabase().insertWithOnConflict("thread_flags", null, values, SQLiteDatabase.CONFLICT_REPLACE);
      notifyChanged();
    } catch (Exception error) { throw new IllegalStateException(error); }
  }

  /**
   * Reads the current flags, sets one key, and always renews updatedAt plus the event time tied to
   * that key, even when the value clears the flag. For example, setting starred to false still
   * sets starredAt to now.
   */
  public synchronized JSONObject updateThreadFlag(String threadId, String key, Object value) {
    JSONObject flags = getThreadFlags(threadId);
    try {
      flags.put(key, value);
      long ts = System.currentTimeMillis();
      flags.put("updatedAt", ts);
      if ("starred".equals(key)) flags.put("starredAt", ts);
      else if ("manualUnread".equals(key)) flags.put("unreadAt", ts);
      else if ("snoozedUntil".equals(key)) flags.put("snoozedAt", ts);
      else if ("muted".equals(key)) flags.put("mutedAt", ts);
      else if ("junk".equals(key)) flags.put("junkAt", ts);
      else if ("archive".equals(key) || "trash".equals(key) || "customFolderId".equals(key)) flags.put("placementAt", ts);
    }
    catch (Exception error) { throw new IllegalStateException(error); }
    // The times set above are positive, so putThreadFlags keeps them rather than overwriting them.
    putThreadFlags(threadId, flags);
    return flags;
  }



  public synchronized JSONObject getMessage(String id) {
    Cursor cursor = getReadableDatabase().rawQuery("SELECT body FROM messages WHERE id=?", new String[] { id });
    // Null when no row exists or the body cannot be decrypted and parsed.
    JSONObject value = cursor.moveToFirst() ? parseStoredJson("message:" + id, cursor.getString(0)) : null;
    cursor.close();
    return value;
  }


  /**
   * Stores or replaces one mail message, skipping tombstoned ones and ones older than the stored
   * copy, then refreshes its metadata columns and search row. Missing id or threadId raises
   * IllegalStateException.
   */
  public synchronized void putMessage(JSONObject message) {
    try {
      String id = message.getString("id");
      if (isTombstoned(message)) return; // deleted record; do not store it again
      // Falls back from updatedAt to createdAt to the current time.
      long updatedAt = message.optLong("updatedAt", message.optLong("createdAt", System.currentTimeMillis()));
      Cursor current = getReadableDatabase().rawQuery("SELECT updated_at FROM messages WHERE id=?", new String[] { id });
      // Skips only when the stored updated_at is strictly newer. Example: stored 2000 and incoming
      // 1500 is skipped; incoming 2000 replaces the row.
      boolean older = current.moveToFirst() && current.getLong(0) > updatedAt;
      current.close();
      if (older) return;
      ContentValues values = new ContentValues();
      values.put("id", id);
      values.put("thread_id", message.getString("threadId"));
      values.put("created_at", message.optLong("createdAt", updatedAt));
      values.put("updated_at", updatedAt);
      values.put("direction", message.optString("direction", "incoming"));
      values.put("status", message.optString("status", "queued"));
      values.put("read_at", message.optLong("readAt", 0));
      org.json.JSONArray atts = message.optJSONArray("attachments");
      // Derived from the body's attachments array, so new rows never keep the -1 of migration 4.
      values.put("has_attachment", atts != null && atts.length() > 0 ? 1 : 0);
      // Also sets meta_version 1, which lets listThreads build summaries from the columns without
      // decrypting the body.
      fillMessageValues(values, message);
      values.put("body", VaultCipher.encryptString("message:" + id, message.toString()));
      getWritableDatabase().insertWithOnConflict("messages", null, values, SQLiteDatabase.CONFLICT_REPLACE);
      // Index failures are ignored; the message stays stored even when it cannot be searched.
      try { indexMessage(id, message.optString("threadId", values.getAsString("thread_id")), message); } catch (Exception ignored2) {}
      notifyChanged();
    } catch (Exception error) { throw new IllegalStateException("Could not store mail", error); }
  }

  public synchronized ArrayList<JSONObject> listThreadMessages(String threadId) {
    ArrayList<JSONObject> values = new ArrayList<>();
    // Oldest first; rows whose body cannot be read are dropped rather than returned as null.
    Cursor cursor = getReadableDatabase().rawQuery("SELECT id,body FROM messages WHERE thread_id=? ORDER BY created_at ASC", new String[] { threadId });
    while (cursor.moveToNext()) {
      JSONObject value = parseStoredJson("message:" + cursor.getString(0), cursor.getString(1));
      if (value != null) values.add(value);
    }
    cursor.close();
    return values;
  }

  public synchronized int countUnreadIncoming() {
    // A read_at of 0 counts as unread; outgoing messages are never counted.
    Cursor cursor = getReadableDatabase().rawQuery("SELECT COUNT(*) FROM messages WHERE direction='incoming' AND read_at=0", null);
    int count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
    cursor.close();
    return count;
  }

  // Lists thread summaries for a folder. A query (optionally prefixed with from:, to: or subject:)
  // is matched through the FTS index first, then by scanning the most recent messages.
  public synchronized ArrayList<ThreadSummary> listThreads(String folder, String query) {
    // Lowercases the query and strips one field prefix. Example: "From: Alice Smith" gives filter
    // "from" and needle "alice smith". A bare "from:" leaves the needle empty but still takes the
    // search path below.
    String needle = query == null ? "" : query.trim().toLowerCase(Locale.US);
    String filter = "";
    if (needle.startsWith("from:")) { filter = "from"; needle = needle.substring(5).trim(); }
    else if (needle.startsWith("to:")) { filter = "to"; needle = needle.substring(3).trim(); }
    else if (needle.startsWith("subject:")) { filter = "subject"; needle = needle.substring(8).trim(); }
    // No query: builds one summary per thread from that thread's newest message, using stored
    // metadata where possible.
    if (needle.isEmpty() && filter.isEmpty()) {
      ArrayList<String> messageIds = new ArrayList<>();
      ArrayList<String> threadIds = new ArrayList<>();
      ArrayList<int[]> stats = new ArrayList<>();
      ArrayList<JSONObject> latest = new ArrayList<>();
      ArrayList<String> missing = new ArrayList<>();
      // The derived table s counts each thread's messages and unread incoming ones and records
      // whether it has incoming or outgoing mail. The correlated subquery keeps exactly one newest
      // row per thread, breaking ties on updated_at and then id. At most 600 newest threads come
      // back, and folder filtering happens afterwards in Java.
      Cursor cursor = getReadableDatabase().rawQuery("SELECT m.id,m.thread_id,s.total_count,s.unread_count,s.has_incoming,s.has_outgoing,m.subject,m.sender_address,m.sender_name,m.preview,m.received_as,m.direction,m.read_at,m.created_at,m.updated_at,m.has_attachment,m.meta_version,m.to_json FROM messages m JOIN ( SELECT thread_id,MAX(created_at) latest_at,COUNT(*) total_count, SUM(CASE WHEN direction='incoming' AND read_at=0 THEN 1 ELSE 0 END) unread_count, MAX(CASE WHEN direction='incoming' THEN 1 ELSE 0 END) has_incoming, MAX(CASE WHEN direction='outgoing' THEN 1 ELSE 0 END) has_outgoing FROM messages GROUP BY thread_id) s ON s.thread_id=m.thread_id AND s.latest_at=m.created_at WHERE m.id=(SELECT latest.id FROM messages latest WHERE latest.thread_id=m.thread_id  ORDER BY latest.created_at DESC,latest.updated_at DESC,latest.id DESC LIMIT 1) ORDER BY m.created_at DESC,m.updated_at DESC LIMIT 600", null);
      while (cursor.moveToNext()) {
        String messageId = cursor.getString(0);
        String threadId = cursor.getString(1);
        messageIds.add(messageId);
        threadIds.add(threadId);
        // Order is total, unread, has-incoming, has-outgoing; the loop that builds summaries reads
        // the same positions.
        stats.add(new int[] { cursor.getInt(2), cursor.getInt(3), cursor.getInt(4), cursor.getInt(5) });
        int metaVersion = 0;
        try { metaVersion = cursor.getInt(16); } catch (Exception ignored) {}
        String subject = getStringOrEmpty(cursor, 6);
        String preview = getStringOrEmpty(cursor, 9);
        // Columns are trusted only when meta_version is at least 1 and subject, preview or sender
        // address is non-empty. Otherwise a null placeholder keeps latest aligned with messageIds,
        // and the id is queued for decryption.
        if (metaVersion >= 1 && (subject.length() > 0 || preview.length() > 0 || getStringOrEmpty(cursor, 7).length() > 0)) {
          try {
            String toJson = "";
            try { toJson = getStringOrEmpty(cursor, 17); } catch (Exception ignored) {}
            latest.add(buildMessageJson(messageId, threadId, subject, getStringOrEmpty(cursor, 7), getStringOrEmpty(cursor, 8), preview,
                getStringOrEmpty(cursor, 10), getStringOrEmpty(cursor, 11), cursor.getLong(12), cursor.getLong(13), cursor.getLong(14),
                cursor.getInt(15) > 0, toJson));
            continue;
          } catch (Exception error) {
            missing.add(messageId);
            latest.add(null);
            continue;
          }
        }
        // No stored metadata: the body is decrypted below.
        missing.add(messageId);
        latest.add(null);
      }
      cursor.close();
      if (messageIds.isEmpty()) return new ArrayList<>();
      // Every thread gets an entry, empty when it has no flags row, so ThreadSummary always
      // receives a flags object.
      HashMap<String, JSONObject> flags = loadThreadFlags(threadIds);
      if (!missing.isEmpty()) {
        HashMap<String, JSONObject> bodies = new HashMap<>();
        // Bodies are fetched in chunks of at most 900 ids to stay under SQLite's bound-parameter
        // limit.
        for (List<String> chunk : partition(missing)) {
          Cursor bodyCursor = getReadableDatabase().rawQuery("SELECT id,body FROM messages WHERE id IN (" + placeholders(chunk.size()) + ")", chunk.toArray(new String[0]));
          while (bodyCursor.moveToNext()) {
            String messageId = bodyCursor.getString(0);
            JSONObject message = parseStoredJson("message:" + messageId, bodyCursor.getString(1));
            if (message != null) {
              bodies.put(messageId, message);
              // Writes the decrypted fields back into the columns and the index, so the next
              // listing can skip decrypting this row.
              try { refreshMessage(messageId, message); } catch (Exception ignored) {}
            }
          }
          bodyCursor.close();
        }
        for (int index = 0; index < messageIds.size(); index++) {
          // Fills placeholders by message id; a body that could not be read leaves null, and that
          // thread is skipped below.
          if (latest.get(index) == null) latest.set(index, bodies.get(messageIds.get(index)));
        }
      }
      ArrayList<ThreadSummary> threads = new ArrayList<>();
      // The profile address is lowercased so it compares directly with the lowercased addresses in
      // resolveLocalPart.
      String ownAddress = getOwnAddress();
      for (int index = 0; index < messageIds.size(); index++) {
        JSONObject message = latest.get(index);
        if (message == null) continue;
        ThreadSummary thread = new ThreadSummary(threadIds.get(index), message, flags.get(threadIds.get(index)));
        int[] counts = stats.get(index);
        thread.messageCount = counts[0];
        thread.unread = counts[1];
        thread.hasIncoming = counts[2] != 0;
        thread.hasSent = counts[3] != 0;
        try {
          // Only an incoming latest message names the local mailbox it arrived at, taken from
          // receivedAs or the to list.
          if ("incoming".equals(message.optString("direction"))) {
            thread.matchedCorrespondent = resolveLocalPart(message.optString("receivedAs"),
                message.optJSONArray("to") != null ? message.optJSONArray("to").toString() : "[]", ownAddress);
          }
        } catch (Exception ignored) {}
        if (matchesFolder(thread, folder)) threads.add(thread);
      }
      // For these folders, threads still without a correspondent, for example because their latest
      // message is outgoing, fall back to the newest incoming message in the thread. A null folder
      // passes the first test, so folder.startsWith is never reached with null.
      if ((folder == null || "inbox".equals(folder) || "all".equals(folder) || "unread".equals(folder) || "starred".equals(folder)
          || "snoozed".equals(folder) || folder.startsWith("custom:")) && !threads.isEmpty()) {
        ArrayList<String> unresolved = new ArrayList<>();
        for (ThreadSummary thread : threads) if (thread.matchedCorrespondent.isEmpty()) unresolved.add(thread.threadId);
        if (!unresolved.isEmpty()) {
          HashMap<String, String> names = loadSenderNames(unresolved, ownAddress);
          for (ThreadSummary thread : threads) {
            if (thread.matchedCorrespondent.isEmpty()) {
              String name = names.get(thread.threadId);
              if (name != null) thread.matchedCorrespondent = name;
            }
          }
        }
      }
      return threads;
    }
    LinkedHashMap<String, ThreadSummary> byThread = new LinkedHashMap<>();
    String match;
    if (filter.isEmpty()) {
      // buildSearchQuery turns each word into a prefix term. The field variants put a column name
      // before every term. Example: needle "alice bob" gives "alice* bob*", then "sender:alice*
      // sender:bob*" for from:.
      match = buildSearchQuery(needle);
    } else if ("from".equals(filter)) {
      String terms = buildSearchQuery(needle);
      match = terms != null ? "sender:" + terms.replace(" ", " sender:") : null;
    } else if ("subject".equals(filter)) {
      String terms = buildSearchQuery(needle);
      match = terms != null ? "subject:" + terms.replace(" ", " subject:") : null;
    } else if ("to".equals(filter)) {
      String terms = buildSearchQuery(needle);
      match = terms != null ? "recipients:" + terms.replace(" ", " recipients:") : null;
    } else {
      match = null;
    }
    ArrayList<String> matchedThreads = new ArrayList<>();
    ArrayList<JSONObject> matchedMessages = new ArrayList<>();
    // Labelled block: break search skips the full scan once the index has produced rows. When
    // there is no usable MATCH string, the index finds nothing or the query throws, the scan of
    // recent messages runs instead.
    search: {
      if (match != null) {
        try {
          // The MATCH text is a bound parameter. The join drops index rows whose message no longer
          // exists and orders hits newest first, at most 500.
          Cursor ftsCursor = getReadableDatabase().rawQuery("SELECT messages_fts.message_id, messages_fts.thread_id FROM messages_fts JOIN messages m ON m.id=messages_fts.message_id WHERE messages_fts MATCH ? ORDER BY m.created_at DESC, m.updated_at DESC LIMIT 500", new String[] { match });
          ArrayList<String> ftsMessageIds = new ArrayList<>();
          ArrayList<String> ftsThreadIds = new ArrayList<>();
          while (ftsCursor.moveToNext()) {
            ftsMessageIds.add(ftsCursor.getString(0));
            ftsThreadIds.add(ftsCursor.getString(1));
          }
          ftsCursor.close();
          if (!ftsMessageIds.isEmpty()) {
            HashMap<String, JSONObject> found = new HashMap<>();
            for (List<String> chunk : partition(ftsMessageIds)) {
              // Results come only from metadata columns, without decrypting bodies, so they carry
              // the listMetaOnly shape of buildMessageJson.
              Cursor rowCursor = getReadableDatabase().rawQuery("SELECT id,thread_id,subject,sender_address,sender_name,preview,received_as,direction,read_at,created_at,updated_at,has_attachment,to_json FROM messages WHERE id IN ("
                  + placeholders(chunk.size()) + ")", chunk.toArray(new String[0]));
              while (rowCursor.moveToNext()) {
                String messageId = rowCursor.getString(0);
                try {
                  found.put(messageId, buildMessageJson(messageId, rowCursor.getString(1), getStringOrEmpty(rowCursor, 2), getStringOrEmpty(rowCursor, 3),
                      getStringOrEmpty(rowCursor, 4), getStringOrEmpty(rowCursor, 5), getStringOrEmpty(rowCursor, 6), getStringOrEmpty(rowCursor, 7),
                      rowCursor.getLong(8), rowCursor.getLong(9), rowCursor.getLong(10), rowCursor.getInt(11) > 0, getStringOrEmpty(rowCursor, 12)));
                } catch (Exception ignored) {}
              }
              rowCursor.close();
            }
            // Keeps index order, newest first, and drops ids whose row was missing or failed to
            // build.
            for (int index = 0; index < ftsMessageIds.size(); index++) {
              JSONObject message = found.get(ftsMessageIds.get(index));
              if (message != null) {
                matchedThreads.add(ftsThreadIds.get(index));
                matchedMessages.add(message);
              }
            }
            break search;
          }
        } catch (Exception ignored) {}
      }
      // Fallback scan over the 800 newest messages, newest first.
      Cursor cursor = getReadableDatabase().rawQuery("SELECT id,thread_id,subject,sender_address,sender_name,preview,received_as,direction,read_at,created_at,updated_at,has_attachment,meta_version,body,to_json FROM messages ORDER BY created_at DESC LIMIT 800", null);
      while (cursor.moveToNext()) {
        String messageId = cursor.getString(0);
        String threadId = cursor.getString(1);
        int metaVersion = 0;
        try { metaVersion = cursor.getInt(12); } catch (Exception ignored) {}
        JSONObject message;
        // The same metadata test as the no-query path, checking subject, sender address and
        // preview.
        if (metaVersion >= 1 && (getStringOrEmpty(cursor, 2).length() > 0 || getStringOrEmpty(cursor, 3).length() > 0 || getStringOrEmpty(cursor, 5).length() > 0)) {
          String toJson = "";
          try { toJson = getStringOrEmpty(cursor, 14); } catch (Exception ignored) {}
          try {
            message = buildMessageJson(messageId, threadId, getStringOrEmpty(cursor, 2), getStringOrEmpty(cursor, 3), getStringOrEmpty(cursor, 4),
                getStringOrEmpty(cursor, 5), getStringOrEmpty(cursor, 6), getStringOrEmpty(cursor, 7), cursor.getLong(8), cursor.getLong(9),
                cursor.getLong(10), cursor.getInt(11) > 0, toJson);
          } catch (Exception error) {
            message = null;
          }
        } else {
          message = null;
        }
        if (message == null) {
          // Decrypts the body when the columns cannot be used, and writes the columns back for
          // next time.
          message = parseStoredJson("message:" + messageId, cursor.getString(13));
          if (message != null) {
            try { refreshMessage(messageId, message); } catch (Exception ignored) {}
          }
        }
        if (message == null) continue;
        // Lowercased text of subject, sender, preview text, receiving address and every to
        // address.
        String haystack = (message.optString("subject") + " " + message.optString("senderName") + " "
            + message.optString("senderAddress") + " " + message.optString("text") + " "
            + message.optString("receivedAs")).toLowerCase(Locale.US);
        JSONArray to = message.optJSONArray("to");
        if (to != null) {
          for (int index = 0; index < to.length(); index++) haystack = haystack + " " + to.optString(index).toLowerCase(Locale.US);
        }
        // from: checks only the sender name and address, subject: only the subject, and to: the
        // whole haystack. With no filter the needle is never empty here, because an empty query
        // took the first path. With a filter and an empty needle, contains("") accepts every
        // message.
        boolean rejected;
        if ("from".equals(filter)) {
          rejected = !(message.optString("senderName") + " " + message.optString("senderAddress")).toLowerCase(Locale.US).contains(needle);
        } else if ("subject".equals(filter)) {
          rejected = !message.optString("subject").toLowerCase(Locale.US).contains(needle);
        } else if ("to".equals(filter)) {
          rejected = !haystack.contains(needle);
        } else {
          rejected = !needle.isEmpty() && !haystack.contains(needle);
        }
        if (rejected) continue;
        matchedThreads.add(threadId);
        matchedMessages.add(message);
      }
      cursor.close();
    }
    HashMap<String, JSONObject> flags = loadThreadFlags(matchedThreads);
    // Hits arrive newest first, so the first hit of each thread becomes its latest message, and
    // LinkedHashMap keeps threads in that order. Counts cover matched messages only: a thread of 5
    // with 2 hits reports messageCount 2.
    for (int index = 0; index < matchedMessages.size(); index++) {
      String threadId = matchedThreads.get(index);
      JSONObject message = matchedMessages.get(index);
      ThreadSummary thread = byThread.get(threadId);
      if (thread == null) {
        thread = new ThreadSummary(threadId, message, flags.get(threadId));
        byThread.put(threadId, thread);
      }
      thread.messageCount++;
      if ("incoming".equals(message.optString("direction"))) {
        thread.hasIncoming = true;
        if (message.optLong("readAt") == 0) thread.unread++;
      } else if ("outgoing".equals(message.optString("direction"))) {
        thread.hasSent = true;
      }
      // Gathers text from every matched message of the thread for matchesFilter to check below.
      thread.searchText.append(' ').append(message.optString("senderName")).append(' ')
          .append(message.optString("senderAddress")).append(' ').append(message.optString("subject"))
          .append(' ').append(message.optString("text"));
      JSONArray to = message.optJSONArray("to");
      if (to != null) {
        for (int toIndex = 0; toIndex < to.length(); toIndex++) thread.searchText.append(' ').append(to.optString(toIndex));
      }
    }
    ArrayList<ThreadSummary> results = new ArrayList<>();
    for (ThreadSummary thread : byThread.values()) {
      // && binds tighter than ||, so a thread is dropped when it fails the folder test, or when a
      // query or filter is present and matchesFilter rejects it.
      if (!matchesFolder(thread, folder) || (!needle.isEmpty() || !filter.isEmpty()) && !matchesFilter(thread, filter, needle)) continue;
      results.add(thread);
    }
    return results;
  }

  /**
   * Decides whether a thread summary belongs in a folder. Checks run in order: all, then trash,
   * then request routing, then the named folders. Any name not listed, and null, uses the inbox
   * rule at the end.
   */
  public static boolean matchesFolder(ThreadSummary thread, String folder) {
    JSONObject flags = thread.flags;
    JSONObject latest = thread.latest;
    boolean trash = flags.optBoolean("trash");
    boolean archive = flags.optBoolean("archive");
    String customFolderId = flags.optString("customFolderId");
    if (folder == null) folder = "inbox";
    if (folder.equals("all")) return true;
    if (folder.equals("trash")) return trash;
    // Trashed threads appear only under all and trash.
    if (trash) return false;
    // A request thread shows only in requests, whatever the rest of its flags say.
    if (flags.optBoolean("request")) return "requests".equals(folder);
    if (folder.equals("archive")) return archive;
    if (folder.equals("starred")) return flags.optBoolean("starred");
    long now = System.currentTimeMillis();
    // Scheduled means a future scheduledAt flag, or a latest message with status scheduled and a
    // future sendAt.
    boolean scheduled = flags.optLong("scheduledAt") > now
        || "scheduled".equals(latest.optString("status")) && latest.optLong("sendAt") > now;
    if (folder.equals("sent")) return thread.hasSent && !scheduled && !archive && flags.optLong("snoozedUntil") <= now;
    if (folder.equals("unread")) return thread.unread > 0 || flags.optBoolean("manualUnread");
    if (folder.equals("drafts")) return flags.optBoolean("draft");
    if (folder.equals("scheduled")) return scheduled;
    if (folder.equals("snoozed")) return flags.optLong("snoozedUntil") > now;
    // Custom folders use the id list that CustomFolderUtil reads from the flags, while the inbox
    // rule below checks only the single customFolderId string.
    if (folder.startsWith("custom:")) return CustomFolderUtil.getCustomFolderIds(flags).contains(folder.substring(7));
    // Inbox rule: not archived, no single custom folder, at least one incoming message, not a
    // draft, not scheduled and not snoozed into the future.
    return !archive && customFolderId.isEmpty() && thread.hasIncoming && !flags.optBoolean("draft") && !scheduled
        && flags.optLong("snoozedUntil") <= now;
  }

  public synchronized ArrayList<JSONObject> listDrafts() {
    ArrayList<JSONObject> values = new ArrayList<>();
    // Newest first by updated_at; unreadable drafts are left out.
    Cursor cursor = getReadableDatabase().rawQuery("SELECT id,body FROM drafts ORDER BY updated_at DESC", null);
    while (cursor.moveToNext()) {
      JSONObject value = parseStoredJson("draft:" + cursor.getString(0), cursor.getString(1));
      if (value != null) values.add(value);
    }
    cursor.close();
    return values;
  }

  public synchronized void saveDraft(JSONObject draft) { putDraft(draft); }

  /**
   * Deleting an id that does not exist still sends a change notification.
   */
  public synchronized void deleteDraft(String id) {
    getWritableDatabase().delete("drafts", "id=?", new String[] { id });
    notifyChanged();
  }

  public synchronized ArrayList<JSONObject> listFolders() {
    ArrayList<JSONObject> values = new ArrayList<>();
    // Newest first by updated_at; unreadable folders are left out.
    Cursor cursor = getReadableDatabase().rawQuery("SELECT id,body FROM folders ORDER BY updated_at DESC", null);
    while (cursor.moveToNext()) {
      JSONObject value = parseStoredJson("folder:" + cursor.getString(0), cursor.getString(1));
      if (value != null) values.add(value);
    }
    cursor.close();
    return values;
  }

  public synchronized void saveFolder(JSONObject value) {
    try {
      // A missing id makes getString throw, and the exception is rethrown as
      // IllegalStateException.
      String id = value.getString("id");
      ContentValues values = new ContentValues();
      values.put("id", id);
      values.put("updated_at", value.optLong("updatedAt", System.currentTimeMillis()));
      values.put("body", VaultCipher.encryptString("folder:" + id, value.toString()));
      getWritableDatabase().insertWithOnConflict("folders", null, values, SQLiteDatabase.CONFLICT_REPLACE);
      notifyChanged();
    } catch (Exception error) { throw new IllegalStateException(error); }
  }

  /**
   * Removes a folder row and takes the folder off every thread that points to it, whether through
   * the single customFolderId or the id list.
   */
  public synchronized void deleteFolder(String folderId) {
    getWritableDatabase().delete("folders", "id=?", new String[] { folderId });
    ArrayList<String> affected = new ArrayList<>();
    // Decrypts every flags row to find affected threads, and collects their ids before writing, so
    // no write happens while this cursor is open.
    Cursor cursor = getReadableDatabase().rawQuery("SELECT thread_id,body FROM thread_flags", null);
    while (cursor.moveToNext()) {
      JSONObject flags = parseStoredJson("flags:" + cursor.getString(0), cursor.getString(1));
      if (flags != null && (folderId.equals(flags.optString("customFolderId")) || CustomFolderUtil.getCustomFolderIds(flags).contains(folderId))) affected.add(cursor.getString(0));
    }
    cursor.close();
    long timestamp = System.currentTimeMillis();
    for (String threadId : affected) {
      JSONObject flags = getThreadFlags(threadId);
      try {
        // When the folder id fails CustomFolderUtil's check, the flags are written back as read.
        if (CustomFolderUtil.isValidFolderId(folderId)) CustomFolderUtil.updateCustomFolder(flags, folderId, false, timestamp);
        putThreadFlags(threadId, flags);
      } catch (Exception ignored) { updateThreadFlag(threadId, "customFolderId", ""); }
    }
    // putThreadFlags already notifies once per thread; this call also covers the case where no
    // thread was affected.
    notifyChanged();
  }

  public synchronized ArrayList<JSONObject> listContacts() {
    ArrayList<JSONObject> values = new ArrayList<>();
    // Newest resolution first; unreadable contacts are left out.
    Cursor cursor = getReadableDatabase().rawQuery("SELECT address,body FROM contacts ORDER BY resolved_at DESC", null);
    while (cursor.moveToNext()) {
      JSONObject value = parseStoredJson("contact:" + cursor.getString(0), cursor.getString(1));
      if (value != null) values.add(value);
    }
    cursor.close();
    return values;
  }

  public synchronized JSONObject getContact(String address) {
    // Contact rows are keyed by the trimmed, lowercased address, so lookups normalize the same
    // way.
    String normalized = address.trim().toLowerCase(Locale.US);
    if (normalized.isEmpty()) return null;
    Cursor cursor = getReadableDatabase().rawQuery("SELECT body FROM contacts WHERE address=? LIMIT 1", new String[] { normalized });
    try { return cursor.moveToFirst() ? parseStoredJson("contact:" + normalized, cursor.getString(0)) : null; }
    finally { cursor.close(); }
  }

  /**
   * Stores a contact keyed by its normalized address. When the stored contact is user-saved and
   * newer, it is merged into rather than overwritten. Any failure, including a missing '@', is
   * rethrown as IllegalStateException.
   */
  public synchronized void putContact(JSONObject contact) {
    try {
      String address = contact.optString("address", "").trim().toLowerCase(Locale.US);
      if (address.isEmpty() || !address.contains("@")) throw new IllegalArgumentException("Contact address is required");
      // The address is added only when the key is absent, so a body that already has one keeps its
      // original casing while the column holds the lowercased form.
      if (!contact.has("address")) contact.put("address", address);
      String accountId = contact.optString("accountId", "");
      if (accountId.isEmpty()) contact.put("accountId", "");
      // A missing, zero or negative resolvedAt becomes the current time.
      long resolvedAt = contact.optLong("resolvedAt", System.currentTimeMillis());
      if (resolvedAt <= 0) resolvedAt = System.currentTimeMillis();
      contact.put("resolvedAt", resolvedAt);
      // saved defaults to true, so a contact stored here without an explicit saved:false counts as
      // user-saved on its next write.
      if (!contact.has("saved")) contact.put("saved", true);
      JSONObject existing = getContact(address);
      if (existing != null) {
        long oldTs = existing.optLong("updatedAt", existing.optLong("resolvedAt", 0));
        long newTs = contact.optLong("updatedAt", contact.optLong("resolvedAt", 0));
        boolean userSaved = existing.optBoolean("userEdited") || existing.optBoolean("saved");
        boolean userUpdate = contact.optBoolean("userEdited");
        // An older, non-user update to a user-saved contact keeps the stored contact and copies
        // over only the lookup fields. Example: stored updatedAt 500, incoming resolvedAt 300 and
        // no updatedAt, not userEdited, keeps the stored contact.
        if (userSaved && oldTs > newTs && !userUpdate) {
          if (contact.has("identity")) existing.put("identity", contact.opt("identity"));
          if (contact.has("messenger")) existing.put("messenger", contact.opt("messenger"));
          if (!accountId.isEmpty()) existing.put("accountId", accountId);
          if (contact.has("mailboxId")) existing.put("mailboxId", contact.optString("mailboxId"));
          if (contact.optJSONArray("nodes") != null) existing.put("nodes", contact.optJSONArray("nodes"));
          existing.put("resolvedAt", Math.max(existing.optLong("resolvedAt", 0), resolvedAt));
          contact = existing;
          address = existing.optString("address", address).trim().toLowerCase(Locale.US);
          accountId = existing.optString("accountId", accountId);
          resolvedAt = existing.optLong("resolvedAt", resolvedAt);
        } else if (!userUpdate && oldTs > newTs && existing.optString("displayName").length() > 0 && contact.optString("displayName").isEmpty()) {
          contact.put("displayName", existing.optString("displayName"));
          if (existing.has("firstName")) contact.put("firstName", existing.optString("firstName"));
          if (existing.has("lastName")) contact.put("lastName", existing.optString("lastName"));
          if (existing.has("nickname")) contact.put("nickname", existing.optString("nickname"));
          if (existing.has("company")) contact.put("company", existing.optString("company"));
          if (existing.has("phone")) contact.put("phone", existing.optString("phone"));
          if (existing.has("notes")) contact.put("notes", existing.optString("notes"));
          contact.put("updatedAt", Math.max(oldTs, newTs));
        }
      }
      // The normalized address, account id and resolution time are stored beside the body and
      // replace any row for that address.
      ContentValues values = new ContentValues();
      values.put("address", address);
      values.put("account_id", accountId);
      values.put("resolved_at", resolvedAt);
      values.put("body", VaultCipher.encryptString("contact:" + address, contact.toString()));
      getWritableDatabase().insertWithOnConflict("contacts", null, values, SQLiteDatabase.CONFLICT_REPLACE);
      notifyChanged();
    } catch (Exception error) { throw new IllegalStateException(error); }
  }

  public synchronized void deleteContact(String address) {
    String normalized = address.trim().toLowerCase(Locale.US);
    if (normalized.isEmpty()) return;
    // Same normalization as putContact, so mixed-case input deletes the stored row.
    getWritableDatabase().delete("contacts", "address=?", new String[] { normalized });
    notifyChanged();
  }

  public synchronized ArrayList<JSONObject> listAttachmentMessages(int limit) {
    // Backfill runs first and fixes up to 25 unresolved rows per call; rows still marked -1 stay
    // out of this list until later calls reach them.
    backfillAttachmentFlags();
    ArrayList<JSONObject> values = new ArrayList<>();
    // The limit is clamped to 50 through 2000: 10 becomes 50 and 5000 becomes 2000.
    int safe = Math.max(50, Math.min(2000, limit));
    // Only incoming messages with a known attachment are listed, newest first.
    Cursor cursor = getReadableDatabase().rawQuery("SELECT id,body FROM messages WHERE direction='incoming' AND has_attachment=1 ORDER BY created_at DESC LIMIT ?", new String[] { String.valueOf(safe) });
    while (cursor.moveToNext()) {
      JSONObject value = parseStoredJson("message:" + cursor.getString(0), cursor.getString(1));
      if (value != null) values.add(value);
    }
    cursor.close();
    return values;
  }

  /** Fills has_attachment for up to 25 rows still marked -1 by migration 4. */
  public void backfillAttachmentFlags() {
    Cursor pending = getReadableDatabase().rawQuery(
        "SELECT id,body FROM messages WHERE has_attachment=-1 LIMIT ?",
        new String[] { String.valueOf(Math.max(1, Math.min(100, 25))) });
    // Updates go through the same helper while the read cursor is open.
    SQLiteDatabase db = getWritableDatabase();
    while (pending.moveToNext()) {
      String id = pending.getString(0);
      JSONObject full = parseStoredJson("message:" + id, pending.getString(1));
      org.json.JSONArray atts = full == null ? null : full.optJSONArray("attachments");
      ContentValues v = new ContentValues();
      // A body that cannot be read gets 0, so every processed row leaves -1 and the next call
      // moves on to other rows.
      v.put("has_attachment", (atts != null && atts.length() > 0) ? 1 : 0);
      db.update("messages", v, "id=?", new String[] { id });
    }
    pending.close();
  }

  public synchronized void evictThread(String threadId) {
    // A null or empty id clears both caches completely, which is what evictAll relies on.
    if (threadId == null || threadId.isEmpty()) {
      threadMessageCache.clear();
      messageCache.clear();
      return;
    }
    List<JSONObject> cached = threadMessageCache.remove(threadId);
    if (cached != null) {
      // Only messages present in the thread's cached list leave messageCache; ones cached only
      // through getChatMessage stay.
      for (JSONObject value : cached) messageCache.remove(value.optString("id"));
    }
  }

  /**
   * A message counts as deleted when any of three settings maps, each a JSON object from id to a
   * positive number, has an entry for its id, its hosted store id or its internet message id. A
   * map that fails to parse is treated as empty.
   */
  public synchronized boolean isTombstoned(JSONObject value) {
    if (value == null) return false;
    String messageId = value.optString("id", "");
    if (!messageId.isEmpty()) {
      JSONObject tombstones;
      synchronized (this) { try { tombstones = new JSONObject(getSetting("sync.tombstones.messages", "{}")); } catch (Exception e) { tombstones = new JSONObject(); } }
      if (tombstones.optLong(messageId, 0) > 0) return true;
    }
    String hostedStoreId = value.optString("hostedStoreId", "").trim();
    // Without an explicit hostedStoreId, an id starting with "hstore_" provides one: "hstore_abc"
    // is looked up as "abc". The length test keeps the suffix non-empty.
    if (hostedStoreId.isEmpty() && messageId.startsWith("hstore_") && messageId.length() > 7) hostedStoreId = messageId.substring(7);
    if (!hostedStoreId.isEmpty()) {
      JSONObject tombstones;
      synchronized (this) { try { tombstones = new JSONObject(getSetting("sync.tombstones.hostedStoreIds", "{}")); } catch (Exception e) { tombstones = new JSONObject(); } }
      if (tombstones.optLong(hostedStoreId, 0) > 0) return true;
    }
    String internetMessageId = value.optString("internetMessageId", "").trim();
    if (!internetMessageId.isEmpty()) {
      JSONObject tombstones;
      synchronized (this) { try { tombstones = new JSONObject(getSetting("sync.tombstones.internetMessages", "{}")); } catch (Exception e) { tombstones = new JSONObject(); } }
      if (tombstones.optLong(internetMessageId, 0) > 0) return true;
    }
    return false;
  }

  /**
   * Clears every table of this account, empties the local file store and deletes the VaultCipher
   * key. The database files and other accounts' helpers are left in place.
   */
  public synchronized void reset() {
    clearTables();
    // Also empty the local file store and delete the vault key.
    try {
      LocalStore store = new LocalStore(context, 19);
      synchronized (store) {
        LocalStore.deleteRecursively((File) store.payload);
        ((File) store.payload).mkdirs();
      }
    } catch (Exception ignored) {}
    VaultCipher.deleteKey();
    notifyChanged();
  }

  public synchronized ArrayList<JSONObject> listOutbox(int limit) {
    ArrayList<JSONObject> values = new ArrayList<>();
    // Earliest due first; a limit below 1 is raised to 1.
    Cursor cursor = getReadableDatabase().rawQuery("SELECT id,body FROM outbox ORDER BY due_at LIMIT ?", new String[] { String.valueOf(Math.max(1, limit)) });
    while (cursor.moveToNext()) {
      JSONObject value = parseStoredJson("outbox:" + cursor.getString(0), cursor.getString(1));
      if (value != null) values.add(value);
    }
    cursor.close();
    return values;
  }

  public synchronized ArrayList<JSONObject> listDueOutbox(int limit, long now) {
    ArrayList<JSONObject> values = new ArrayList<>();
    // Lists only items due at or before now. The limit is not clamped, and SQLite treats a
    // negative LIMIT as no limit.
    Cursor cursor = getReadableDatabase().rawQuery("SELECT id,body FROM outbox WHERE due_at<=? ORDER BY due_at LIMIT ?", new String[] { String.valueOf(now), String.valueOf(limit) });
    while (cursor.moveToNext()) {
      JSONObject value = parseStoredJson("outbox:" + cursor.getString(0), cursor.getString(1));
      if (value != null) values.add(value);
    }
    cursor.close();
    return values;
  }

  public synchronized void putOutbox(JSONObject value) {
    try {
      String id = value.getString("id");
      ContentValues values = new ContentValues();
      values.put("id", id);
      // A missing nextAttemptAt stores 0, so the item is due at once for listDueOutbox.
      values.put("due_at", value.optLong("nextAttemptAt", 0));
      values.put("attempts", value.optInt("attempts", 0));
      values.put("body", VaultCipher.encryptString("outbox:" + id, value.toString()));
      getWritableDatabase().insertWithOnConflict("outbox", null, values, SQLiteDatabase.CONFLICT_REPLACE);
      notifyChanged();
    } catch (Exception error) { throw new IllegalStateException(error); }
  }

  public synchronized void deleteOutbox(String id) {
    getWritableDatabase().delete("outbox", "id=?", new String[] { id });
    notifyChanged();
  }

  public synchronized int countOutbox() {
    Cursor cursor = getReadableDatabase().rawQuery("SELECT COUNT(*) FROM outbox", null);
    // The finally block closes the cursor even when reading the count throws.
    try { return cursor.moveToFirst() ? cursor.getInt(0) : 0; } finally { cursor.close(); }
  }

  // ── Chat threads and messages ──

  public synchronized ArrayList<JSONObject> listChatThreads() {
    ArrayList<JSONObject> values = new ArrayList<>();
    Cursor cursor = getReadableDatabase().rawQuery("SELECT id,body FROM chat_threads ORDER BY updated_at DESC", null);
    while (cursor.moveToNext()) {
      JSONObject value = parseStoredJson("chatthread:" + cursor.getString(0), cursor.getString(1));
      // Threads flagged request are left out here; getChatThread and getChatThreadByPeer still
      // return them.
      if (value != null && !value.optBoolean("request")) values.add(value);
    }
    cursor.close();
    return values;
  }

  public synchronized JSONObject getChatThreadByPeer(String peerAddress) {
    // putChatThread stores peer addresses trimmed and lowercased, so this lookup ignores letter
    // case. peer_address is not unique, and the first row SQLite yields is returned.
    String normalized = peerAddress.trim().toLowerCase(Locale.US);
    if (normalized.isEmpty()) return null;
    Cursor cursor = getReadableDatabase().query("chat_threads", new String[] { "id", "body" }, "peer_address=?", new String[] { normalized }, null, null, null, "1");
    JSONObject value = cursor.moveToFirst() ? parseStoredJson("chatthread:" + cursor.getString(0), cursor.getString(1)) : null;
    cursor.close();
    return value;
  }

  public synchronized JSONObject getChatThread(String threadId) {
    if (threadId == null || threadId.isEmpty()) return null;
    Cursor cursor = getReadableDatabase().query("chat_threads", new String[] { "id", "body" }, "id=?", new String[] { threadId }, null, null, null, "1");
    JSONObject value = cursor.moveToFirst() ? parseStoredJson("chatthread:" + cursor.getString(0), cursor.getString(1)) : null;
    cursor.close();
    return value;
  }

  /**
   * Normalizes peerAddress and fills updatedAt, writing both back into the caller's object before
   * storing it.
   */
  public synchronized void putChatThread(JSONObject value) {
    try {
      String id = value.getString("id");
      String peer = value.optString("peerAddress", "").trim().toLowerCase(Locale.US);
      value.put("peerAddress", peer);
      long updatedAt = value.optLong("updatedAt", System.currentTimeMillis());
      value.put("updatedAt", updatedAt);
      ContentValues values = new ContentValues();
      values.put("id", id);
      values.put("peer_address", peer);
      values.put("updated_at", updatedAt);
      values.put("body", VaultCipher.encryptString("chatthread:" + id, value.toString()));
      getWritableDatabase().insertWithOnConflict("chat_threads", null, values, SQLiteDatabase.CONFLICT_REPLACE);
      notifyChanged();
    } catch (Exception error) { throw new IllegalStateException(error); }
  }

  public synchronized void deleteChatThread(String threadId) {
    if (threadId == null || threadId.isEmpty()) return;
    // Drops the cached lists first, then removes messages and thread in one transaction so neither
    // is left without the other.
    evictThread(threadId);
    SQLiteDatabase db = getWritableDatabase();
    db.beginTransaction();
    try {
      db.delete("chat_messages", "thread_id=?", new String[] { threadId });
      db.delete("chat_threads", "id=?", new String[] { threadId });
      db.setTransactionSuccessful();
    } finally { db.endTransaction(); }
    notifyChanged();
  }

  public synchronized ArrayList<JSONObject> listRecentChatMessages(String threadId) {
    // 80 messages by default, clamped by listChatMessages.
    return listChatMessages(80, threadId);
  }

  /**
   * Returns the newest messages of a chat thread, oldest first. The limit is clamped to 20 through
   * 120. Example: limit 80 with 120 cached returns items 40 to 119; limit 5 returns up to 20.
   */
  public synchronized ArrayList<JSONObject> listChatMessages(int limit, String threadId) {
    ArrayList<JSONObject> values = new ArrayList<>();
    if (threadId == null || threadId.isEmpty()) return values;
    int safeLimit = Math.max(20, Math.min(limit, 120));
    List<JSONObject> cached = threadMessageCache.get(threadId);
    if (cached != null) {
      // Copies protect the cached list from callers.
      if (cached.size() <= safeLimit) return new ArrayList<>(cached);
      return new ArrayList<>(cached.subList(Math.max(0, cached.size() - safeLimit), cached.size()));
    }
    // Always loads 120 rows whatever the limit, so later calls with a larger limit can still be
    // served from the cache.
    Cursor cursor = getReadableDatabase().rawQuery(
        "SELECT id,body FROM chat_messages WHERE thread_id=? ORDER BY created_at DESC LIMIT ?",
        new String[] { threadId, String.valueOf(120) });
    while (cursor.moveToNext()) {
      JSONObject value = parseStoredJson("chatmsg:" + cursor.getString(0), cursor.getString(1));
      if (value != null) { values.add(value); messageCache.put(value.optString("id"), value); }
    }
    cursor.close();
    // The query reads newest first; reversing gives the oldest-first order the cache and callers
    // use.
    Collections.reverse(values);
    List<JSONObject> cacheValue = values;
    // The cached list is this same object, so later in-place edits by storeChatMessage apply to
    // it, while callers only ever get copies.
    threadMessageCache.put(threadId, cacheValue);
    if (cacheValue.size() <= safeLimit) return new ArrayList<>(cacheValue);
    return new ArrayList<>(cacheValue.subList(Math.max(0, cacheValue.size() - safeLimit), cacheValue.size()));
  }

  public synchronized void putChatMessage(JSONObject value) { storeChatMessage(value, true); }

  /**
   * Writes one chat message and keeps both caches current; notifyChange false lets batch writers
   * skip a broadcast per message. A missing id or threadId is rethrown as IllegalStateException.
   */
  public synchronized void storeChatMessage(JSONObject value, boolean notifyChange) {
    try {
      String id = value.getString("id");
      String threadId = value.getString("threadId");
      // A missing createdAt becomes now and is written back into the caller's object.
      long createdAt = value.optLong("createdAt", System.currentTimeMillis());
      value.put("createdAt", createdAt);
      ContentValues values = new ContentValues();
      values.put("id", id);
      values.put("thread_id", threadId);
      values.put("created_at", createdAt);
      values.put("body", VaultCipher.encryptString("chatmsg:" + id, value.toString()));
      getWritableDatabase().insertWithOnConflict("chat_messages", null, values, SQLiteDatabase.CONFLICT_REPLACE);
      messageCache.put(id, value);
      List<JSONObject> cached = threadMessageCache.get(threadId);
      if (cached != null) {
        boolean replaced = false;
        for (int index = 0; index < cached.size(); index++) {
          // A message already in the cached list is replaced at its position.
          if (id.equals(cached.get(index).optString("id"))) { cached.set(index, value); replaced = true; break; }
        }
        if (!replaced) {
          // A new message is appended at the end without sorting by createdAt, and the oldest
          // entries are dropped once the list passes 120.
          cached.add(value);
          while (cached.size() > 120) cached.remove(0);
        }
      }
      if (notifyChange) notifyChanged();
    } catch (Exception error) { throw new IllegalStateException(error); }
  }

  public synchronized JSONObject getChatMessage(String id) {
    if (id == null || id.isEmpty()) return null;
    JSONObject cached = messageCache.get(id);
    // The cached object itself is returned, not a copy.
    if (cached != null) return cached;
    Cursor cursor = getReadableDatabase().query("chat_messages", new String[] { "id", "body" }, "id=?", new String[] { id }, null, null, null, "1");
    JSONObject value = null;
    if (cursor.moveToFirst()) {
      value = parseStoredJson("chatmsg:" + cursor.getString(0), cursor.getString(1));
      if (value != null) messageCache.put(id, value);
    }
    cursor.close();
    return value;
  }

  /**
   * Removes one chat message from the table and the caches. When the message is not cached, its
   * thread is unknown, so every cached thread list is dropped instead.
   */
  public synchronized void deleteChatMessage(String id) {
    if (id.isEmpty()) return;
    JSONObject cached = messageCache.remove(id);
    if (cached != null) {
      List<JSONObject> list = threadMessageCache.get(cached.optString("threadId"));
      if (list != null) list.removeIf(value -> id.equals(value.optString("id")));
    } else threadMessageCache.clear();
    getWritableDatabase().delete("chat_messages", "id=?", new String[] { id });
    notifyChanged();
  }

  /**
   * Stores a draft with updated_at from its JSON or now, replacing any row with the same id. A
   * missing id is rethrown as IllegalStateException.
   */
  public void putDraft(JSONObject value) {
    try {
      String id = value.getString("id");
      ContentValues values = new ContentValues();
      values.put("id", id);
      values.put("updated_at", value.optLong("updatedAt", System.currentTimeMillis()));
      values.put("body", VaultCipher.encryptString("draft:" + id, value.toString()));
      getWritableDatabase().insertWithOnConflict("drafts", null, values, SQLiteDatabase.CONFLICT_REPLACE);
      notifyChanged();
    } catch (Exception error) { throw new IllegalStateException(error); }
  }

  /**
   * Values are read with the label "kv:" plus the key. Both a missing row and one that fails to
   * decrypt give an empty string.
   */
  public String readKeyValue(String key) {
    Cursor cursor = getReadableDatabase().rawQuery("SELECT value FROM kv WHERE key=?", new String[] { key });
    String value;
    if (cursor.moveToFirst()) {
      try { value = VaultCipher.decryptString("kv:" + key, cursor.getString(0)); }
      catch (Exception error) { value = ""; }
    } else {
      value = "";
    }
    cursor.close();
    return value;
  }

  /**
   * A null value is stored as an empty string, which reads back the same as a missing key. No
   * change notification is sent here.
   */
  public void putKeyValue(String key, String value) {
    try {
      ContentValues values = new ContentValues();
      values.put("key", key);
      values.put("value", VaultCipher.encryptString("kv:" + key, value == null ? "" : value));
      getWritableDatabase().insertWithOnConflict("kv", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    } catch (Exception error) { throw new IllegalStateException("Could not protect local data", error); }
  }

  public synchronized void clearAndNotify() {
    clearTables();
    notifyChanged();
  }

  /**
   * Deletes every row from the data tables in one transaction, ignoring a failure on any single
   * table. app_migrations is not in the list, so the migration record survives.
   */
  public synchronized void clearTables() {
    SQLiteDatabase db = getWritableDatabase();
    db.beginTransaction();
    try {
      for (String name : new String[] { "kv", "messages", "messages_fts", "thread_flags", "folders", "drafts", "contacts", "outbox", "chat_threads", "chat_messages" }) {
        try { db.delete(name, null, null); } catch (Exception ignored) {}
      }
      db.setTransactionSuccessful();
    } finally { db.endTransaction(); }
    dirty = true;
    summaryCache = null;
  }

  public void notifyChanged() {
    dirty=true;summaryCache=null;
    // setPackage limits the broadcast to receivers in this app's own package.
    Intent intent = new Intent("com.ixvevio.mail.LOCAL_MAIL_CHANGED");
    Context pkg = this.context;
    pkg.sendBroadcast(intent.setPackage(pkg.getPackageName()));
  }

  /**
   * Any decrypt or parse failure gives null. The label must match the one used when the value was
   * stored, such as "message:" plus the id.
   */
  public static JSONObject parseStoredJson(String context, String stored) {
    try { return new JSONObject(VaultCipher.decryptString(context, stored)); }
    catch (Exception error) { return null; }
  }

  /**
   * The caller supplies the WHERE clause and its arguments; only the first matching row is read.
   */
  public JSONObject findContact(String where, String[] args) {
    Cursor cursor = getReadableDatabase().query("contacts", new String[] { "address", "body" }, where, args, null, null, null, "1");
    JSONObject value = cursor.moveToFirst() ? parseStoredJson("contact:" + cursor.getString(0), cursor.getString(1)) : null;
    cursor.close();
    return value;
  }

  public static void addResolvedContact(LinkedHashMap<String, Object> contacts, String address, String displayName, long resolvedAt) {
    // The first entry for an address wins. New entries carry saved false and an empty account id.
    if (contacts.containsKey(address)) return;
    try {
      contacts.put(address, new JSONObject().put("address", address).put("displayName", displayName == null ? "" : displayName).put("accountId", "").put("resolvedAt", resolvedAt).put("saved", false));
    } catch (Exception ignored) {}
  }

  // Splits values into chunks of at most 900, below SQLite's bound-parameter limit.
  public static <T> ArrayList<List<T>> partition(AbstractCollection<T> values) {
    ArrayList<List<T>> result = new ArrayList<>();
    List<T> current = new ArrayList<>();
    // Example: 2000 values give chunks of 900, 900 and 200. ArrayList and LinkedHashSet both
    // extend AbstractCollection, so either can be passed.
    for (T value : values) { current.add(value); if (current.size() >= 900) { result.add(current); current = new ArrayList<>(); } }
    if (!current.isEmpty()) result.add(current);
    return result;
  }

  public static String getStringOrEmpty(Cursor cursor, int column) {
    // Null values and read errors both become an empty string.
    try { String value = cursor.getString(column); return value == null ? "" : value; }
    catch (Exception error) { return ""; }
  }

  /**
   * Builds an FTS4 MATCH string from user text. Characters with MATCH meaning are turned into
   * spaces, words over 64 characters are dropped, and each kept word gets a trailing '*' for
   * prefix matching. Space-separated terms must all match. Example: "Re: (budget)" gives "re*
   * budget*". Returns null when no word is left.
   */
  public static String buildSearchQuery(String raw) {
    String s = raw.trim().toLowerCase(Locale.US)
        .replaceAll("[\"'*:(){}\\[\\]^]", " ")
        .replaceAll("\\s+", " ").trim();
    if (s.isEmpty()) return null;
    StringBuilder match = new StringBuilder();
    for (String term : s.split(" ")) {
      if (term.isEmpty() || term.length() > 64) continue;
      if (match.length() > 0) match.append(' ');
      match.append(term).append('*');
    }
    return match.length() == 0 ? null : match.toString();
  }

  public String getOwnAddress() {
    // Empty when there is no profile or it has no address; otherwise trimmed and lowercased.
    try { JSONObject profile = getProfile(); return profile == null ? "" : profile.optString("address", "").trim().toLowerCase(Locale.US); }
    catch (Exception error) { return ""; }
  }

  /**
   * Returns the local part, before the '@', of the address a message reached. receivedAs comes
   * first unless it is the account's own address; then the first to address on one of the two
   * listed domains that is not the own address; then the own address when it is the only one found
   * there; else an empty string.
   */
  public static String resolveLocalPart(String receivedAs, String toJson, String ownAddress) {
    String own = ownAddress == null ? "" : ownAddress.trim().toLowerCase(Locale.US);
    String received = receivedAs == null ? "" : receivedAs.trim().toLowerCase(Locale.US);
    if (!received.isEmpty() && received.contains("@") && (own.isEmpty() || !received.equals(own))) {
      int at = received.indexOf('@');
      if (at > 0) return received.substring(0, at);
    }
    try {
      if (toJson != null && toJson.startsWith("[")) {
        org.json.JSONArray to = new org.json.JSONArray(toJson);
        String fallbackLocal = "";
        for (int index = 0; index < to.length(); index++) {
          String address = to.optString(index, "").trim().toLowerCase(Locale.US);
          if (!(address.endsWith("@mail.example") || address.endsWith("@agent.mail.example"))) continue;
          if (own.isEmpty() || !address.equals(own)) {
            int at = address.indexOf('@');
            if (at > 0) return address.substring(0, at);
          } else if (fallbackLocal.isEmpty()) {
            fallbackLocal = address;
          }
        }
        if (!fallbackLocal.isEmpty()) {
          int at = fallbackLocal.indexOf('@');
          if (at > 0) return fallbackLocal.substring(0, at);
        }
      }
    } catch (Exception ignored) {}
    return "";
  }

  /**
   * Builds a light message from metadata columns alone. The preview stands in for text, html and
   * cc are empty, receivedAs also fills deliveredTo, and a single placeholder attachment marks
   * has_attachment. listMetaOnly tells readers the body was not decrypted.
   */
  public static JSONObject buildMessageJson(String id, String threadId, String subject, String senderAddress, String senderName,
      String preview, String receivedAs, String direction, long readAt, long createdAt, long updatedAt,
      boolean hasAttachment, String toJson) throws JSONException {
    JSONObject message = new JSONObject();
    message.put("id", id == null ? "" : id);
    message.put("threadId", threadId == null ? "" : threadId);
    message.put("subject", subject);
    message.put("senderAddress", senderAddress);
    message.put("senderName", senderName);
    message.put("text", preview);
    message.put("html", "");
    message.put("direction", direction);
    message.put("readAt", readAt);
    message.put("createdAt", createdAt);
    // A non-positive updatedAt falls back to createdAt.
    message.put("updatedAt", updatedAt > 0 ? updatedAt : createdAt);
    message.put("receivedAs", receivedAs);
    message.put("deliveredTo", receivedAs);
    org.json.JSONArray to = new org.json.JSONArray();
    // Text that is empty, not a JSON array or unparseable leaves the to list empty.
    try { if (!toJson.isEmpty() && toJson.startsWith("[")) to = new org.json.JSONArray(toJson); } catch (Exception ignored) {}
    message.put("to", to);
    message.put("cc", new org.json.JSONArray());
    org.json.JSONArray atts = new org.json.JSONArray();
    if (hasAttachment) atts.put(new JSONObject().put("id", "meta"));
    message.put("attachments", atts);
    message.put("listMetaOnly", true);
    return message;
  }

  /**
   * Loads flags for the distinct thread ids in chunks of 900. Every requested id gets an entry, an
   * empty object when it has no row or the row cannot be read, so callers never get null for a
   * requested id.
   */
  public HashMap<String, JSONObject> loadThreadFlags(ArrayList<String> threadIds) {
    HashMap<String, JSONObject> loaded = new HashMap<>();
    if (threadIds.isEmpty()) return loaded;
    LinkedHashSet<String> unique = new LinkedHashSet<>(threadIds);
    for (List<String> chunk : partition(unique)) {
      Cursor cursor = getReadableDatabase().rawQuery("SELECT thread_id,body FROM thread_flags WHERE thread_id IN (" + placeholders(chunk.size()) + ")", chunk.toArray(new String[0]));
      while (cursor.moveToNext()) {
        String threadId = cursor.getString(0);
        JSONObject flags = parseStoredJson("flags:" + threadId, cursor.getString(1));
        loaded.put(threadId, flags == null ? new JSONObject() : flags);
      }
      cursor.close();
    }
    for (String threadId : unique) if (!loaded.containsKey(threadId)) loaded.put(threadId, new JSONObject());
    return loaded;
  }

  /**
   * For each thread, reads the newest incoming message, with ties broken by updated_at and id, and
   * resolves its local part. Threads with no incoming message or no resolvable name get no entry.
   */
  public HashMap<String, String> loadSenderNames(ArrayList<String> threadIds, String ownAddress) {
    HashMap<String, String> loaded = new HashMap<>();
    if (threadIds.isEmpty()) return loaded;
    for (List<String> chunk : partition(new LinkedHashSet<>(threadIds))) {
      Cursor cursor = getReadableDatabase().rawQuery("SELECT m.thread_id,m.received_as,m.to_json FROM messages m "
          + "WHERE m.direction='incoming' AND m.thread_id IN (" + placeholders(chunk.size()) + ") "
          + "AND m.id=(SELECT latest.id FROM messages latest WHERE latest.thread_id=m.thread_id AND latest.direction='incoming' ORDER BY latest.created_at DESC,latest.updated_at DESC,latest.id DESC LIMIT 1)", chunk.toArray(new String[0]));
      while (cursor.moveToNext()) {
        String tid = cursor.getString(0);
        if (loaded.containsKey(tid)) continue;
        try {
          String name = resolveLocalPart(getStringOrEmpty(cursor, 1), getStringOrEmpty(cursor, 2), ownAddress);
          if (!name.isEmpty()) loaded.put(tid, name);
        } catch (Exception ignored) {}
      }
      cursor.close();
    }
    return loaded;
  }

  // Rewrites a message's metadata columns and its search index row from its decrypted body.
  public void refreshMessage(String messageId, JSONObject message) {
    // Sends no change notification. fillMessageValues also sets meta_version to 1, and any failure
    // is swallowed.
    if (messageId == null || messageId.isEmpty()) return;
    try {
      ContentValues values = new ContentValues();
      fillMessageValues(values, message);
      getWritableDatabase().update("messages", values, "id=?", new String[] { messageId });
      indexMessage(messageId, message.optString("threadId", ""), message);
    } catch (Exception ignored) {}
  }

  // ── Full-text mail search (local, FTS4) ──────────────────────────────────
  //
  // One row per message in the messages_fts table, written by putMessage / refreshMessage and
  // backfilled in migration 8.
  public void indexMessage(String messageId, String threadId, JSONObject message) {
    // The existing row is deleted before inserting because FTS4 tables cannot enforce a unique
    // message_id, so one row per message is kept this way.
    if (messageId == null || messageId.isEmpty()) return;
    try {
      SQLiteDatabase db = getWritableDatabase();
      db.delete("messages_fts", "message_id=?", new String[] { messageId });
      String subject = "", sender = "", recipients = "", preview = "";
      if (message != null) {
        subject = message.optString("subject", "");
        String senderName = message.optString("senderName", "");
        String senderAddress = message.optString("senderAddress", "");
        sender = (senderName + " " + senderAddress).trim();
        StringBuilder to = new StringBuilder();
        org.json.JSONArray toArr = message.optJSONArray("to");
        if (toArr != null) for (int i = 0; i < toArr.length(); i++) { if (to.length()>0) to.append(' '); to.append(toArr.optString(i)); }
        org.json.JSONArray ccArr = message.optJSONArray("cc");
        if (ccArr != null) for (int i = 0; i < ccArr.length(); i++) { if (to.length()>0) to.append(' '); to.append(ccArr.optString(i)); }
        // receivedAs is used first, and deliveredTo only when receivedAs is absent.
        String deliveredTo = message.optString("receivedAs", message.optString("deliveredTo", ""));
        if (!deliveredTo.isEmpty()) { if (to.length()>0) to.append(' '); to.append(deliveredTo); }
        recipients = to.toString();
        preview = message.optString("text", "");
        // Only the first 500 characters of the text are indexed.
        if (preview.length() > 500) preview = preview.substring(0, 500);
      }
      ContentValues values = new ContentValues();
      values.put("message_id", messageId);
      values.put("thread_id", threadId == null ? "" : threadId);
      values.put("subject", subject);
      values.put("sender", sender);
      values.put("recipients", recipients);
      values.put("preview", preview);
      db.insert("messages_fts", null, values);
    } catch (Exception ignored) {
      // Indexing failures are not fatal.
    }
  }

  // Checks a search result thread against a from:/to:/subject: filter or its collected text.
  public static boolean matchesFilter(ThreadSummary thread, String filter, String needle) {
    // Returns false when the thread has no latest message. Each check passes when the needle is
    // empty. to: also looks at the latest message's to and cc lists, and subject: also accepts a
    // match in the collected thread text.
    String normalized = needle.toLowerCase(Locale.US);
    JSONObject m = thread.latest;
    StringBuilder haystack = thread.searchText;
    if (m == null) return false;
    if ("from".equals(filter)) {
      String h = (m.optString("senderName") + " " + m.optString("senderAddress")).toLowerCase(Locale.US);
      if (!normalized.isEmpty() && !h.contains(normalized)) return false;
    } else if ("to".equals(filter)) {
      StringBuilder hay = new StringBuilder();
      org.json.JSONArray to = m.optJSONArray("to");
      if (to != null) for (int index = 0; index < to.length(); index++) hay.append(' ').append(to.optString(index));
      org.json.JSONArray cc = m.optJSONArray("cc");
      if (cc != null) for (int index = 0; index < cc.length(); index++) hay.append(' ').append(cc.optString(index));
      hay.append(' ').append(haystack);
      if (!normalized.isEmpty() && !hay.toString().toLowerCase(Locale.US).contains(normalized)) return false;
    } else if ("subject".equals(filter)) {
      if (!normalized.isEmpty() && !m.optString("subject").toLowerCase(Locale.US).contains(normalized)
          && !haystack.toString().toLowerCase(Locale.US).contains(normalized)) return false;
    } else {
      String h = haystack.toString().toLowerCase(Locale.US);
      if (!normalized.isEmpty() && !h.contains(normalized)) return false;
    }
    return true;
  }

  /**
   * Example: 3 gives "?,?,?", and 0 gives an empty string.
   */
  public static String placeholders(int count) {
    StringBuilder result = new StringBuilder(count * 2);
    for (int index = 0; index < count; index++) { if (index > 0) result.append(','); result.append('?'); }
    return result.toString();
  }

  /**
   * Copies listing fields from a message into column values with length caps: subject 240, sender
   * address 254, sender name 160, preview 500, receiving address 254, and at most 12 non-empty to
   * addresses of up to 254 each. It also marks the row's metadata as filled.
   */
  public static void fillMessageValues(ContentValues values, JSONObject message) {
    if (message == null) return;
    String subject = message.optString("subject", "");
    if (subject.length() > 240) subject = subject.substring(0, 240);
    String senderAddress = message.optString("senderAddress", "");
    if (senderAddress.length() > 254) senderAddress = senderAddress.substring(0, 254);
    String senderName = message.optString("senderName", "");
    if (senderName.length() > 160) senderName = senderName.substring(0, 160);
    String preview = message.optString("text", "");
    if (preview.isEmpty()) {
      String html = message.optString("html", "");
      // With no text, the preview comes from html with every tag replaced by a space. Example:
      // "<p>Hi</p><p>there</p>" becomes "Hi there" after the collapse and trim below. Only runs of
      // spaces collapse, not tabs or newlines.
      if (!html.isEmpty()) preview = html.replaceAll("(?is)<[^>]+>", " ");
    }
    preview = preview.replaceAll(" +", " ").trim();
    if (preview.length() > 500) preview = preview.substring(0, 500);
    String receivedAs = message.optString("receivedAs", "");
    if (receivedAs.isEmpty()) receivedAs = message.optString("deliveredTo", "");
    if (receivedAs.length() > 254) receivedAs = receivedAs.substring(0, 254);
    values.put("subject", subject);
    values.put("sender_address", senderAddress);
    values.put("sender_name", senderName);
    values.put("preview", preview);
    values.put("received_as", receivedAs);
    org.json.JSONArray to = message.optJSONArray("to");
    org.json.JSONArray out = new org.json.JSONArray();
    if (to != null) {
      int n = Math.min(to.length(), 12);
      for (int index = 0; index < n; index++) {
        String a = to.optString(index, "").trim();
        if (!a.isEmpty()) out.put(a.length() > 254 ? a.substring(0, 254) : a);
      }
    }
    values.put("to_json", out.toString());
    values.put("meta_version", 1);
  }

  // FNV-1a hash of the normalized address plus a readable suffix.
  public static String chatIdFor(String peerAddress) {
    // An empty address or "self" always maps to "chat_self".
    String normalized = peerAddress == null ? "" : peerAddress.trim().toLowerCase(Locale.US);
    if (normalized.isEmpty() || "self".equals(normalized)) return "chat_self";
    int hash = 0x811c9dc5;
    // int arithmetic wraps at 32 bits, and the result is printed as unsigned base 36.
    for (int index = 0; index < normalized.length(); index++) hash = (hash ^ normalized.charAt(index)) * 0x01000193;
    String safe = normalized.replaceAll("[^a-z0-9]", "");
    if (safe.length() > 24) safe = safe.substring(0, 24);
    return "chat_" + Integer.toUnsignedString(hash, 36) + (safe.isEmpty() ? "" : "_" + safe);
  }

  // ── The same operations under the names other callers use ──

  public String getString(String key, String defaultValue) { return getSetting(key, defaultValue); }
  /**
   * putString, putSetting and dispatch all write a plain setting, and none of them sends a change
   * notification.
   */
  public void putString(String key, String value) { setSetting(key, value); }
  public void putSetting(String key, String value) { setSetting(key, value); }
  public void dispatch(String key, String value) { setSetting(key, value); }
  public boolean getBoolean(String key, boolean defaultValue) { return getBooleanSetting(key, defaultValue); }
  public void putBoolean(String key, boolean value) { setBooleanSetting(key, value); }
  public long getLong(String key, long defaultValue) { return getLongSetting(key, defaultValue); }
  public void putLong(String key, long value) { setLongSetting(key, value); }
  /**
   * Keeps getIntSetting's order of default first, then key.
   */
  public int getInt(int defaultValue, String key) { return getIntSetting(defaultValue, key); }
  /**
   * All three names run listThreads with the same folder and query rules.
   */
  public ArrayList<ThreadSummary> search(String folder, String query) { return listThreads(folder, query); }
  public ArrayList<ThreadSummary> searchThreads(String folder, String query) { return listThreads(folder, query); }
  public ArrayList<ThreadSummary> getMessages(String folder, String query) { return listThreads(folder, query); }
  public ArrayList<JSONObject> messagesFor(String threadId) { return listThreadMessages(threadId); }
  /**
   * Returns every message of the thread, in both directions, oldest first.
   */
  public ArrayList<JSONObject> getOutgoingMessages(String threadId) { return listThreadMessages(threadId); }
  public ArrayList<JSONObject> loadThreadJson(String threadId) { return listThreadMessages(threadId); }
  public void putFolder(JSONObject folder) { saveFolder(folder); }
  public ArrayList<JSONObject> readDrafts() { return listDrafts(); }
  public ArrayList<JSONObject> getDrafts() { return listDrafts(); }
  public void saveContact(JSONObject contact) { putContact(contact); }
  public JSONObject contactByAddress(String address) { return getContact(address); }
  public ArrayList<JSONObject> getChatThreads() { return listChatThreads(); }
  public ArrayList<JSONObject> getChatMessages(String threadId) { return listRecentChatMessages(threadId); }
  // A chat thread by id, or else by peer address.
  public synchronized JSONObject findThread(String idOrPeer) { JSONObject thread = getChatThread(idOrPeer); return thread != null ? thread : getChatThreadByPeer(idOrPeer); }
  public void saveThread(JSONObject thread) { putChatThread(thread); }
  public void saveMessage(JSONObject message) { putChatMessage(message); }
  public JSONObject findMessage(String id) { return getChatMessage(id); }
  public void deleteMessage(String id) { deleteChatMessage(id); }
  /**
   * These names all read the stored profile. isReady and isOpen report whether a profile exists,
   * not whether the database is open.
   */
  public JSONObject loadAccount() { return getProfile(); }
  public JSONObject getAccountJson() { return getProfile(); }
  public JSONObject currentAccount() { return getProfile(); }
  public boolean hasAccount() { return hasProfile(); }
  public boolean isReady() { return hasProfile(); }
  public boolean isOpen() { return hasProfile(); }
  public String getAccountAddress() { return getOwnAddress(); }
  public JSONObject readThread(String threadId) { return getThreadFlags(threadId); }
  public void writeThread(String threadId, JSONObject flags) { putThreadFlags(threadId, flags); }
  public HashMap<String, JSONObject> loadThreadMeta(ArrayList<String> threadIds) { return loadThreadFlags(threadIds); }
  public void evictAll() { evictThread(null); }
  /**
   * Lists incoming messages with attachments and runs one backfill batch first, with the same 50
   * to 2000 clamp.
   */
  public ArrayList<JSONObject> queryPending(int limit) { return listAttachmentMessages(limit); }
  /**
   * Counts every outbox row, due or not.
   */
  public int getQueueDepth() { return countOutbox(); }
  public static JSONObject parseRecord(String context, String stored) { return parseStoredJson(context, stored); }
  public static void mergeContact(LinkedHashMap<String, Object> contacts, String address, String displayName, long resolvedAt) { addResolvedContact(contacts, address, displayName, resolvedAt); }

  public synchronized JSONObject findOutboxItem(String id) {
    // The same id is both the query key and part of the decrypt label, so it must be given exactly
    // as stored.
    Cursor cursor = getReadableDatabase().rawQuery("SELECT body FROM outbox WHERE id=?", new String[] { id });
    try { return cursor.moveToFirst() ? parseStoredJson("outbox:" + id, cursor.getString(0)) : null; }
    finally { cursor.close(); }
  }
}
