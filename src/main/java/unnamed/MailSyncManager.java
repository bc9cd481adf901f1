/*
 * Owns the active account's MailDatabase and sends all mail traffic through it. Send paths seal
 * packets and write outbox rows; flushOutbox posts them while holding outboxLock; runSync pages
 * relay packets into processIncomingEnvelope, which applies sync events or imports mail, chat and
 * file chunks. Most state is kept in database settings as JSON text (devices, seen ids,
 * tombstones, rules, calendar), and each value is read, changed and written back whole. Account
 * calls can swap store, so long methods copy it into a local and check it before writing.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The mailbox engine of the signed-in account. Every change is a signed, sealed packet: mail and
 * chat go to the recipient's mailboxes, and each local change is also sealed to this account's
 * own mailbox as a sync event ("mail-sync-*") so the other linked devices apply it. Packets wait
 * in the outbox table until the relay accepts them, and incoming packets are pulled from the
 * relay (runSync) or pushed over the mesh, then opened and imported by processIncomingEnvelope.
 */
public final class MailSyncManager {
  /**
   * Set by double-checked locking in getInstance; volatile makes the fully built instance visible
   * to threads that skip the lock.
   */
  public static volatile MailSyncManager instance;

  // An outbox entry is retried at most this many times, after 5 s, 10 s, 20 s ... up to 15 min.
  public static final int MAX_SEND_ATTEMPTS = 8;
  // File chunks on the relay are 20 KiB, as the chat code cuts them: a sealed packet holds at most 96 KiB.
  public static final int SYNC_CHUNK_BYTES = 20 * 1024;

  /**
   * Only the application context is kept, so this long-lived singleton never holds an activity.
   */
  public final Context context;
  // The active account's database; replaced on sign-in and account switch.
  public volatile MailDatabase store;
  public final ApiClient apiClient = new ApiClient(4);
  // Background work (sync loops, flushes); db runs queued store work one at a time.
  public final ExecutorService executor = Executors.newCachedThreadPool(new NamedDaemonThreadFactory("mail-sync", true));
  /**
   * A single thread, so work posted here runs one task at a time in the order submitted.
   */
  public final ExecutorService db = Executors.newSingleThreadExecutor(new NamedDaemonThreadFactory("mail-store", true));
  /**
   * Tied to the main looper; incoming call events are posted here, so CallManager handles them on
   * the UI thread.
   */
  public final Handler mainHandler = new Handler(Looper.getMainLooper());
  // Bumped on every account change, so work started for an older account can tell it is stale.
  public final AtomicLong lastEventAt = new AtomicLong();
  public final AtomicBoolean started = new AtomicBoolean();
  public final AtomicBoolean drainScheduled = new AtomicBoolean();
  // The same flag under the name MailDeviceTask uses when it schedules the drain.
  public final AtomicBoolean flushScheduled = drainScheduled;
  /**
   * Serialises flushOutbox passes, so two threads never post the same due entry at once.
   */
  public final Object outboxLock = new Object();
  /**
   * A normalized cache that every getBlockedSenders call replaces; callers get a separate array
   * built from it, never this one.
   */
  public JSONArray blockedSenders = new JSONArray();

  public MailSyncManager(Context context) {
    this.context = context.getApplicationContext();
    // Opens the database of the account that is current when the manager is built; account methods
    // replace store later.
    this.store = MailDatabase.forCurrentAccount(this.context);
  }

  public static MailSyncManager getInstance(Context context) {
    // The first check avoids taking the lock once the instance exists; the second, inside the
    // lock, stops two threads from both creating it.
    if (instance == null) {
      synchronized (MailSyncManager.class) {
        if (instance == null) instance = new MailSyncManager(context);
      }
    }
    return instance;
  }

  // ── Small helpers ──

  // The trimmed text cut to max characters; null gives "".
  public static String prefix(int max, String value) {
    String text = value == null ? "" : value.trim();
    // Counts UTF-16 characters after trimming: prefix(3, "  abcd ") returns "abc", and null
    // returns "".
    return text.length() > max ? text.substring(0, max) : text;
  }

  // The trimmed text cut to at most maxBytes of UTF-8 without splitting a character.
  public static String truncateUtf8(int maxBytes, String value) {
    String text = value == null ? "" : value.trim();
    // A text already within the limit is returned without walking its code points.
    if (text.getBytes(StandardCharsets.UTF_8).length <= maxBytes) return text;
    StringBuilder out = new StringBuilder();
    int used = 0;
    for (int i = 0; i < text.length(); ) {
      int cp = text.codePointAt(i);
      // Finds how many UTF-8 bytes this code point takes, from 1 to 4. With maxBytes 5, "aééé" (7
      // bytes) keeps a, é, é (5 bytes) and stops before the last é.
      int len = new String(Character.toChars(cp)).getBytes(StandardCharsets.UTF_8).length;
      if (used + len > maxBytes) break;
      out.appendCodePoint(cp);
      used += len;
      i += Character.charCount(cp);
    }
    return out.toString();
  }

  // The bare address of "Name <a@b>" or "a@b", trimmed and lower-cased.
  public static String normalizeAddress(String value) {
    String text = value == null ? "" : value.trim();
    int open = text.lastIndexOf('<');
    int close = text.lastIndexOf('>');
    // Only the last angle-bracket pair counts: "Ann <a@x> <b@y>" gives "b@y". Text without a
    // closed pair is kept whole and lower-cased.
    if (open >= 0 && close > open) text = text.substring(open + 1, close).trim();
    return text.toLowerCase(Locale.US);
  }

  // Distinct normalized addresses in first-seen order; entries without '@' are dropped.
  public static JSONArray normalizeList(JSONArray values) {
    LinkedHashSet<String> seen = new LinkedHashSet<>();
    for (int i = 0; values != null && i < values.length(); i++) {
      String address = normalizeAddress(values.optString(i, ""));
      // Addresses without '@' are skipped, and repeats do not grow the set. Reading stops once
      // 1,000 distinct addresses are collected.
      if (address.contains("@")) seen.add(address);
      if (seen.size() >= 1000) break;
    }
    return new JSONArray(seen);
  }

  // The pairing device's own entry from a device link, or null when it has no id.
  public static JSONObject normalizeSourceDevice(JSONObject device, long now) {
    // A missing or blank id rejects the entry. A blank label falls back to "Linked device", and
    // non-positive timestamps fall back to now.
    if (device == null || device.optString("id", "").trim().isEmpty()) return null;
    try {
      // put declares JSONException, so the builder sits in a try, and any failure returns null
      // just like a missing id.
      return new JSONObject().put("id", device.optString("id").trim()).put("mailboxId", device.optString("mailboxId", ""))
          .put("label", prefix(80, device.optString("label", "Linked device")).isEmpty() ? "Linked device" : prefix(80, device.optString("label")))
          .put("createdAt", device.optLong("createdAt", now) > 0 ? device.optLong("createdAt", now) : now)
          .put("lastSeenAt", device.optLong("lastSeenAt", now) > 0 ? device.optLong("lastSeenAt", now) : now);
    } catch (Exception error) { return null; }
  }

  public static boolean isGroupConversation(JSONObject thread) {
    if (thread == null) return false;
    // Any one of three markers makes a thread a group: kind "group", or a groupId or id that
    // starts with grp_.
    return "group".equals(thread.optString("kind")) || thread.optString("groupId").startsWith("grp_") || thread.optString("id").startsWith("grp_");
  }

  // Who a chat message in this thread goes to: the group members other than the own address,
  // or the peer of a one-to-one thread; a self thread has none.
  public static ArrayList<String> collectRecipients(String ownAddress, JSONObject thread) {
    ArrayList<String> result = new ArrayList<>();
    String own = normalizeAddress(ownAddress);
    if (thread == null) return result;
    if (isGroupConversation(thread)) {
      JSONArray members = thread.optJSONArray("members");
      for (int i = 0; members != null && i < members.length(); i++) {
        JSONObject member = members.optJSONObject(i);
        // A member may be a plain address string or an object with an address field; both forms
        // are read.
        String address = normalizeAddress(member == null ? members.optString(i, "") : member.optString("address"));
        // Addresses without '@', the own address and repeats are skipped; member order is kept.
        if (address.contains("@") && !address.equals(own) && !result.contains(address)) result.add(address);
      }
      return result;
    }
    String peer = normalizeAddress(thread.optString("peerAddress"));
    // A self-note thread, or one whose peer is the own address, gives an empty list, so no chat
    // packet is sent for it.
    if (peer.contains("@") && !peer.equals(own) && !thread.optBoolean("selfNote")) result.add(peer);
    return result;
  }

  // The group description sent with every group message, or null for a one-to-one thread.
  public static JSONObject buildGroupPayload(JSONObject thread) {
    if (!isGroupConversation(thread)) return null;
    try {
      // groupId falls back to the thread id, and memberEpoch falls back to 1.
      return new JSONObject().put("groupId", thread.optString("groupId", thread.optString("id")))
          .put("title", thread.optString("peerName")).put("members", thread.optJSONArray("members") == null ? new JSONArray() : thread.optJSONArray("members"))
          .put("memberEpoch", thread.optInt("memberEpoch", 1));
    } catch (Exception error) { return null; }
  }

  // An iCalendar REPLY for the invitation with the responder's PARTSTAT, or "" when the
  // invitation has no uid.
  public static String buildIcsReply(JSONObject invite, String status, String responder, String comment) {
    // The uid is the first of uid, sourceEventId and id that is present, trimmed.
    String uid = invite.optString("uid", invite.optString("sourceEventId", invite.optString("id", ""))).trim();
    if (uid.isEmpty()) return "";
    // Millisecond fields win. Otherwise toEpochMillis reads the raw start or end, which may be
    // seconds, milliseconds or ISO-8601 text; a result of 0 leaves out DTSTART or DTEND.
    long start = invite.optLong("startMs", 0L) > 0 ? invite.optLong("startMs") : toEpochMillis(invite.opt("start"));
    long end = invite.optLong("endMs", 0L) > 0 ? invite.optLong("endMs") : toEpochMillis(invite.opt("end"));
    DateTimeFormatter utc = DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss'Z'").withZone(ZoneOffset.UTC);
    // Any status other than ACCEPTED or DECLINED, including lower-case spellings and null, is sent
    // as TENTATIVE.
    String partstat = "ACCEPTED".equals(status) || "DECLINED".equals(status) ? status : "TENTATIVE";
    // organizerEmail is used when that key is present; the nested organizer.email is used only
    // when it is absent.
    String organizer = invite.optString("organizerEmail", invite.optJSONObject("organizer") != null ? invite.optJSONObject("organizer").optString("email") : "");
    StringBuilder ics = new StringBuilder();
    ics.append("BEGIN:VCALENDAR\r\nVERSION:2.0\r\nPRODID:-//Mail//Calendar//EN\r\nMETHOD:REPLY\r\nBEGIN:VEVENT\r\n");
    ics.append("UID:").append(icsText(uid)).append("\r\n");
    ics.append("DTSTAMP:").append(utc.format(Instant.now())).append("\r\n");
    if (start > 0) ics.append("DTSTART:").append(utc.format(Instant.ofEpochMilli(start))).append("\r\n");
    if (end > 0) ics.append("DTEND:").append(utc.format(Instant.ofEpochMilli(end))).append("\r\n");
    // A positive exceptionForMs answers one occurrence of a recurring event, sent as its
    // RECURRENCE-ID in UTC.
    if (invite.optLong("exceptionForMs", 0L) > 0) ics.append("RECURRENCE-ID:").append(utc.format(Instant.ofEpochMilli(invite.optLong("exceptionForMs")))).append("\r\n");
    ics.append("SUMMARY:").append(icsText(prefix(200, invite.optString("title")))).append("\r\n");
    if (!organizer.isEmpty()) ics.append("ORGANIZER:mailto:").append(organizer.trim()).append("\r\n");
    // The responder is normalized, so "Ann <A@X>" is written as mailto:a@x.
    ics.append("ATTENDEE;PARTSTAT=").append(partstat).append(":mailto:").append(normalizeAddress(responder)).append("\r\n");
    if (comment != null && !comment.trim().isEmpty()) ics.append("COMMENT:").append(icsText(prefix(500, comment))).append("\r\n");
    ics.append("SEQUENCE:").append(invite.optInt("sequence", 0)).append("\r\n");
    ics.append("END:VEVENT\r\nEND:VCALENDAR\r\n");
    return ics.toString();
  }

  public static String icsText(String value) {
    // Backslashes are escaped first, so the backslashes added before ';' and ',' are not doubled.
    // CR is dropped, and LF becomes the two characters \n.
    return value.replace("\\", "\\\\").replace(";", "\\;").replace(",", "\\,").replace("\r", "").replace("\n", "\\n");
  }

  // Epoch milliseconds from a number (seconds below 10^12) or a numeric or ISO-8601 string; 0 otherwise.
  public static long toEpochMillis(Object value) {
    if (value instanceof Number) {
      long number = ((Number) value).longValue();
      // Values from 1 up to 999,999,999,999 are taken as seconds: 1,700,000,000 becomes
      // 1,700,000,000,000 ms. Larger values are already milliseconds, and negatives become 0.
      return number > 0 && number < 1_000_000_000_000L ? number * 1000L : Math.max(0L, number);
    }
    if (value instanceof String) {
      String text = ((String) value).trim();
      if (text.isEmpty()) return 0L;
      // A numeric string goes back through the number branch, so "1700000000" is read as seconds
      // too.
      try { return toEpochMillis(Long.parseLong(text)); } catch (NumberFormatException ignored) {}
      try { return Instant.parse(text).toEpochMilli(); } catch (Exception ignored) {}
      // OffsetDateTime.parse is tried for text that Instant.parse rejected; if both fail, the
      // result is 0.
      try { return java.time.OffsetDateTime.parse(text).toInstant().toEpochMilli(); } catch (Exception ignored) {}
    }
    return 0L;
  }

  /**
   * The packet's id becomes the entry id. The state is scheduled only when sendAt is later than
   * now; 0 or a past time is queued with nextAttemptAt 0, so it is due at once.
   */
  public static JSONObject outboxEntry(JSONObject packet, String messageId, String recipient, String transport, String kind, long sendAt) throws Exception {
    long now = System.currentTimeMillis();
    return new JSONObject().put("id", packet.getString("id")).put("packet", packet).put("messageId", messageId == null ? "" : messageId)
        .put("recipientAddress", recipient == null ? "" : recipient).put("transport", transport).put("kind", kind).put("attempts", 0)
        .put("nextAttemptAt", Math.max(0L, sendAt)).put("sendAt", Math.max(0L, sendAt)).put("createdAt", now).put("lastError", "")
        .put("state", sendAt > now ? "scheduled" : "queued");
  }

  // Queues a sealed packet for one network recipient; a future sendAt holds it until then.
  public static void enqueueNativeSend(MailDatabase db, JSONObject packet, String messageId, String recipient, boolean chat, long sendAt) {
    try {
      // The recipient is normalized before storing, and the chat flag chooses between the chat and
      // mail kinds.
      db.putOutbox(outboxEntry(packet, messageId, normalizeAddress(recipient), "native", chat ? "mail-chat-message" : "mail-message", sendAt));
    } catch (Exception error) { throw sneakyThrow(error); }
  }

  // Queues the gateway submission of a message to internet recipients: the sealed packet, or
  // the plain submission body when there is no packet.
  public static void enqueueExternalSend(MailDatabase db, JSONObject packet, String messageId, List recipients, long sendAt, Object submission) {
    try {
      // With no packet, a new mailext_ id is made so the entry still has one; the packet key is
      // then removed, so flushOutbox posts the submission instead.
      JSONObject target = packet != null ? packet : new JSONObject().put("id", "mailext_" + SecureMailCrypto.randomToken(18));
      // recipientAddress holds only the first recipient, or "" when there are none; the full list
      // goes into recipientAddresses.
      JSONObject entry = outboxEntry(target, messageId, recipients == null || recipients.isEmpty() ? "" : String.valueOf(recipients.get(0)),
          "external", "mail-external-submit", sendAt);
      entry.put("recipientAddresses", new JSONArray(recipients == null ? new ArrayList<>() : recipients));
      if (packet == null) entry.remove("packet");
      if (submission != null) entry.put("submission", submission);
      db.putOutbox(entry);
    } catch (Exception error) { throw sneakyThrow(error); }
  }

  public static JSONObject sanitizeAutoReply(JSONObject value) {
    try {
      // A blank subject becomes "Automatic reply"; the body may come from text when html is absent
      // and is capped at 20,000 characters.
      String subject = prefix(240, value.optString("subject", "Automatic reply"));
      String html = prefix(20000, value.optString("html", value.optString("text", "")));
      long startAt = Math.max(0L, value.optLong("startAt", 0L));
      long endAt = Math.max(0L, value.optLong("endAt", 0L));
      // An end before the start is moved to the start, and 0 means no end: startAt 2000 with endAt
      // 1000 gives endAt 2000, while endAt 0 stays 0.
      return new JSONObject().put("enabled", value.optBoolean("enabled")).put("startAt", startAt).put("endAt", endAt > 0 && endAt < startAt ? startAt : endAt)
          .put("subject", subject.isEmpty() ? "Automatic reply" : subject).put("html", html)
          .put("updatedAt", value.optLong("updatedAt", 0L) > 0 ? value.optLong("updatedAt") : System.currentTimeMillis());
    } catch (Exception error) { throw sneakyThrow(error); }
  }

  // Keeps at most 100 well-formed rules: a rule_ id, a non-empty match value, a known field and action.
  public static JSONArray sanitizeMailRules(JSONArray rules) {
    JSONArray out = new JSONArray();
    LinkedHashSet<String> ids = new LinkedHashSet<>();
    try {
      for (int i = 0; rules != null && i < rules.length() && out.length() < 100; i++) {
        JSONObject rule = rules.optJSONObject(i);
        if (rule == null) continue;
        String id = rule.optString("id");
        // Values are lower-cased here, matching how applyIncomingRules lower-cases the text it
        // searches.
        String value = prefix(200, rule.optString("value")).toLowerCase(Locale.ROOT);
        // The id pattern is checked before the duplicate check, so a malformed id never takes a
        // slot. A later copy of a valid id is dropped, keeping the first.
        if (!id.matches("rule_[A-Za-z0-9_-]{8,64}") || value.isEmpty() || !ids.add(id)) continue;
        String field = rule.optString("field", "from");
        // Unknown fields become from, and unknown actions become folder.
        if (!"from".equals(field) && !"to".equals(field) && !"subject".equals(field) && !"body".equals(field)) field = "from";
        String action = rule.optString("action", "folder");
        if (!"folder".equals(action) && !"trash".equals(action) && !"star".equals(action) && !"read".equals(action) && !"archive".equals(action)) action = "folder";
        String name = prefix(80, rule.optString("name", "Mail rule"));
        long now = System.currentTimeMillis();
        // Only folder rules keep a destination, inbox by default; missing timestamps become now.
        out.put(new JSONObject().put("id", id).put("name", name.isEmpty() ? "Mail rule" : name).put("field", field).put("value", value)
            .put("action", action).put("destination", "folder".equals(action) ? rule.optString("destination", "inbox") : "")
            .put("enabled", rule.optBoolean("enabled", true)).put("createdAt", rule.optLong("createdAt", now))
            .put("updatedAt", rule.optLong("updatedAt", now)));
      }
    } catch (Exception error) { throw sneakyThrow(error); }
    return out;
  }

  // How many of chunk indices 0..total-1 are present in the received-chunk map.
  public static int countChunks(JSONObject chunks, int total) {
    int count = 0;
    // Chunk keys are decimal indices, and keys outside 0..total-1 are not counted: keys 0, 2 and 7
    // with total 5 give 2.
    for (int i = 0; chunks != null && i < total; i++) if (chunks.has(String.valueOf(i))) count++;
    return count;
  }

  /**
   * Throws a checked exception without wrapping it, because the generic cast is erased. Callers
   * write throw sneakyThrow(e) so the compiler sees the path end there; the method itself never
   * returns.
   */
  @SuppressWarnings("unchecked")
  public static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  // ── Account ──

  // The signed-in account's profile; throws when nobody is signed in.
  public JSONObject currentAccount() {
    // Every method that needs a signed-in account goes through this check, so with nobody signed
    // in they fail with the same message.
    JSONObject profile = store.getProfile();
    if (profile == null) throw new IllegalStateException("Sign in first.");
    return profile;
  }

  // Records the account as signed in on this phone, makes it active and opens its database.
  public synchronized void registerAccount(JSONObject profile) {
    // The account is recorded before its database opens, and lastEventAt moves last, so older work
    // that checks it sees the change only after store already points to the new database.
    AccountStore.getInstance(context).putAccount(profile);
    store = MailDatabase.forAccount(context, profile.optString("accountId"));
    lastEventAt.incrementAndGet();
  }

  /**
   * Registers first, so putProfile writes into the new account's database; then ensureSyncIdentity
   * gives that database device and mailbox ids if it has none.
   */
  public synchronized void saveAccount(JSONObject account) {
    registerAccount(account);
    store.putProfile(account);
    ensureSyncIdentity();
  }

  // A profile opened from a recovery capsule: registered, stored and given this device's ids.
  public synchronized void restoreProfile(JSONObject profile) {
    saveAccount(profile);
  }

  public synchronized void removeAccount(String accountId) {
    // A null or empty id does nothing. Otherwise the account entry and its database are removed,
    // and store moves to whichever account is current afterwards.
    if (accountId == null || accountId.isEmpty()) return;
    AccountStore.getInstance(context).removeAccount(accountId);
    MailDatabase.deleteAccount(context, accountId);
    store = MailDatabase.forCurrentAccount(context);
    lastEventAt.incrementAndGet();
  }

  // Forgets the accounts whose database no longer has a profile.
  public synchronized void cleanupAccounts() {
    for (Account2 account : AccountStore.getInstance(context).listAccounts()) {
      // Opens each account's database to check for a profile; accounts without one are removed
      // from the list before store is reopened.
      if (!MailDatabase.forAccount(context, account.id).hasProfile()) AccountStore.getInstance(context).removeAccount(account.id);
    }
    store = MailDatabase.forCurrentAccount(context);
    lastEventAt.incrementAndGet();
  }

  // Tells listeners the account changed; with startSync the first sync and recovery publish run.
  public void notifyAccountChanged(boolean startSync) {
    lastEventAt.incrementAndGet();
    store.notifyChanged();
    if (startSync) {
      // The three steps run in order on one executor thread, each in its own try, so a failed
      // recovery publish or join still lets the outbox flush.
      executor.execute(() -> {
        try { publishRecovery(false); } catch (Exception ignored) {}
        try { joinSync(); } catch (Exception ignored) {}
        try { flushOutbox(); } catch (Exception ignored) {}
      });
    }
  }

  public void ensureSyncIdentity() {
    try {
      long now = System.currentTimeMillis();
      // A device id without the maildev_ prefix, including a missing one, gets new device and
      // mailbox ids; deviceEpoch never moves backwards.
      if (!store.getSetting("sync.deviceId", "").startsWith("maildev_")) {
        store.setSetting("sync.deviceId", "maildev_" + SecureMailCrypto.randomToken(18));
        store.setSetting("sync.mailboxId", "qms_" + SecureMailCrypto.randomToken(24));
        store.setLongSetting("sync.createdAt", now);
        store.setLongSetting("sync.deviceEpoch", Math.max(now, store.getLongSetting("sync.deviceEpoch", 0L)));
      }
      // The device map is keyed by device id. The own entry gets its default label and createdAt
      // only once; after that, only mailboxId and lastSeenAt are refreshed.
      JSONObject devices = new JSONObject(store.getSetting("sync.devices", "{}"));
      String deviceId = store.getSetting("sync.deviceId", "");
      JSONObject own = devices.optJSONObject(deviceId);
      if (own == null) own = new JSONObject().put("id", deviceId).put("label", "Android Mail").put("createdAt", now);
      own.put("mailboxId", store.getSetting("sync.mailboxId", "")).put("lastSeenAt", now);
      devices.put(deviceId, own);
      store.setSetting("sync.devices", devices.toString());
    } catch (Exception error) { throw sneakyThrow(error); }
  }

  public String ownAddress() {
    JSONObject profile = store.getProfile();
    // Returns "" rather than throwing when nobody is signed in.
    return profile == null ? "" : normalizeAddress(profile.optString("address"));
  }

  // The display name to send from this address: the account's or the alias profile's, or "".
  public String displayNameFor(String address, JSONObject account) {
    String normalized = normalizeAddress(address);
    // The account's own address wins over alias profiles, which are looked up by the normalized
    // address.
    if (account != null && normalized.equals(normalizeAddress(account.optString("address")))) return prefix(80, account.optString("displayName"));
    try {
      JSONObject profiles = new JSONObject(store.getSetting("settings.aliasProfiles", "{}"));
      JSONObject alias = profiles.optJSONObject(normalized);
      if (alias != null) return prefix(80, alias.optString("displayName"));
    } catch (Exception ignored) {}
    return "";
  }

  // The address itself when it is the account's or one of its aliases, otherwise "".
  public String canonicalAddress(String address, JSONObject account) {
    String normalized = normalizeAddress(address);
    // Without '@' nothing can match, so "" is returned early.
    if (!normalized.contains("@")) return "";
    if (account != null && normalized.equals(normalizeAddress(account.optString("address")))) return normalized;
    for (JSONObject alias : getAliases()) if (normalized.equals(normalizeAddress(alias.optString("address")))) return normalized;
    return "";
  }

  // Sends from the requested own address or alias; anything else sends from the primary address.
  public String resolveSenderAddress(JSONObject message) {
    JSONObject profile = store.getProfile();
    // The requested sender is used only when it is the account's address or an alias; otherwise
    // senderPrimaryAddress, then the account's own address.
    String canonical = canonicalAddress(message.optString("senderAddress"), profile);
    if (!canonical.isEmpty()) return canonical;
    String primary = normalizeAddress(message.optString("senderPrimaryAddress"));
    return primary.isEmpty() ? ownAddress() : primary;
  }

  public boolean isLocalAddress(String address) {
    return !canonicalAddress(address, store.getProfile()).isEmpty();
  }

  public ArrayList<JSONObject> getAliases() {
    ArrayList<JSONObject> aliases = new ArrayList<>();
    try {
      JSONArray stored = new JSONArray(store.getSetting("settings.aliases", "[]"));
      // Entries that are not objects are skipped, and an unreadable setting gives an empty list.
      for (int i = 0; i < stored.length(); i++) if (stored.optJSONObject(i) != null) aliases.add(stored.optJSONObject(i));
    } catch (Exception ignored) {}
    return aliases;
  }

  public ArrayList<JSONObject> getAliasEntries() { return getAliases(); }

  public JSONArray getBlockedSenders() {
    // Reads and normalizes the setting again on every call and replaces the cached field; an
    // unreadable value caches an empty list.
    try { blockedSenders = normalizeList(new JSONArray(store.getSetting("settings.blockedSenders", "[]"))); }
    catch (Exception error) { blockedSenders = new JSONArray(); }
    return new JSONArray(toList(blockedSenders));
  }

  public JSONArray getMailRules() {
    // Returns the rules exactly as stored; an unreadable value gives an empty array.
    try { return new JSONArray(store.getSetting("mail.rules", "[]")); }
    catch (Exception error) { return new JSONArray(); }
  }

  public JSONObject getVacationSettings() {
    try { return new JSONObject(store.getSetting("settings.vacation", "{}")); }
    catch (Exception error) { return new JSONObject(); }
  }

  public static ArrayList<String> toList(JSONArray values) {
    ArrayList<String> list = new ArrayList<>();
    // optString gives each entry's text form, and "" for null entries.
    for (int i = 0; values != null && i < values.length(); i++) list.add(values.optString(i));
    return list;
  }

  // ── Directory ──

  /**
   * The directory entry of an address ({accountId, mailboxId, address, displayName, identity, ...}),
   * from the contacts cache when it is under six hours old unless fresh is asked for, otherwise
   * from the directory; null when the directory has no such address.
   */
  public JSONObject resolveAddress(String address, boolean fresh) {
    String normalized = normalizeAddress(address);
    if (!normalized.contains("@")) throw new IllegalArgumentException("Enter a valid address.");
    JSONObject cached = store.getContact(normalized);
    long now = System.currentTimeMillis();
    // The cache is used only when fresh is not asked for, the entry has a full identity, and it
    // was resolved less than 6 hours (21,600,000 ms) ago; an entry resolved 7 hours ago goes to
    // the directory.
    if (!fresh && cached != null && hasIdentity(cached) && now - cached.optLong("resolvedAt", 0L) < 6 * 3600_000L) return cached;
    JSONObject found;
    try {
      found = apiClient.getJson("/mail/v1/directory?address=" + ApiClient.urlEncode(normalized));
    } catch (MailUnavailableException error) {
      // A 404 means the address does not exist, so null is returned even when an older cached
      // entry exists. Other HTTP errors fall back to a cached identity.
      if (error.code == 404) return null;
      if (cached != null && hasIdentity(cached)) return cached;
      throw error;
    } catch (IOException error) {
      // On a network failure, a cached identity of any age is returned; the error is rethrown only
      // when there is none.
      if (cached != null && hasIdentity(cached)) return cached;
      throw sneakyThrow(error);
    }
    if (found == null || !hasIdentity(found)) return null;
    try {
      // An existing contact keeps its saved flag and display name; only the listed directory keys
      // are copied over it.
      JSONObject contact = cached != null ? cached : new JSONObject().put("address", normalized).put("saved", false);
      for (String key : new String[] { "accountId", "mailboxId", "mailboxIds", "identity", "kind", "transport", "platform", "messenger", "nodes" }) {
        if (found.has(key)) contact.put(key, found.get(key));
      }
      // The directory's display name is used only when the contact has none.
      if (contact.optString("displayName").isEmpty()) contact.put("displayName", prefix(80, found.optString("displayName")));
      contact.put("resolvedAt", now);
      store.putContact(contact);
      // Returns a copy of the directory answer with the normalized address, not the merged
      // contact.
      return new JSONObject(found.toString()).put("address", normalized);
    } catch (Exception error) { throw sneakyThrow(error); }
  }

  public static boolean hasIdentity(JSONObject entry) {
    JSONObject identity = entry.optJSONObject("identity");
    // An entry counts only when its identity has agreementPublic and both accountId and mailboxId
    // are non-empty.
    return identity != null && identity.opt("agreementPublic") != null && !entry.optString("accountId").isEmpty()
        && !entry.optString("mailboxId").isEmpty();
  }

  // The directory entry of a network address; throws when it is not enrolled on the mesh.
  public JSONObject requireMeshRecipient(String address) {
    JSONObject recipient = resolveAddress(address, false);
    if (recipient == null || !hasIdentity(recipient)) {
      throw new IllegalArgumentException(normalizeAddress(address) + " is not enrolled on the mesh network.");
    }
    return recipient;
  }

  // A peer known by account id from the contacts cache, or null.
  public JSONObject resolveAccount(String accountId) {
    if (accountId == null || accountId.isEmpty()) return null;
    // Looked up by account_id in the contacts cache; a contact without a full identity counts as
    // unknown.
    JSONObject contact = store.findContact("account_id=?", new String[] { accountId });
    return contact != null && hasIdentity(contact) ? contact : null;
  }

  // ── Outbox and sending ──

  // This account's own identity as a recipient, for sync packets to its other devices. A target
  // sync mailbox id addresses one device only.
  public static JSONObject selfRecipient(JSONObject profile, String targetMailboxId) throws Exception {
    JSONObject self = SecureMailCrypto.toIdentityProfile(profile);
    // Without a target, the identity keeps the mailboxId that toIdentityProfile gives it.
    if (targetMailboxId != null && !targetMailboxId.isEmpty()) self.put("mailboxId", targetMailboxId);
    return self;
  }

  /**
   * Seals a sync event for this account's other devices and queues it. Live events are single
   * changes; bulk ones are history shared with a newly linked device. Returns the outbox entry,
   * or null with nobody signed in.
   */
  public JSONObject queueSyncEvent(String kind, JSONObject payload, String lane) {
    JSONObject profile = store.getProfile();
    if (profile == null) return null;
    try {
      // Runs first, so sourceDeviceId and sourceMailboxId are never read before they exist.
      ensureSyncIdentity();
      String operationId = "mailsync_" + SecureMailCrypto.randomToken(18);
      JSONObject event = new JSONObject().put("v", 1).put("operationId", operationId)
          .put("sourceDeviceId", store.getSetting("sync.deviceId", "")).put("sourceMailboxId", store.getSetting("sync.mailboxId", ""))
          .put("deviceEpoch", store.getLongSetting("sync.deviceEpoch", 0L)).put("sentAt", System.currentTimeMillis())
          .put("payload", stripInlineData(payload));
      // A lane "device:<mailboxId>" seals to that one mailbox and is stored as bulk; null is
      // stored as live; any other text is stored as given and sealed to the account's own mailbox.
      String target = lane != null && lane.startsWith("device:") ? lane.substring(7) : null;
      JSONObject packet = SecureMailCrypto.sealMail(profile, selfRecipient(profile, target), "device-sync", kind, event);
      JSONObject entry = outboxEntry(packet, "", profile.optString("address"), "sync", kind, 0L)
          .put("syncKind", kind).put("lane", lane == null ? "live" : target != null ? "bulk" : lane);
      store.putOutbox(entry);
      // The operation id is recorded as seen, so when the relay returns this event to this device,
      // applySyncEvent skips it.
      storeRecentIds(null, operationId, "sync.seenOperationIds", 4000);
      return entry;
    } catch (Exception error) { throw sneakyThrow(error); }
  }

  /**
   * This and the next three methods all pass their arguments unchanged to queueSyncEvent.
   */
  public JSONObject enqueueSyncEvent(String kind, JSONObject payload, String lane) { return queueSyncEvent(kind, payload, lane); }

  public JSONObject publishEvent(String kind, JSONObject payload, String lane) { return queueSyncEvent(kind, payload, lane); }

  public JSONObject enqueue(String kind, JSONObject payload, String lane) { return queueSyncEvent(kind, payload, lane); }

  public JSONObject queueSync(String kind, JSONObject payload, String lane) { return queueSyncEvent(kind, payload, lane); }

  // Attachment bytes inlined as dataB64 stay out of sync copies; they travel as file chunks.
  public static JSONObject stripInlineData(JSONObject payload) throws Exception {
    if (payload == null) return new JSONObject();
    // Copies the payload by going through its text form; only the attachments of message and draft
    // are stripped.
    JSONObject copy = new JSONObject(payload.toString());
    for (String key : new String[] { "message", "draft" }) {
      JSONObject item = copy.optJSONObject(key);
      JSONArray attachments = item == null ? null : item.optJSONArray("attachments");
      for (int i = 0; attachments != null && i < attachments.length(); i++) {
        JSONObject attachment = attachments.optJSONObject(i);
        if (attachment != null) attachment.remove("dataB64");
      }
    }
    return copy;
  }

  // A packet whose direct send failed, queued for retry in two seconds.
  public void queueOutgoingPacket(String messageId, String address, JSONObject packet) {
    try {
      JSONObject entry = outboxEntry(packet, messageId, normalizeAddress(address), "native", "mail-chat-message", 0L);
      // outboxEntry made the entry due at once; nextAttemptAt is pushed two seconds ahead, and the
      // chat kind is set whatever the packet carries.
      entry.put("nextAttemptAt", System.currentTimeMillis() + 2000L);
      store.putOutbox(entry);
    } catch (Exception error) { throw sneakyThrow(error); }
  }

  // Shares a sent message with the other devices.
  public void queueMessage(MailDatabase database, JSONObject message) {
    // Ignored when the given database is no longer the active one, so a message from an account
    // that was switched away from is not shared under the new account.
    if (message == null || database != store) return;
    try { queueSyncEvent("mail-sync-message", new JSONObject().put("message", message), null); }
    catch (Exception error) { throw sneakyThrow(error); }
  }

  // Flushes the outbox when this database is still the active one.
  public void withStore(MailDatabase database) {
    // A database that is no longer active is not flushed, so leftover work for an old account
    // sends nothing.
    if (database == store) flushOutbox();
  }

  // The message as the internet gateway sends it.
  public JSONObject buildOutgoingMessage(JSONObject message, ArrayList recipients, JSONArray attachments) {
    try {
      JSONObject profile = currentAccount();
      String from = resolveSenderAddress(message);
      String name = displayNameFor(from, profile);
      // fromName falls back to the account's display name when the sending address has none.
      // Missing lists become empty arrays, and a missing calendarReply is written as JSON null.
      return new JSONObject().put("id", message.optString("id")).put("threadId", message.optString("threadId"))
          .put("from", from).put("fromName", name.isEmpty() ? prefix(80, profile.optString("displayName")) : name)
          .put("to", new JSONArray(recipients == null ? new ArrayList<>() : recipients))
          .put("cc", message.optJSONArray("cc") == null ? new JSONArray() : message.optJSONArray("cc"))
          .put("bcc", message.optJSONArray("bcc") == null ? new JSONArray() : message.optJSONArray("bcc"))
          .put("subject", prefix(240, message.optString("subject"))).put("html", message.optString("html"))
          .put("text", message.optString("text")).put("attachments", attachments == null ? new JSONArray() : attachments)
          .put("inReplyTo", message.optString("inReplyTo")).put("references", message.optJSONArray("references") == null ? new JSONArray() : message.optJSONArray("references"))
          .put("calendarReply", message.optJSONObject("calendarReply") == null ? JSONObject.NULL : message.optJSONObject("calendarReply"))
          .put("createdAt", message.optLong("createdAt", System.currentTimeMillis()));
    } catch (Exception error) { throw sneakyThrow(error); }
  }

  // Re-seals an external outbox entry to the gateway with the current profile; null when the
  // message is gone.
  public JSONObject submitExternalMessage(JSONObject profile, JSONObject entry) {
    try {
      JSONObject message = store.getMessage(entry.optString("messageId"));
      // Reads the stored message again so the gateway gets its latest content; a deleted message
      // gives null.
      if (message == null) return null;
      JSONObject policy = apiClient.getJson("/mail/v1/policy").getJSONObject("policy");
      // Looked up with fresh set, so the six-hour contact cache is not used.
      JSONObject gateway = resolveAddress(policy.optString("gatewayAddress", "gateway@orvane.example"), true);
      if (gateway == null) throw new IllegalStateException("The internet gateway is not available.");
      JSONArray recipients = entry.optJSONArray("recipientAddresses");
      ArrayList<String> to = recipients == null ? new ArrayList<>() : toList(recipients);
      // An entry without recipientAddresses falls back to its single recipientAddress.
      if (to.isEmpty()) to.add(entry.optString("recipientAddress"));
      JSONObject outgoing = buildOutgoingMessage(message, to, message.optJSONArray("attachments"));
      return SecureMailCrypto.sealPacket(profile, gateway, message.optString("threadId"), "mail-external-submit", new JSONObject().put("message", outgoing));
    } catch (Exception error) { throw sneakyThrow(error); }
  }

  public JSONObject rebuildPacket(JSONObject profile, JSONObject entry) { return submitExternalMessage(profile, entry); }

  // Marks the entry's message (mail or chat) failed with the error.
  public void markMessageFailed(String error, JSONObject entry) {
    String messageId = entry.optString("messageId");
    if (messageId.isEmpty()) return;
    try {
      long now = System.currentTimeMillis();
      JSONObject message = store.getMessage(messageId);
      // Only outgoing mail that is not already sent is marked failed; the error is capped at 180
      // characters.
      if (message != null && "outgoing".equals(message.optString("direction")) && !"sent".equals(message.optString("status"))) {
        message.put("status", "failed").put("lastError", prefix(180, error)).put("updatedAt", now);
        store.putMessage(message);
      }
      // The same id is checked in the chat table, since the outbox holds both kinds; a chat
      // message that is sent or read is left alone.
      JSONObject chat = store.getChatMessage(messageId);
      if (chat != null && chat.optBoolean("outgoing") && !"sent".equals(chat.optString("status")) && !"read".equals(chat.optString("status"))) {
        chat.put("status", "failed").put("updatedAt", now);
        store.putChatMessage(chat);
      }
    } catch (Exception ignored) {}
  }

  /**
   * Sends one relay-due pass of the outbox. Delivered entries are removed and their message is
   * marked sent; a failed entry is retried after a doubling delay and, after MAX_SEND_ATTEMPTS,
   * its message is marked failed and the entry dropped. Entries whose sendAt is still ahead wait.
   */
  public void flushOutbox() {
    synchronized (outboxLock) {
      // store is read once, so an account switch during the pass cannot send one account's entries
      // or write them into another database.
      MailDatabase database = store;
      long now = System.currentTimeMillis();
      // At most 40 due entries per pass; the rest wait for the next flush.
      for (JSONObject entry : database.listDueOutbox(40, now)) {
        String id = entry.optString("id");
        try {
          // An entry whose sendAt is still ahead is given nextAttemptAt = sendAt and skipped, so
          // it comes due only at its send time.
          if (entry.optLong("sendAt", 0L) > now) {
            entry.put("nextAttemptAt", entry.optLong("sendAt")).put("state", "scheduled");
            database.putOutbox(entry);
            continue;
          }
          JSONObject packet = entry.optJSONObject("packet");
          // A packet takes precedence over a submission.
          if (packet != null) apiClient.postPacket(packet);
          else if (entry.optJSONObject("submission") != null) apiClient.sendExternal(entry.optJSONObject("submission"));
          // The row is removed before the message is updated, so a failure while updating cannot
          // lead to the packet being posted again.
          database.deleteOutbox(id);
          markMessageSent(database, entry);
        } catch (Exception error) {
          // recordSendFailure returns false for an IOException and the pass ends there; HTTP and
          // other errors move on to the next entry.
          if (!recordSendFailure(database, entry, error)) break;
        }
      }
      // Written even when the loop stopped early.
      database.setLongSetting("sync.lastFlushAt", now);
    }
  }

  public void flush() { flushOutbox(); }

  // Returns false when the relay is unreachable, so the rest of the pass waits for the retry.
  public boolean recordSendFailure(MailDatabase database, JSONObject entry, Exception error) {
    long now = System.currentTimeMillis();
    // Uses the exception's message, or its class name when it has none, capped at 180 characters.
    String message = prefix(180, error.getMessage() == null ? error.getClass().getSimpleName() : error.getMessage());
    int attempts = entry.optInt("attempts", 0) + 1;
    // HTTP 4xx other than 408 and 429 means the relay refused the packet, so it is dropped at
    // once. 408, 429, 5xx and network errors are retried.
    boolean rejected = error instanceof MailUnavailableException && ((MailUnavailableException) error).code >= 400
        && ((MailUnavailableException) error).code < 500 && ((MailUnavailableException) error).code != 408 && ((MailUnavailableException) error).code != 429;
    try {
      // attempts counts this failure too, so the eighth failure drops the entry: seven retries are
      // scheduled at 5, 10, 20, 40, 80, 160 and 320 seconds.
      if (attempts >= MAX_SEND_ATTEMPTS || rejected) {
        markMessageFailed(message, entry);
        database.deleteOutbox(entry.optString("id"));
      } else {
        // Doubles from 5 s: attempts 1 gives 5,000 ms, and attempts 3 gives 20,000 ms. The shift
        // is capped at 20 and the delay at 15 minutes.
        long delay = Math.min(15 * 60_000L, 5000L << Math.min(attempts - 1, 20));
        entry.put("attempts", attempts).put("nextAttemptAt", now + delay).put("lastError", message).put("state", "retrying");
        database.putOutbox(entry);
      }
      // Failures of sync traffic are kept out of the outbox error that the user sees.
      if (!"sync".equals(entry.optString("transport"))) {
        database.setSetting("sync.lastOutboxError", message);
        database.setLongSetting("sync.lastOutboxErrorAt", now);
      }
    } catch (Exception ignored) {}
    // Only an IOException stops the flush pass.
    return !(error instanceof IOException);
  }

  public void markMessageSent(MailDatabase database, JSONObject entry) throws Exception {
    String messageId = entry.optString("messageId");
    // Sync entries and entries without a message id have nothing to mark.
    if (messageId.isEmpty() || "sync".equals(entry.optString("transport"))) return;
    long now = System.currentTimeMillis();
    JSONObject message = database.getMessage(messageId);
    if (message != null && "outgoing".equals(message.optString("direction"))) {
      String status = message.optString("status");
      // Only pending states move to sent, so a message that a receipt already set to delivered or
      // read is not set back.
      if ("queued".equals(status) || "scheduled".equals(status) || "sending".equals(status) || "failed".equals(status)) {
        message.put("status", "sent").put("sentAt", now).put("updatedAt", now).remove("lastError");
        database.putMessage(message);
        // The sent status is shared, so the other devices stop showing the message as pending.
        queueSyncEvent("mail-sync-message", new JSONObject().put("message", message), null);
      }
    }
    JSONObject chat = database.getChatMessage(messageId);
    if (chat != null && chat.optBoolean("outgoing") && ("queued".equals(chat.optString("status")) || "failed".equals(chat.optString("status")))) {
      chat.put("status", "sent").put("updatedAt", now);
      database.putChatMessage(chat);
    }
    // While a resync is pending, the last outbox error is cleared once the outbox is empty.
    if (database.getBooleanSetting("sync.needResyncSent", false) && database.countOutbox() == 0) database.setSetting("sync.lastOutboxError", "");
  }

  // Moves entries left in the legacy sync.outbox setting into the outbox table.
  public void prepareOutbox() {
    try {
      // Only entries with an id and a packet are moved. Once the array had any entries, the
      // setting is reset to an empty array, including entries that did not qualify.
      JSONArray legacy = new JSONArray(store.getSetting("sync.outbox", "[]"));
      for (int i = 0; i < legacy.length(); i++) {
        JSONObject entry = legacy.optJSONObject(i);
        if (entry != null && !entry.optString("id").isEmpty() && entry.optJSONObject("packet") != null) store.putOutbox(entry);
      }
      if (legacy.length() > 0) store.setSetting("sync.outbox", "[]");
    } catch (Exception ignored) {}
  }

  // Seals one packet to a peer and sends it now; a failed send is queued for retry.
  public void sendPacket(String kind, String threadId, JSONObject peer, JSONObject payload) {
    try {
      // A null peer fails before anything is sealed.
      if (peer == null) throw new IllegalArgumentException("The other device is unknown.");
      JSONObject packet = SecureMailCrypto.sealMail(currentAccount(), peer, threadId, kind, payload);
      // Only an IOException queues a retry; HTTP rejections and other errors go back to the
      // caller.
      try { apiClient.postPacket(packet); }
      catch (IOException error) { queueOutgoingPacket(payload.optString("messageId"), peer.optString("address"), packet); }
    } catch (Exception error) { throw sneakyThrow(error); }
  }

  // A receipt (read or delivered) for one message, sent to its sender.
  public void sendReadReceipt(String peerAddress, String messageId, String kind) {
    try {
      JSONObject peer = requireMeshRecipient(peerAddress);
      JSONObject account = currentAccount();
      // Chat receipts use the chat id derived from the own address; mail receipts use "receipt_"
      // plus at most 64 characters of the message id.
      String threadId = kind.startsWith("mail-chat-") ? MailDatabase.chatIdFor(account.optString("address")) : "receipt_" + prefix(64, messageId);
      sendPacket(kind, threadId, peer, new JSONObject().put("messageId", messageId).put("at", System.currentTimeMillis())
          .put("senderAddress", normalizeAddress(account.optString("address"))));
    } catch (Exception error) { throw sneakyThrow(error); }
  }

  /**
   * Builds, stores and queues an outgoing mail. Network recipients get a packet sealed to them;
   * internet recipients go through the gateway when it is available. A sendAt in the future
   * schedules it. Returns the stored message.
   */
  public JSONObject sendMessage(String threadId, String replyTo, List to, List cc, List bcc, String subject, String html,
      List attachments, long sendAt, String from) {
    try {
      JSONObject account = currentAccount();
      long now = System.currentTimeMillis();
      String messageId = "mail_" + SecureMailCrypto.randomToken(24);
      String thread = threadId == null || threadId.trim().isEmpty() ? "thread_" + SecureMailCrypto.randomToken(24) : threadId.trim();
      // Each list is normalized and deduplicated on its own, so an address may be in both to and
      // cc; the set built below still seals only one packet per address.
      JSONArray toList = normalizeList(new JSONArray(to == null ? new ArrayList<>() : to));
      JSONArray ccList = normalizeList(new JSONArray(cc == null ? new ArrayList<>() : cc));
      JSONArray bccList = normalizeList(new JSONArray(bcc == null ? new ArrayList<>() : bcc));
      if (toList.length() + ccList.length() + bccList.length() == 0) throw new IllegalArgumentException("Add at least one recipient.");
      JSONArray files = new JSONArray();
      for (Object item : attachments == null ? new ArrayList<>() : attachments) {
        // Attachments may be JSONObjects or JSON text; null and empty items are skipped, and text
        // that does not parse throws.
        if (item instanceof JSONObject) files.put(item);
        else if (item != null && !String.valueOf(item).isEmpty()) files.put(new JSONObject(String.valueOf(item)));
      }
      String senderAddress = resolveSenderAddress(new JSONObject().put("senderAddress", from == null ? "" : from).put("senderPrimaryAddress", account.optString("address")));
      String senderName = displayNameFor(senderAddress, account);
      // Only a sendAt more than 30 seconds ahead schedules: now + 20,000 sends at once, and now +
      // 60,000 is scheduled.
      boolean scheduled = sendAt > now + 30_000L;
      String body = html == null ? "" : html;
      // The plain text comes from the HTML: <br> becomes a newline, other tags become spaces, and
      // runs of spaces or tabs shrink to one, capped at 24,000 characters.
      JSONObject message = new JSONObject().put("v", 1).put("id", messageId).put("threadId", thread).put("replyTo", replyTo == null ? "" : replyTo)
          .put("senderId", account.optString("accountId")).put("senderAddress", senderAddress)
          .put("senderName", senderName.isEmpty() ? prefix(80, account.optString("displayName")) : senderName)
          .put("senderPrimaryAddress", normalizeAddress(account.optString("address"))).put("to", toList).put("cc", ccList).put("bcc", bccList)
          .put("subject", prefix(240, subject)).put("html", body).put("text", prefix(24000, body.replaceAll("(?is)<br\\s*/?>", "\n").replaceAll("(?is)<[^>]+>", " ").replaceAll("[ \\t]+", " ")))
          .put("attachments", files).put("direction", "outgoing").put("status", scheduled ? "scheduled" : "queued")
          .put("sendAt", scheduled ? sendAt : 0L).put("readAt", 0).put("createdAt", now).put("updatedAt", now);
      // inReplyTo is set only when the original message has an internetMessageId.
      if (replyTo != null && !replyTo.isEmpty()) {
        JSONObject original = store.getMessage(replyTo);
        if (original != null && !original.optString("internetMessageId").isEmpty()) message.put("inReplyTo", original.optString("internetMessageId"));
      }
      // The wire copy has no bcc, so no recipient sees the bcc list; the stored message keeps it.
      JSONObject wire = new JSONObject(message.toString());
      wire.remove("bcc");
      ArrayList<String> external = new ArrayList<>();
      LinkedHashMap<String, JSONObject> nativePackets = new LinkedHashMap<>();
      LinkedHashSet<String> everyone = new LinkedHashSet<>(toList(toList));
      everyone.addAll(toList(ccList));
      everyone.addAll(toList(bccList));
      for (String recipient : everyone) {
        JSONObject entry = null;
        // Only addresses that internalAccountFor recognizes are looked up. A lookup that fails, or
        // an entry without a full identity, sends the address through the gateway.
        try { entry = SecureMailCrypto.internalAccountFor(recipient).isEmpty() ? null : resolveAddress(recipient, false); }
        catch (RuntimeException lookupFailed) { entry = null; }
        if (entry != null && hasIdentity(entry)) {
          // Each recipient gets its own copy, with receivedAs set to the address it was reached
          // at.
          JSONObject copy = new JSONObject(wire.toString()).put("receivedAs", recipient);
          JSONObject packet = SecureMailCrypto.sealPacket(account, entry, thread, "mail-message", new JSONObject().put("message", copy));
          nativePackets.put(recipient, packet);
        } else {
          external.add(recipient);
        }
      }
      // The gateway check comes before anything is queued or stored, so if internet delivery is
      // off the message is neither saved nor partly sent.
      if (!external.isEmpty()) {
        JSONObject policy = apiClient.getJson("/mail/v1/policy").optJSONObject("policy");
        if (policy == null || !policy.optBoolean("externalGatewayEnabled") || !policy.optBoolean("externalGatewayAvailable")) {
          throw new IllegalStateException("Internet delivery is not available for " + external.get(0) + ".");
        }
        JSONObject gateway = resolveAddress(policy.optString("gatewayAddress", "gateway@orvane.example"), true);
        if (gateway == null) throw new IllegalStateException("The internet gateway is not available.");
        // external is set only on the stored message, after the native copies were already sealed
        // from wire, so those copies do not carry it.
        message.put("external", true);
        JSONObject outgoing = buildOutgoingMessage(message, external, files);
        JSONObject packet = SecureMailCrypto.sealPacket(account, gateway, thread, "mail-external-submit", new JSONObject().put("message", outgoing));
        enqueueExternalSend(store, packet, messageId, external, scheduled ? sendAt : 0L, null);
      }
      for (java.util.Map.Entry<String, JSONObject> item : nativePackets.entrySet()) {
        enqueueNativeSend(store, item.getValue(), messageId, item.getKey(), false, scheduled ? sendAt : 0L);
      }
      // The message is stored after all its outbox entries are queued, then shared with the other
      // devices.
      store.putMessage(message);
      if (scheduled) store.updateThreadFlag(thread, "scheduledAt", sendAt);
      queueSyncEvent("mail-sync-message", new JSONObject().put("message", message), null);
      // A scheduled message skips the immediate background worker and goes out when a later flush
      // finds it due.
      if (!scheduled) executor.execute(new PairingWorker(this, 0));
      return message;
    } catch (Exception error) { throw sneakyThrow(error); }
  }

  // A reply in the thread to the latest message, to its sender or, with replyAll, everyone else too.
  public JSONObject prepareReply(String threadId, String text, boolean replyAll) {
    ArrayList<JSONObject> messages = store.listThreadMessages(threadId);
    if (messages.isEmpty()) throw new IllegalArgumentException("That conversation is gone.");
    // The last message in the thread decides the recipients and the subject.
    JSONObject last = messages.get(messages.size() - 1);
    String own = ownAddress();
    LinkedHashSet<String> to = new LinkedHashSet<>();
    LinkedHashSet<String> cc = new LinkedHashSet<>();
    // A reply to own outgoing mail goes to that mail's recipients; a reply to incoming mail goes
    // to its sender.
    if ("outgoing".equals(last.optString("direction"))) to.addAll(toList(last.optJSONArray("to")));
    else to.add(normalizeAddress(last.optString("senderAddress")));
    if (replyAll) {
      to.addAll(toList(last.optJSONArray("to")));
      cc.addAll(toList(last.optJSONArray("cc")));
    }
    // The own address and aliases are removed from both lists, and cc also drops anyone already in
    // to.
    to.removeIf(address -> normalizeAddress(address).equals(own) || isLocalAddress(address));
    cc.removeIf(address -> normalizeAddress(address).equals(own) || isLocalAddress(address) || to.contains(address));
    String subject = last.optString("subject");
    // Re: is added unless the subject already starts with it, ignoring case.
    if (!subject.toLowerCase(Locale.US).startsWith("re:")) subject = "Re: " + subject;
    // The typed text is HTML-escaped, newlines become <br>, and the result is wrapped in one
    // paragraph.
    String html = "<p>" + android.text.Html.escapeHtml(text == null ? "" : text).replace("\n", "<br>") + "</p>";
    // A reply to incoming mail is sent from the address it was received at; otherwise from the
    // last message's sender.
    String from = "incoming".equals(last.optString("direction")) ? last.optString("receivedAs") : last.optString("senderAddress");
    return sendMessage(threadId, last.optString("id"), new ArrayList<>(to), new ArrayList<>(cc), new ArrayList<>(), subject, html,
        new ArrayList<>(), 0L, from);
  }

  // Sends a stored attachment to a chat recipient as sealed chunks.
  public void sendFileChunks(JSONObject account, JSONObject recipient, String threadId, String messageId, JSONObject attachment) {
    try {
      String attachmentId = attachment.optString("id");
      byte[] data = null;
      // The local blob store is tried first, and inline dataB64 is the fallback.
      try { data = new LocalStore(context, 19).readBlob(attachmentId); } catch (Exception ignored) {}
      if (data == null && !attachment.optString("dataB64").isEmpty()) data = Base64.decode(attachment.optString("dataB64"), Base64.DEFAULT);
      if (data == null) throw new IllegalStateException("The file is not on this phone.");
      // The chunk size is clamped to 4,096..20,480 bytes. A 50,000-byte file at the default size
      // gives (50000+20479)/20480 = 3 chunks of 20,480, 20,480 and 9,040 bytes; an empty file
      // still sends one empty chunk.
      int size = Math.max(4096, Math.min(SYNC_CHUNK_BYTES, attachment.optInt("chunkSize", SYNC_CHUNK_BYTES)));
      int total = Math.max(1, (data.length + size - 1) / size);
      // Every chunk carries the transfer id, index, total and full size, so the receiver can place
      // each one without the others.
      String transferId = attachment.optString("transferId", attachmentId);
      for (int index = 0; index < total; index++) {
        int start = index * size;
        byte[] part = java.util.Arrays.copyOfRange(data, start, Math.min(data.length, start + size));
        JSONObject payload = new JSONObject().put("messageId", messageId).put("threadId", threadId).put("attachmentId", attachmentId)
            .put("transferId", transferId).put("index", index).put("total", total).put("size", data.length)
            .put("name", attachment.optString("name")).put("type", attachment.optString("type")).put("hash", attachment.optString("hash"))
            .put("senderAddress", normalizeAddress(account.optString("address"))).put("data", Base64.encodeToString(part, Base64.NO_WRAP));
        JSONObject packet = SecureMailCrypto.sealMail(account, recipient, threadId, "mail-chat-file-chunk", payload);
        // A chunk that fails on the network is queued on its own, and the loop goes on with the
        // rest.
        try { apiClient.postPacket(packet); }
        catch (IOException error) { queueOutgoingPacket(messageId, recipient.optString("address"), packet); }
      }
    } catch (Exception error) { throw sneakyThrow(error); }
  }

  // Answers a file request from a recipient of the message with the attachment's chunks.
  public void sendAttachmentChunks(MailDatabase database, JSONObject account, JSONObject message, JSONObject requester, JSONObject attachment) {
    // Answers only for the active account's database.
    if (database != store) return;
    JSONObject recipient = requireMeshRecipient(requester.optString("address"));
    sendFileChunks(account, recipient, message.optString("threadId"), message.optString("id"), attachment);
  }

  // Checks that the relay accepts this account's signatures: a probe sync packet must verify
  // locally and be accepted by the relay.
  public boolean selfTestPacket() {
    try {
      JSONObject packet = SecureMailCrypto.buildSyncPacket(currentAccount());
      // A packet that fails local verification returns false without being sent.
      if (!SecureMailCrypto.verifyPacket(packet)) return false;
      apiClient.postPacket(packet);
      return true;
    } catch (MailUnavailableException rejected) {
      // Any HTTP rejection counts as a failed test; network and other errors propagate.
      return false;
    } catch (Exception error) { throw sneakyThrow(error); }
  }

  // How many sync events wait in the outbox in the live or the bulk lane.
  public int countSyncLane(String lane) {
    int count = 0;
    // Counts among the first 2,000 outbox rows; entries without a lane count as live.
    for (JSONObject entry : store.listOutbox(2000)) {
      if ("sync".equals(entry.optString("transport")) && lane.equals(entry.optString("lane", "live"))) count++;
    }
    return count;
  }

  // ── Sync: fetch, pairing, devices ──

  public ArrayList<String> ownMailboxIds(JSONObject profile) {
    // The profile mailbox comes first, then the sync mailbox and alias mailboxes, in order and
    // without repeats; empty ids are removed at the end.
    LinkedHashSet<String> ids = new LinkedHashSet<>();
    ids.add(profile.optString("mailboxId"));
    String syncMailbox = store.getSetting("sync.mailboxId", "");
    if (!syncMailbox.isEmpty()) ids.add(syncMailbox);
    for (JSONObject alias : getAliases()) if (!alias.optString("mailboxId").isEmpty()) ids.add(alias.optString("mailboxId"));
    ids.remove("");
    return new ArrayList<>(ids);
  }

  /**
   * One fetch pass: pulls every packet for this account's mailboxes after the cursor, page by
   * page, imports the new ones and moves the cursor on. Returns how many were imported.
   */
  public SyncResult runSync() {
    JSONObject profile = store.getProfile();
    // With nobody signed in, the result is 0 imported and nothing is fetched.
    if (profile == null) return new SyncResult(0, false);
    MailDatabase database = store;
    ensureSyncIdentity();
    LinkedHashSet<String> mailboxes = new LinkedHashSet<>(ownMailboxIds(profile));
    // The account id is added to the mailbox list, so packets addressed to the account as a whole
    // are fetched too.
    mailboxes.add(profile.optString("accountId"));
    String joined = String.join(",", mailboxes);
    int imported = 0;
    boolean fresh = false;
    ArrayList<JSONObject> results = new ArrayList<>();
    try {
      // At most 40 pages per pass; the loop also ends when the server reports no more or the
      // cursor stops advancing.
      for (int page = 0; page < 40; page++) {
        // The cursor is read again for every page, so it reflects the value saved after the
        // previous page.
        long since = database.getLongSetting("cursor.node2", 0L);
        PacketPage packets = PacketPage.parsePage(apiClient.fetchPackets(since, joined, true), since);
        // The seen set is reloaded from mesh.seen for each page.
        HashSet<String> seen = readIdSet("mesh.seen");
        boolean deferred = false;
        // Imports hold the manager's lock, so two sync passes never import at the same time.
        synchronized (this) {
          for (int i = 0; i < packets.packets.length(); i++) {
            JSONObject packet = packets.packets.optJSONObject(i);
            String id = packet == null ? "" : packet.optString("id");
            // Packets without an id or already seen are skipped; once store has switched to
            // another account, every remaining packet is skipped.
            if (id.isEmpty() || seen.contains(id) || database != store) continue;
            ImportOutcome outcome = processIncomingEnvelope(profile, packet);
            // A deferred packet stops the page and the pass without moving the cursor, so it is
            // fetched again; packets before it on the page are already in mesh.seen and will be
            // skipped then.
            if (!outcome.accepted) { deferred = true; break; }
            // Up to 8,000 ids are remembered; the oldest drop off as new ones arrive.
            storeRecentIds(seen, id, "mesh.seen", 8000);
            imported++;
            // Only a JSONObject result, a new mail or chat message, is notified; sync events and
            // receipts give none.
            if (outcome.result instanceof JSONObject) {
              results.add((JSONObject) outcome.result);
              fresh = true;
            }
          }
        }
        if (deferred) break;
        // Math.max keeps the cursor from moving backwards if the server returns a lower
        // nextCursor.
        database.setLongSetting("cursor.node2", Math.max(since, packets.nextCursor));
        // When more pages remain, this page's packet count is stored as how far behind sync is; 0
        // once caught up.
        database.setIntSetting(packets.hasMore ? packets.packets.length() : 0, "sync.health.packetsBehind");
        if (!packets.hasMore || packets.nextCursor <= since) break;
      }
      long now = System.currentTimeMillis();
      database.setLongSetting("sync.lastCompletedAt", now);
      if (imported > 0) database.setLongSetting("sync.health.lastAppliedAt", now);
      // route.live records whether the last pass reached the relay; any error sets it false before
      // rethrowing.
      database.setBooleanSetting("route.live", true);
    } catch (Exception error) {
      database.setBooleanSetting("route.live", false);
      throw sneakyThrow(error);
    } finally {
      // Listeners are told even when the pass failed part way, as long as something was imported.
      if (imported > 0) database.notifyChanged();
    }
    // Notifications are shown after the lock is released, and a failing one does not stop the
    // others.
    for (JSONObject result : results) {
      try { MessageDispatcher.notify(context, result); } catch (Exception ignored) {}
    }
    // Attachments not yet on this phone are then asked of their senders (DispatchRunnable2 kind 28).
    DirectFileTransfer transfer = DirectFileTransfer.getInstance(context);
    // compareAndSet starts the missing-attachment pass only when started is false and sets it, so
    // repeated syncs do not start it twice.
    if (transfer.started.compareAndSet(false, true)) transfer.executor.execute(new DispatchRunnable2(28, transfer));
    return new SyncResult(imported, fresh);
  }

  // A sync pass in the background.
  public void runSync2() { executor.execute(new PairingWorker(this, 11)); }

  public SyncResult syncNow() {
    // Fetches first and then flushes, so sync events queued by the imports go out in the same
    // call.
    SyncResult result = runSync();
    flushOutbox();
    return result;
  }

  // Announces this device to the other devices, which answer with the mailbox history.
  public void joinSync() {
    JSONObject profile = store.getProfile();
    if (profile == null) return;
    try {
      ensureSyncIdentity();
      JSONObject devices = new JSONObject(store.getSetting("sync.devices", "{}"));
      String deviceId = store.getSetting("sync.deviceId", "");
      // When the join arrives, each other device that is not itself waiting for history queues a
      // snapshot job for this device's mailbox (see applySyncEvent).
      queueSyncEvent("mail-sync-join", new JSONObject().put("device", devices.optJSONObject(deviceId))
          .put("bootstrap", store.getBooleanSetting("sync.bootstrapNeeded", false)), null);
      // Sends the device map after the join, with this device's entry given a fresh lastSeenAt.
      publishDeviceList(devices, true);
      store.setLongSetting("sync.lastJoin", System.currentTimeMillis());
      // Flushes at once, so the join does not wait for the next scheduled flush.
      flushOutbox();
    } catch (Exception error) { throw sneakyThrow(error); }
  }

  // Runs the pairing loop in the background (PairingWorker kind 3).
  public void runPendingQueue() {
    executor.execute(new PairingWorker(this, 3));
  }

  // Where the packet cursor starts when pairing: two minutes before the pairing started.
  public long adjustPairingStart(long startedAt) {
    long start = startedAt > 0 ? startedAt : store.getLongSetting("sync.pairingStartedAt", 0L);
    if (start <= 0) start = System.currentTimeMillis();
    // Falls back to the stored start, then to now: a start of 1,000,000 ms gives a cursor of
    // 880,000.
    return Math.max(0L, start - 120_000L);
  }

  public void resetPairingState() {
    // Zeroes the pairing counters and blob fields, so the next pairing starts counting from
    // nothing.
    store.setIntSetting(0, "sync.pairingReceived");
    store.setIntSetting(0, "sync.pairingExpectedMessages");
    store.setSetting("sync.pairingBlobId", "");
    store.setIntSetting(0, "sync.pairingBlobTotal");
    store.setSetting("sync.pairingBlobChunks", "{}");
  }

  /**
   * Opens the pairing gate once the history snapshot is complete, when no other device is
   * linked, or twelve minutes after pairing started.
   */
  public void unlockPairingIfReady(String reason) {
    MailDatabase database = store;
    // Nothing to do unless the gate is closed or a bootstrap is pending.
    if (!database.getBooleanSetting("sync.pairingGate", false) && !database.getBooleanSetting("sync.bootstrapNeeded", false)) return;
    int expected = database.getIntSetting(0, "sync.pairingExpectedMessages");
    int received = database.getIntSetting(0, "sync.pairingReceived");
    long startedAt = database.getLongSetting("sync.pairingStartedAt", 0L);
    // Complete means the done marker arrived and at least as many messages came as it announced:
    // with 120 expected and 118 received, the gate stays shut until two more arrive.
    boolean complete = database.getBooleanSetting("sync.pairingSnapshotDone", false) && received >= expected;
    // Alone needs no other device in the list and more than one minute since pairing started.
    boolean alone = listDevices().length() <= 1 && startedAt > 0 && System.currentTimeMillis() - startedAt > 60_000L;
    // 720,000 ms is 12 minutes; after that the gate opens whatever has arrived.
    boolean expired = startedAt > 0 && System.currentTimeMillis() - startedAt > 720_000L;
    if (complete || alone || expired) {
      database.setBooleanSetting("sync.pairingGate", false);
      database.setBooleanSetting("sync.bootstrapNeeded", false);
      database.setBooleanSetting("sync.health.snapshotActive", false);
      database.setBooleanSetting("sync.pairingSnapshotDone", false);
      // The reason is kept, cut to 40 characters.
      database.setSetting("sync.pairingUnlockedBy", prefix(40, reason));
      database.notifyChanged();
    }
  }

  /**
   * Sends the mailbox history to devices that asked for it (sync.snapshotJobs): folders,
   * contacts, drafts, settings, calendar, every thread's flags and messages, and chats, as bulk
   * events addressed to that device, then a done marker with the message count.
   */
  public void flushSnapshotJobs() {
    JSONObject jobs;
    // The jobs are read and cleared under the lock, so each job is taken by only one flush; jobs
    // added later wait for the next call.
    synchronized (this) {
      try { jobs = new JSONObject(store.getSetting("sync.snapshotJobs", "{}")); } catch (Exception error) { jobs = new JSONObject(); }
      if (jobs.length() == 0) return;
      store.setSetting("sync.snapshotJobs", "{}");
    }
    MailDatabase database = store;
    for (Iterator<String> it = jobs.keys(); it.hasNext(); ) {
      String deviceId = it.next();
      JSONObject job = jobs.optJSONObject(deviceId);
      // A job without a mailbox id is dropped, since it was already cleared from the setting.
      if (job == null || job.optString("mailboxId").isEmpty()) continue;
      // Every event of this job goes only to that device's mailbox, in the bulk lane.
      String lane = "device:" + job.optString("mailboxId");
      try {
        database.setBooleanSetting("sync.health.snapshotActive", true);
        int messages = 0;
        ArrayList<ThreadSummary> threads = database.listThreads("all", "");
        database.setIntSetting(threads.size(), "sync.health.snapshotTotal");
        database.setIntSetting(0, "sync.health.snapshotDone");
        for (JSONObject folder : database.listFolders()) queueSyncEvent("mail-sync-folder", new JSONObject().put("folder", folder).put("snapshot", true), lane);
        for (JSONObject contact : database.listContacts()) {
          // Only saved contacts are sent; entries that only cache the directory stay local.
          if (contact.optBoolean("saved")) queueSyncEvent("mail-sync-contact", new JSONObject().put("contact", contact).put("snapshot", true), lane);
        }
        for (JSONObject draft : database.listDrafts()) queueSyncEvent("mail-sync-draft", new JSONObject().put("draft", draft).put("snapshot", true), lane);
        queueSyncEvent("mail-sync-settings", new JSONObject().put("settings", buildSettingsPayload()).put("snapshot", true), lane);
        int done = 0;
        for (ThreadSummary thread : threads) {
          queueSyncEvent("mail-sync-thread", new JSONObject().put("threadId", thread.threadId).put("flags", database.getThreadFlags(thread.threadId)).put("snapshot", true), lane);
          for (JSONObject message : database.listThreadMessages(thread.threadId)) {
            queueSyncEvent("mail-sync-message", new JSONObject().put("message", message).put("snapshot", true), lane);
            messages++;
          }
          // Progress is written per thread, and the outbox is flushed every 20 threads, so it does
          // not hold the whole mailbox before sending.
          database.setIntSetting(++done, "sync.health.snapshotDone");
          if (done % 20 == 0) flushOutbox();
        }
        for (JSONObject chat : database.listChatThreads()) {
          queueSyncEvent("mail-sync-chat-message", new JSONObject().put("thread", chat).put("snapshot", true), lane);
          for (JSONObject message : database.listChatMessages(120, chat.optString("id"))) {
            queueSyncEvent("mail-sync-chat-message", new JSONObject().put("message", message).put("snapshot", true), lane);
          }
        }
        // The marker carries the mail message count, which the receiver compares with
        // sync.pairingReceived before it unlocks.
        queueSyncEvent("mail-sync-snapshot-done", new JSONObject().put("messages", messages).put("deviceId", deviceId), lane);
      } catch (Exception error) {
        // A failed job is not queued again; the error is recorded and the next device's job runs.
        database.setSetting("sync.lastError", prefix(180, error.getMessage()));
      } finally {
        database.setBooleanSetting("sync.health.snapshotActive", false);
      }
      // Flushes after each device, so the end of its snapshot goes out.
      flushOutbox();
    }
  }

  // The devices of this account: this one first, then the others that are not forgotten.
  public JSONArray listDevices() {
    JSONArray result = new JSONArray();
    try {
      JSONObject devices = new JSONObject(store.getSetting("sync.devices", "{}"));
      String deviceId = store.getSetting("sync.deviceId", "");
      JSONObject own = devices.optJSONObject(deviceId);
      // This device's entry comes first only when it is present in the map.
      if (own != null) result.put(own);
      devices.keys().forEachRemaining(new MailboxCollector(this, devices, result, 1));
    } catch (Exception ignored) {}
    return result;
  }

  /**
   * True for a device or event that is this device itself, or one that was forgotten after it
   * was created (a createdAt of 0 counts as old).
   */
  public boolean isSelfOrStaleEvent(String deviceId, String mailboxId, long createdAt) {
    String ownDevice = store.getSetting("sync.deviceId", "");
    String ownMailbox = store.getSetting("sync.mailboxId", "");
    // A device id or mailbox equal to this device's own counts as self, whatever the time.
    if (deviceId != null && !deviceId.isEmpty() && deviceId.equals(ownDevice)) return true;
    if (mailboxId != null && !mailboxId.isEmpty() && mailboxId.equals(ownMailbox)) return true;
    JSONObject forgotten;
    try { forgotten = new JSONObject(store.getSetting("sync.forgottenDevices", "{}")); } catch (Exception error) { return false; }
    long deviceAt = deviceId == null ? 0L : forgotten.optLong(deviceId, 0L);
    long mailboxAt = mailboxId == null || mailboxId.isEmpty() ? 0L : forgotten.optLong(mailboxId, 0L);
    long forgottenAt = Math.max(deviceAt, mailboxAt);
    // Something created at or before the forget time is stale; something created after it is a new
    // link. If a device was forgotten at 5,000, one created at 4,000 is dropped and one created at
    // 6,000 is kept.
    return forgottenAt > 0 && (createdAt <= 0 || createdAt <= forgottenAt);
  }

  // Remembers when a device (and its sync mailbox) was forgotten.
  public void recordTimestamp(String deviceId, String mailboxId) {
    try {
      JSONObject forgotten = new JSONObject(store.getSetting("sync.forgottenDevices", "{}"));
      long now = System.currentTimeMillis();
      // Both ids get the same time, so either one can match later.
      if (deviceId != null && !deviceId.isEmpty()) forgotten.put(deviceId, now);
      if (mailboxId != null && !mailboxId.isEmpty()) forgotten.put(mailboxId, now);
      store.setSetting("sync.forgottenDevices", forgotten.toString());
    } catch (Exception error) { throw sneakyThrow(error); }
  }

  // Drops forgotten devices from a device map, and other entries claiming this device's mailbox.
  public void removeSelfEntries(JSONObject devices) {
    String ownDevice = store.getSetting("sync.deviceId", "");
    ArrayList<String> drop = new ArrayList<>();
    for (Iterator<String> it = devices.keys(); it.hasNext(); ) {
      String id = it.next();
      // The own entry is never dropped.
      if (id.equals(ownDevice)) continue;
      JSONObject device = devices.optJSONObject(id);
      // Entries that are not objects are dropped as well.
      if (device == null || isSelfOrStaleEvent(id, device.optString("mailboxId"), device.optLong("createdAt", 0L))) drop.add(id);
    }
    for (String id : drop) devices.remove(id);
  }

  // Shares the device map; with announce, this device's own entry is refreshed first.
  public void publishDeviceList(JSONObject devices, boolean announce) {
    try {
      if (announce) {
        String deviceId = store.getSetting("sync.deviceId", "");
        JSONObject own = devices.optJSONObject(deviceId);
        // Only the given map is changed; the stored sync.devices setting is not written here.
        if (own != null) own.put("lastSeenAt", System.currentTimeMillis());
      }
      queueSyncEvent("mail-sync-devices", new JSONObject().put("devices", devices).put("deviceEpoch", store.getLongSetting("sync.deviceEpoch", 0L)), null);
    } catch (Exception error) { throw sneakyThrow(error); }
  }

  // Publishes the recovery capsule when one is pending (or always with force).
  public void publishRecovery(boolean force) {
    MailDatabase database = store;
    // Without force, publishing waits for the pending flag and for the one-minute backoff after a
    // failure.
    if (!force && !database.getBooleanSetting("recovery.publishPending", false)) return;
    if (!force && database.getLongSetting("recovery.nextAttemptAt", 0L) > System.currentTimeMillis()) return;
    try {
      apiClient.postPacket(SecureMailCrypto.buildRecoveryPacket(currentAccount()));
      database.setBooleanSetting("recovery.publishPending", false);
      database.setSetting("recovery.lastError", "");
    } catch (Exception error) {
      // Any failure keeps the publish pending, and the next try comes no sooner than 60 seconds
      // later.
      database.setBooleanSetting("recovery.publishPending", true);
      database.setLongSetting("recovery.nextAttemptAt", System.currentTimeMillis() + 60_000L);
      database.setSetting("recovery.lastError", prefix(180, error.getMessage()));
    }
  }

  // The settings other devices mirror: display name, aliases, signature, rules, vacation,
  // blocked senders and notification choices.
  public JSONObject buildSettingsPayload() {
    try {
      JSONObject profile = store.getProfile();
      // settings.updatedAt falls back to now when it was never set.
      JSONObject settings = new JSONObject().put("updatedAt", store.getLongSetting("settings.updatedAt", System.currentTimeMillis()));
      if (profile != null) {
        settings.put("displayName", profile.optString("displayName")).put("displayNameUpdatedAt", profile.optLong("displayNameUpdatedAt", 0L));
      }
      // Each synced key is sent as its stored string, or "" when unset.
      for (String key : SYNCED_SETTINGS) settings.put(key, store.getSetting(key, ""));
      return settings;
    } catch (Exception error) { throw sneakyThrow(error); }
  }

  /**
   * buildSettingsPayload and applySettings both go through this list, so a key added here is sent
   * and applied.
   */
  public static final String[] SYNCED_SETTINGS = { "settings.aliases", "settings.aliasProfiles", "settings.blockedSenders", "settings.vacation",
      "mail.rules", "compose.signature", "compose.signatureEnabled", "notifications.enabled", "notifications.previews", "notifications.sound",
      "notifications.grouping", "notifications.badges", "notifications.persistent", "notifications.quietHours", "notifications.quietStart",
      "notifications.quietEnd" };

  public void publishSettings() {
    // Stamped before building, so the payload carries the new time and devices holding older
    // settings accept it.
    store.setLongSetting("settings.updatedAt", System.currentTimeMillis());
    // Refreshes the cached blocked list from the setting that may have just changed.
    getBlockedSenders();
    try { queueSyncEvent("mail-sync-settings", new JSONObject().put("settings", buildSettingsPayload()), null); }
    catch (Exception error) { throw sneakyThrow(error); }
    executor.execute(new PairingWorker(this, 1));
  }

  // Keeps the newest max ids of a recent-id list (mesh.seen, sync.seenOperationIds).
  public void storeRecentIds(HashSet seen, String id, String key, int max) {
    // Locks the database object, so concurrent callers cannot lose each other's ids between the
    // read and the write.
    synchronized (store) {
      JSONArray stored;
      try { stored = new JSONArray(store.getSetting(key, "[]")); } catch (Exception error) { stored = new JSONArray(); }
      ArrayList<String> ids = toList(stored);
      // A repeated id keeps its old place. Then the oldest ids are dropped from the front: max 3
      // with [a, b, c] and a new d gives [b, c, d].
      if (!ids.contains(id)) ids.add(id);
      while (ids.size() > max) ids.remove(0);
      store.setSetting(key, new JSONArray(ids).toString());
      // The caller's in-memory set is updated too, so later packets on the same page see the id.
      if (seen != null) seen.add(id);
    }
  }

  public HashSet<String> readIdSet(String key) {
    try { return new HashSet<>(toList(new JSONArray(store.getSetting(key, "[]")))); }
    catch (Exception error) { return new HashSet<>(); }
  }

  // Asks the relays to drop the stored packets of the purged threads.
  public void purgeThreads() {
    try {
      JSONArray pending = new JSONArray(store.getSetting("relay.purgePending", "[]"));
      if (pending.length() == 0) return;
      ArrayList<String> ids = toList(pending);
      // At most 64 threads per request; the rest stay pending for the next call.
      ArrayList<String> batch = new ArrayList<>(ids.subList(0, Math.min(64, ids.size())));
      JSONObject request = SecureMailCrypto.buildPurgeRequest(currentAccount(), batch);
      // A null request leaves the whole list pending.
      if (request == null) return;
      apiClient.requestJson("POST", "/packets/purge", request);
      // Ids leave the pending list only after the relay call returns.
      ids.removeAll(batch);
      store.setSetting("relay.purgePending", new JSONArray(ids).toString());
    } catch (Exception error) { throw sneakyThrow(error); }
  }

  // Asks the other devices for a fresh copy of the whole mailbox.
  public void resyncMailbox() {
    try {
      // The flag is cleared before sending, so the heal request goes out once, and lastHealAt
      // records when.
      store.setBooleanSetting("sync.needResyncSent", false);
      store.setLongSetting("sync.lastHealAt", System.currentTimeMillis());
      // The same join event as joinSync sends, but always with bootstrap true and without sending
      // the device list.
      queueSyncEvent("mail-sync-join", new JSONObject().put("device", new JSONObject(store.getSetting("sync.devices", "{}"))
          .optJSONObject(store.getSetting("sync.deviceId", ""))).put("bootstrap", true), null);
      flushOutbox();
    } catch (Exception error) { throw sneakyThrow(error); }
  }

  // Registers this device's push token when push is configured.
  public void registerDevice() {
    try { SyncIdentity.registerPushSubscription(context); } catch (Exception error) { throw sneakyThrow(error); }
  }

  // ── Secure file request claims ──

  public boolean hasPendingFileClaims() {
    try {
      JSONArray claims = new JSONArray(store.getSetting("fileRequestClaims", "[]"));
      long now = System.currentTimeMillis();
      for (int i = 0; i < claims.length(); i++) {
        JSONObject claim = claims.optJSONObject(i);
        // A claim counts when it is open and either has no expiry or has not reached it.
        if (claim != null && "open".equals(claim.optString("status")) && (claim.optLong("expiresAt", 0L) <= 0 || claim.optLong("expiresAt") > now)) return true;
      }
    } catch (Exception ignored) {}
    return false;
  }

  /**
   * Polls the open secure file requests. Once the internet sender has uploaded the file, it is
   * added to the original message as a secure link (the uploaded blob with the request link's key
   * fragment) and the claim is closed; expired ones close.
   */
  public void processFileRequestClaims() {
    try {
      JSONArray claims = new JSONArray(store.getSetting("fileRequestClaims", "[]"));
      long now = System.currentTimeMillis();
      JSONArray kept = new JSONArray();
      for (int i = 0; i < claims.length(); i++) {
        JSONObject claim = claims.optJSONObject(i);
        if (claim == null) continue;
        if (!"open".equals(claim.optString("status"))) {
          // Closed claims are kept for 30 days from creation and then dropped; one without
          // createdAt counts as new.
          if (now - claim.optLong("createdAt", now) < 30L * 86400_000L) kept.put(claim);
          continue;
        }
        // An expired open claim is marked expired and kept, without asking the server.
        if (claim.optLong("expiresAt", 0L) > 0 && claim.optLong("expiresAt") < now) {
          kept.put(claim.put("status", "expired"));
          continue;
        }
        // The claim id and token are URL-encoded into the path and the query.
        JSONObject state = apiClient.getJson("/mail/v1/file-request/" + ApiClient.urlEncode(claim.optString("id"))
            + "?claimToken=" + ApiClient.urlEncode(claim.optString("claimToken")));
        String source = state == null ? "" : state.optString("source");
        if ("uploaded".equals(state == null ? "" : state.optString("status")) && !source.isEmpty()) {
          JSONObject message = store.getMessage(claim.optString("sourceMessageId"));
          if (message != null) {
            // The link's payload as the secure file reader takes it: the key from the request link's
            // fragment, the rest as the upload reported the sealed file.
            String link = claim.optString("url");
            JSONObject file = state.optJSONObject("file") == null ? new JSONObject() : state.optJSONObject("file");
            // Everything after the first '#' of the request link becomes the key; without '#',
            // indexOf gives -1 and the whole link is used.
            JSONObject payload = new JSONObject().put("v", 2).put("source", source).put("key", link.substring(link.indexOf('#') + 1))
                .put("name", file.optString("name")).put("type", file.optString("type")).put("size", file.optLong("size"))
                .put("sha256", file.optString("sha256")).put("expiresAt", file.optLong("expiresAt"));
            // The payload is base64url without padding or line breaks and follows '#', so it stays
            // in the link's fragment.
            String key = "#" + Base64.encodeToString(payload.toString().getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            JSONArray attachments = message.optJSONArray("attachments") == null ? new JSONArray() : message.optJSONArray("attachments");
            // A new attachment with a fresh id is added each time a claim is fulfilled.
            attachments.put(new JSONObject().put("id", "mailfile_" + SecureMailCrypto.randomToken(12)).put("name", "Secure file")
                .put("type", "application/octet-stream").put("url", source + key).put("externalSecure", true).put("state", "remote-link"));
            message.put("attachments", attachments).put("updatedAt", now);
            store.putMessage(message);
            queueSyncEvent("mail-sync-message", new JSONObject().put("message", message), null);
            db.execute(new DispatchRunnable(26, this, message.optString("id")));
          }
          // The claim closes even when the original message is gone, so it is not polled again.
          claim.put("status", "claimed").put("claimedAt", now);
        }
        kept.put(claim);
      }
      // The rebuilt list is written back whole, including claims that were not polled.
      store.setSetting("fileRequestClaims", kept.toString());
    } catch (Exception error) { throw sneakyThrow(error); }
  }

  // ── Calendar ──

  public JSONArray calendarEvents() {
    try { return new JSONArray(store.getSetting("calendar.events", "[]")); } catch (Exception error) { return new JSONArray(); }
  }

  // Adds or replaces an event by id, stamped with calendarUpdatedAt, and shares the list.
  public void saveCalendarEvent(JSONObject event) {
    try {
      String id = event.optString("id");
      // A missing id gets a new event_ id; the assignment inside put also updates the local id
      // used for replacing.
      if (id.isEmpty()) event.put("id", id = "event_" + SecureMailCrypto.randomToken(18));
      long now = System.currentTimeMillis();
      // calendarUpdatedAt is the stamp the calendar merge in applySyncEvent compares, so this save
      // wins over older copies on other devices.
      event.put("updatedAt", now).put("calendarUpdatedAt", now);
      JSONArray events = calendarEvents();
      JSONArray next = new JSONArray();
      for (int i = 0; i < events.length(); i++) {
        JSONObject item = events.optJSONObject(i);
        // The old copy with this id is dropped and the new one appended, so an edited event moves
        // to the end of the list.
        if (item != null && !id.equals(item.optString("id"))) next.put(item);
      }
      next.put(event);
      store.setSetting("calendar.events", next.toString());
      syncCalendarEvents();
    } catch (Exception error) { throw sneakyThrow(error); }
  }

  // An attendee's iCalendar REPLY (MailActionTask variant 3) to one of this account's events: the
  // attendee's status becomes its PARTSTAT. Only the attendee who sent it can answer for itself.
  public void applyCalendarReply(String ics, String from) {
    String uid = "";
    String attendee = "";
    String partstat = "";
    for (String line : ics.split("\r?\n")) {
      if (line.startsWith("UID:")) uid = line.substring(4).trim();
      else if (line.startsWith("ATTENDEE;PARTSTAT=") && line.contains(":mailto:")) {
        // Characters 18 up to the first ':' give the PARTSTAT:
        // "ATTENDEE;PARTSTAT=ACCEPTED:mailto:a@x" gives accepted and a@x.
        partstat = line.substring(18, line.indexOf(':')).toLowerCase(Locale.ROOT);
        attendee = normalizeAddress(line.substring(line.indexOf(":mailto:") + 8));
      }
    }
    // Only the last ATTENDEE line counts, and it must name the sender.
    if (uid.isEmpty() || attendee.isEmpty() || !attendee.equals(normalizeAddress(from))) return;
    // Anything other than accepted or declined is stored as tentative.
    if (!"accepted".equals(partstat) && !"declined".equals(partstat)) partstat = "tentative";
    try {
      JSONArray events = calendarEvents();
      for (int i = 0; i < events.length(); i++) {
        JSONObject event = events.optJSONObject(i);
        // The UID is matched against the event id, because applyCalendarInvitation stores UIDs as
        // ids.
        if (event == null || !uid.equals(event.optString("id"))) continue;
        JSONArray attendees = event.optJSONArray("attendees") == null ? new JSONArray() : event.optJSONArray("attendees");
        boolean found = false;
        for (int j = 0; j < attendees.length(); j++) {
          JSONObject entry = attendees.optJSONObject(j);
          if (entry != null && attendee.equals(normalizeAddress(entry.optString("email")))) {
            entry.put("status", partstat).put("updatedAt", System.currentTimeMillis());
            found = true;
          }
        }
        // An attendee not yet on the list is added as required with no name.
        if (!found) attendees.put(new JSONObject().put("email", attendee).put("name", "").put("status", partstat).put("role", "required"));
        saveCalendarEvent(event.put("attendees", attendees));
        // Only the first matching event is updated; saveCalendarEvent stamps it and shares the
        // whole list.
        return;
      }
    } catch (Exception error) { throw sneakyThrow(error); }
  }

  // An organizer's iCalendar REQUEST in a received mail: the invitation becomes an event of this
  // calendar that needs a response (MailActionTask variant 3 answers it), keyed by its UID, so a
  // later REQUEST for the same UID replaces it; one from other than the organizer that it names is ignored.
  public void applyCalendarInvitation(String ics, JSONObject message) {
    // Only UTC times in this pattern with a trailing Z parse; any other DTSTART or DTEND throws,
    // and the invitation is not saved.
    DateTimeFormatter utc = DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss'Z'").withZone(ZoneOffset.UTC);
    try {
      JSONObject event = new JSONObject();
      JSONArray attendees = new JSONArray();
      for (String line : ics.split("\r?\n")) {
        if (line.startsWith("UID:")) event.put("id", line.substring(4).trim());
        else if (line.startsWith("SUMMARY:")) event.put("title", line.substring(8).replace("\\n", "\n").replaceAll("\\\\([\\\\;,])", "$1"));
        else if (line.startsWith("DTSTART:")) event.put("startMs", Instant.from(utc.parse(line.substring(8).trim())).toEpochMilli());
        else if (line.startsWith("DTEND:")) event.put("endMs", Instant.from(utc.parse(line.substring(6).trim())).toEpochMilli());
        else if (line.startsWith("ORGANIZER:mailto:")) event.put("organizer", new JSONObject().put("email", normalizeAddress(line.substring(17))).put("name", message.optString("senderName")));
        else if (line.startsWith("ATTENDEE;PARTSTAT=") && line.contains(":mailto:")) {
          // The attendee status is stored lower-cased, as sent.
          attendees.put(new JSONObject().put("email", normalizeAddress(line.substring(line.indexOf(":mailto:") + 8))).put("name", "")
              .put("status", line.substring(18, line.indexOf(':')).toLowerCase(Locale.ROOT)).put("role", "required"));
        }
      }
      // Without a UID there is nothing to key the event by.
      if (event.optString("id").isEmpty()) return;
      JSONArray existing = calendarEvents();
      for (int i = 0; i < existing.length(); i++) {
        JSONObject item = existing.optJSONObject(i);
        // When an event with this UID already names an organizer and the mail's sender is someone
        // else, the invitation is ignored.
        if (item != null && event.optString("id").equals(item.optString("id")) && item.optJSONObject("organizer") != null
            && !normalizeAddress(message.optString("senderAddress")).equals(normalizeAddress(item.optJSONObject("organizer").optString("email")))) return;
      }
      // Saved as needing a response, with the mail's internet message id and receiving address
      // kept for the answer.
      saveCalendarEvent(event.put("attendees", attendees).put("invitationState", "received").put("rsvpStatus", "needs-action")
          .put("internetMessageId", message.optString("internetMessageId")).put("identityAddress", message.optString("receivedAs")));
    } catch (Exception error) { throw sneakyThrow(error); }
  }

  public void deleteCalendarEvent(String eventId) {
    if (eventId == null || eventId.isEmpty()) return;
    try {
      JSONArray events = calendarEvents();
      JSONArray next = new JSONArray();
      for (int i = 0; i < events.length(); i++) {
        JSONObject item = events.optJSONObject(i);
        // Removes the event and every event whose seriesId is this id, so deleting a series
        // removes its occurrences too.
        if (item != null && !eventId.equals(item.optString("id")) && !eventId.equals(item.optString("seriesId"))) next.put(item);
      }
      store.setSetting("calendar.events", next.toString());
      // The deletion time is kept as a tombstone; the calendar merge drops copies not updated
      // since that time.
      JSONObject deleted = new JSONObject(store.getSetting("calendar.deleted", "{}")).put(eventId, System.currentTimeMillis());
      store.setSetting("calendar.deleted", deleted.toString());
      syncCalendarEvents();
    } catch (Exception error) { throw sneakyThrow(error); }
  }

  public void syncCalendarEvents() {
    try {
      // Sends the full event list and all tombstones each time, not just the change.
      queueSyncEvent("mail-sync-calendar", new JSONObject().put("events", calendarEvents())
          .put("deleted", new JSONObject(store.getSetting("calendar.deleted", "{}"))), null);
      executor.execute(new PairingWorker(this, 2));
    } catch (Exception error) { throw sneakyThrow(error); }
  }

  // ── Incoming packets ──

  /**
   * Opens one relay packet and imports it. accepted is false only when it could not be handled
   * now (no account, or the sender could not be checked) and should be tried again; packets that
   * are invalid, not for this account, or already stored are accepted with no result. The result
   * is the new mail or chat message to notify about.
   */
  public ImportOutcome processIncomingEnvelope(JSONObject profile, JSONObject packet) {
    // With no profile or packet the import cannot run now, so it is deferred.
    if (profile == null || packet == null) return new ImportOutcome(false, null);
    // Packets of another type, or without a mail: chat id, are accepted and ignored, so the cursor
    // moves past them.
    if (!"quietline-packet".equals(packet.optString("type")) || !packet.optString("chatId").startsWith("mail:")) return new ImportOutcome(true, null);
    // An expired packet is accepted and dropped.
    if (packet.optLong("expiresAt", 0L) > 0 && packet.optLong("expiresAt") < System.currentTimeMillis()) return new ImportOutcome(true, null);
    ActionWrapper opened;
    try {
      opened = SecureMailCrypto.openMail(profile, packet, ownMailboxIds(profile));
    } catch (Exception rejected) {
      // Any exception while opening counts as a packet not to import, and it is accepted.
      return new ImportOutcome(true, null);
    }
    if (opened == null) return new ImportOutcome(true, null);
    JSONObject envelope = (JSONObject) opened.header;
    String kind = envelope.optString("kind");
    JSONObject payload = envelope.optJSONObject("payload") == null ? new JSONObject() : envelope.optJSONObject("payload");
    String senderId = packet.optString("senderId");
    // Sync events are applied only when signed by this account itself; others are accepted and
    // ignored.
    boolean fromSelf = senderId.equals(profile.optString("accountId"));
    try {
      if (kind.startsWith("mail-sync-")) {
        if (fromSelf) applySyncEvent(kind, payload);
        return new ImportOutcome(true, null);
      }
      // Every other kind needs a verified sender; null means the claimed address does not belong
      // to the sending account.
      JSONObject sender = verifiedSender(packet, payload, (JSONObject) opened.payload, fromSelf);
      if (sender == null) return new ImportOutcome(true, null);
      switch (kind) {
        case "mail-message": return new ImportOutcome(true, importMail(profile, payload, sender, senderId));
        case "mail-delivered":
        case "mail-read": updateMailStatus(payload, sender, "mail-read".equals(kind) ? "read" : "delivered"); return new ImportOutcome(true, null);
        case "mail-chat-message": return new ImportOutcome(true, importChat(profile, payload, sender));
        case "mail-chat-read": updateChatStatus(payload, sender); return new ImportOutcome(true, null);
        case "mail-chat-message-delete": deleteChatFromPeer(payload, sender); return new ImportOutcome(true, null);
        // Typing only stores the time for the sender's address; nothing is notified.
        case "mail-chat-typing": store.setLongSetting("chat.typing." + sender.optString("address"), System.currentTimeMillis()); return new ImportOutcome(true, null);
        case "mail-chat-file-chunk": importChunk(payload, sender); return new ImportOutcome(true, null);
        default:
          if (kind.startsWith("mail-call-")) {
            // Call signalling is handed to CallManager on the main thread.
            mainHandler.post(new SwitchingRunnable(CallManager.getInstance(context), sender, kind, payload, 3));
          } else if (kind.startsWith("mail-file-")) {
            // The packet's expiry is copied into the payload before DirectFileTransfer gets it.
            payload.put("expiresAt", packet.optLong("expiresAt"));
            DirectFileTransfer transfer = DirectFileTransfer.getInstance(context);
            transfer.executor.execute(new SwitchingRunnable(transfer, kind, payload, sender, 4));
          }
          return new ImportOutcome(true, null);
      }
    } catch (IOException unreachable) {
      // An IOException from the directory or network defers the packet, so it is fetched again;
      // any other error is recorded and the packet is skipped for good.
      return new ImportOutcome(false, null);
    } catch (Exception error) {
      store.setSetting("sync.lastImportError", prefix(180, kind + ": " + error.getMessage()));
      return new ImportOutcome(true, null);
    }
  }

  /**
   * Who sent the packet: {address, accountId, displayName, identity}. The claimed address must
   * belong to the sending account in the directory (internet mail must come from the gateway).
   * Returns null for a forged sender; throws IOException when the directory cannot be reached.
   */
  public JSONObject verifiedSender(JSONObject packet, JSONObject payload, JSONObject identity, boolean fromSelf) throws Exception {
    String senderId = packet.optString("senderId");
    JSONObject message = payload.optJSONObject("message");
    // The claimed address comes from the message for mail, or from senderAddress, then
    // callerAddress, in other payloads.
    String claimed = normalizeAddress(message != null ? message.optString("senderAddress") : payload.optString("senderAddress", payload.optString("callerAddress")));
    // A packet from this account is taken as coming from the own address, whatever it claims.
    if (fromSelf) claimed = ownAddress();
    // Internet mail must be signed by the gateway's account; the address the mail claims is then
    // kept.
    if (message != null && message.optBoolean("external")) {
      JSONObject policy = apiClient.getJson("/mail/v1/policy").optJSONObject("policy");
      JSONObject gateway = policy == null ? null : resolveAddress(policy.optString("gatewayAddress", "gateway@orvane.example"), false);
      if (gateway == null || !senderId.equals(gateway.optString("accountId"))) return null;
    } else {
      // With no claimed address, the address is taken from the cached contact with the sender's
      // account id.
      if (claimed.isEmpty()) {
        JSONObject known = resolveAccount(senderId);
        if (known == null) return null;
        claimed = normalizeAddress(known.optString("address"));
      }
      if (!fromSelf) {
        JSONObject cached = store.getContact(claimed);
        // A cached contact is trusted only when its accountId matches and it has an identity;
        // otherwise the directory is asked fresh. A different accountId for the address means a
        // forged sender.
        JSONObject entry = cached != null && senderId.equals(cached.optString("accountId")) && hasIdentity(cached) ? cached : resolveAddress(claimed, true);
        if (entry == null || !senderId.equals(entry.optString("accountId"))) return null;
      }
    }
    // Callers use this checked address instead of anything in the payload.
    return new JSONObject().put("address", claimed).put("accountId", senderId).put("displayName", prefix(80, packet.optString("senderName")))
        .put("identity", identity == null ? new JSONObject() : identity);
  }

  public JSONObject importMail(JSONObject profile, JSONObject payload, JSONObject sender, String senderId) throws Exception {
    JSONObject message = payload.optJSONObject("message");
    // Mail without an id or thread id is ignored.
    if (message == null || message.optString("id").isEmpty() || message.optString("threadId").isEmpty()) return null;
    // A message already stored or tombstoned gives null, so a relay replay does not bring back a
    // deleted mail.
    if (store.getMessage(message.optString("id")) != null || store.isTombstoned(message)) return null;
    long now = System.currentTimeMillis();
    // receivedAs is kept only when it is an own address or alias; otherwise the primary address is
    // used.
    String receivedAs = canonicalAddress(message.optString("receivedAs"), profile);
    if (receivedAs.isEmpty()) receivedAs = normalizeAddress(profile.optString("address"));
    // createdAt is clamped to now, so a sender's future time cannot place the mail above newer
    // ones: with now 1,000 and createdAt 5,000, 1,000 is stored.
    message.put("direction", "incoming").put("status", "received").put("readAt", 0).put("senderId", senderId)
        .put("receivedAs", receivedAs).put("deliveredTo", receivedAs).put("receivedAt", now)
        .put("createdAt", message.optLong("createdAt", now) > 0 ? Math.min(message.optLong("createdAt", now), now) : now).put("updatedAt", now);
    // For native mail, the verified sender replaces the claimed senderAddress.
    if (!message.optBoolean("external")) message.put("senderAddress", sender.optString("address"));
    // bcc never reaches the stored copy of a received message.
    message.remove("bcc");
    String threadId = message.getString("threadId");
    JSONObject flags = store.getThreadFlags(threadId);
    // Rules run before storing, so a read rule's readAt is part of the stored message.
    boolean changed = applyIncomingRules(message, flags, now);
    // Inline attachments are on the phone once the mail is; only the others are asked of the sender.
    JSONArray files = message.optJSONArray("attachments");
    for (int i = 0; files != null && i < files.length(); i++) {
      JSONObject attachment = files.optJSONObject(i);
      if (attachment != null && !attachment.optString("id").isEmpty() && !attachment.optString("dataB64").isEmpty()) {
        // Inline bytes are written to the local blob store under the attachment id.
        new LocalStore(context, 19).writeBlob(attachment.optString("id"), Base64.decode(attachment.optString("dataB64"), Base64.DEFAULT));
      }
    }
    store.putMessage(message);
    // Flags are stored and shared only when the block list or a rule changed them.
    if (changed) {
      store.putThreadFlags(threadId, flags);
      queueSyncEvent("mail-sync-thread", new JSONObject().put("threadId", threadId).put("flags", flags), null);
    }
    JSONObject invitation = message.optJSONObject("calendarInvitation");
    // Calendar REPLY and REQUEST are honoured only for native mail.
    if (!message.optBoolean("external") && invitation != null && "REPLY".equals(invitation.optString("method"))) {
      applyCalendarReply(invitation.optString("ics"), sender.optString("address"));
    } else if (!message.optBoolean("external") && invitation != null && "REQUEST".equals(invitation.optString("method"))) {
      applyCalendarInvitation(invitation.optString("ics"), message);
    }
    if (!message.optBoolean("external")) {
      // A delivery receipt goes back for native mail; a failure to send it is ignored.
      try { sendReadReceipt(sender.optString("address"), message.optString("id"), "mail-delivered"); } catch (Exception ignored) {}
    }
    // Mail filed into trash or junk gives null, so it raises no notification; otherwise a copy
    // marked mailChat false is returned.
    return flags.optBoolean("trash") || flags.optBoolean("junk") ? null : new JSONObject(message.toString()).put("mailChat", false);
  }

  // Blocked senders go to junk and trash; enabled mail rules apply their action. Returns true
  // when the thread flags changed.
  public boolean applyIncomingRules(JSONObject message, JSONObject flags, long now) throws Exception {
    String from = normalizeAddress(message.optString("senderAddress"));
    boolean changed = false;
    // A blocked sender goes straight to junk, trash and muted, and no rules are checked.
    JSONArray blocked = getBlockedSenders();
    for (int i = 0; i < blocked.length(); i++) {
      if (from.equals(blocked.optString(i))) {
        flags.put("junk", true).put("junkAt", now).put("trash", true).put("muted", true).put("mutedAt", now).put("archive", false).put("placementAt", now);
        return true;
      }
    }
    JSONArray rules = getMailRules();
    for (int i = 0; i < rules.length(); i++) {
      JSONObject rule = rules.optJSONObject(i);
      if (rule == null || !rule.optBoolean("enabled", true)) continue;
      String value = rule.optString("value").toLowerCase(Locale.ROOT);
      if (value.isEmpty()) continue;
      String field = rule.optString("field", "from");
      // The to field searches to, cc and the receiving address; body searches the text; from
      // searches the sender's name and address.
      String haystack = "subject".equals(field) ? message.optString("subject")
          : "body".equals(field) ? message.optString("text")
          : "to".equals(field) ? String.join(" ", toList(message.optJSONArray("to"))) + " " + String.join(" ", toList(message.optJSONArray("cc"))) + " " + message.optString("receivedAs")
          : message.optString("senderName") + " " + from;
      // A substring match that ignores case: value "news" matches the sender "Weekly News <a@x>".
      if (!haystack.toLowerCase(Locale.ROOT).contains(value)) continue;
      String action = rule.optString("action", "folder");
      // Every matching rule applies in order, so later rules add to earlier ones' flags.
      if ("trash".equals(action)) flags.put("trash", true).put("placementAt", now);
      else if ("archive".equals(action)) flags.put("archive", true).put("placementAt", now);
      else if ("star".equals(action)) flags.put("starred", true).put("starredAt", now);
      else if ("read".equals(action)) message.put("readAt", now);
      else {
        // A custom:<id> destination files into that folder, and archive or trash set those flags;
        // inbox or anything else changes nothing and does not count as a change.
        String destination = rule.optString("destination", "inbox");
        if (destination.startsWith("custom:")) destination = destination.substring(7);
        if (CustomFolderUtil.isValidFolderId(destination)) CustomFolderUtil.updateCustomFolder(flags, destination, true, now);
        else if ("archive".equals(destination)) flags.put("archive", true).put("placementAt", now);
        else if ("trash".equals(destination)) flags.put("trash", true).put("placementAt", now);
        else continue;
      }
      changed = true;
    }
    if (changed) flags.put("updatedAt", now);
    return changed;
  }

  // A receipt from a recipient moves the own message to delivered or read.
  public void updateMailStatus(JSONObject payload, JSONObject sender, String status) throws Exception {
    JSONObject message = store.getMessage(payload.optString("messageId"));
    JSONObject chat = message == null ? store.getChatMessage(payload.optString("messageId")) : null;
    // A delivery receipt for an own chat message that is not yet read.
    if (chat != null && chat.optBoolean("outgoing") && "delivered".equals(status) && !"read".equals(chat.optString("status"))) {
      // A delivered receipt never moves a chat message that is already read back to delivered.
      chat.put("status", status).put("updatedAt", System.currentTimeMillis());
      store.putChatMessage(chat);
      return;
    }
    if (message == null || !"outgoing".equals(message.optString("direction"))) return;
    String from = sender.optString("address");
    LinkedHashSet<String> recipients = new LinkedHashSet<>(toList(normalizeList(message.optJSONArray("to"))));
    recipients.addAll(toList(normalizeList(message.optJSONArray("cc"))));
    recipients.addAll(toList(normalizeList(message.optJSONArray("bcc"))));
    // Only a recipient of the message can change its status.
    if (!recipients.contains(from)) return;
    // Read is final, and delivered is not written twice; a read receipt still upgrades delivered
    // to read.
    if ("read".equals(message.optString("status")) || "delivered".equals(status) && "delivered".equals(message.optString("status"))) return;
    message.put("status", status).put("updatedAt", System.currentTimeMillis());
    store.putMessage(message);
  }

  public JSONObject importChat(JSONObject profile, JSONObject payload, JSONObject sender) throws Exception {
    JSONObject incoming = payload.optJSONObject("message");
    // A duplicate id gives null without storing anything.
    if (incoming == null || incoming.optString("id").isEmpty() || store.getChatMessage(incoming.optString("id")) != null) return null;
    String peer = sender.optString("address");
    long now = System.currentTimeMillis();
    JSONObject group = payload.optJSONObject("group");
    JSONObject thread;
    if (group != null && group.optString("groupId").startsWith("grp_")) {
      thread = store.getChatThread(group.optString("groupId"));
      // For a known group, the sender must be a member before the title and members are updated;
      // an unknown group is created from the payload. The message is stored either way.
      boolean member = thread == null || collectRecipients("", thread).contains(peer);
      if (thread == null) {
        thread = new JSONObject().put("id", group.optString("groupId")).put("kind", "group").put("groupId", group.optString("groupId"))
            .put("peerAddress", "").put("unread", 0).put("selfNote", false).put("createdAt", now);
      }
      if (member) thread.put("peerName", prefix(80, group.optString("title"))).put("members", group.optJSONArray("members") == null ? new JSONArray() : group.optJSONArray("members"))
          .put("memberEpoch", group.optInt("memberEpoch", 1));
    } else {
      thread = store.getChatThreadByPeer(peer);
      if (thread == null) {
        thread = new JSONObject().put("id", MailDatabase.chatIdFor(peer)).put("peerAddress", peer).put("kind", "dm").put("unread", 0)
            .put("selfNote", false).put("createdAt", now);
      }
      // The incoming senderName is used when present, else the verified display name; it names the
      // thread only when the thread has no name yet.
      String name = prefix(80, incoming.optString("senderName", sender.optString("displayName")));
      if (!name.isEmpty() && thread.optString("peerName").isEmpty()) thread.put("peerName", name);
    }
    String text = prefix(8000, incoming.optString("text"));
    // createdAt is clamped to now; the text is capped at 8,000 characters and the quoted reply at
    // 160.
    JSONObject stored = new JSONObject().put("v", incoming.optInt("v", 1)).put("id", incoming.getString("id")).put("threadId", thread.getString("id"))
        .put("groupId", thread.optString("groupId", "")).put("text", text).put("outgoing", false).put("status", "received")
        .put("createdAt", Math.min(incoming.optLong("createdAt", now), now)).put("updatedAt", now).put("senderAddress", peer)
        .put("senderName", prefix(80, incoming.optString("senderName"))).put("system", incoming.optBoolean("system"))
        .put("attachments", incoming.optJSONArray("attachments") == null ? new JSONArray() : incoming.optJSONArray("attachments"))
        .put("replyToId", incoming.optString("replyToId")).put("replyToText", prefix(160, incoming.optString("replyToText")))
        .put("replyToOutgoing", incoming.optBoolean("replyToOutgoing"));
    store.putChatMessage(stored);
    // The sender's bubble moves from Sent to Delivered on this receipt.
    try { sendReadReceipt(peer, stored.getString("id"), "mail-delivered"); } catch (Exception ignored) {}
    // A thread open on screen (chat.foreground) gets no unread increment.
    boolean open = thread.getString("id").equals(store.getSetting("chat.foreground", ""));
    // Empty text shows the file label as the preview.
    thread.put("lastPreview", prefix(160, text.isEmpty() ? "📎 File" : text)).put("updatedAt", now).put("unread", open ? 0 : thread.optInt("unread", 0) + 1);
    store.putChatThread(thread);
    // The notification uses the thread's peerName, or the address when there is none.
    return new JSONObject().put("mailChat", true).put("threadId", thread.getString("id")).put("peerName", thread.optString("peerName", peer))
        .put("peerAddress", peer).put("senderName", stored.optString("senderName")).put("text", text).put("messageId", stored.getString("id"));
  }

  // Shows a call or other event from a peer in the one-to-one chat with them.
  public void recordPeerThread(String peerAddress, String peerName, String preview) {
    String peer = normalizeAddress(peerAddress);
    // Without '@' nothing is recorded.
    if (!peer.contains("@")) return;
    try {
      long now = System.currentTimeMillis();
      JSONObject thread = store.getChatThreadByPeer(peer);
      if (thread == null) {
        thread = new JSONObject().put("id", MailDatabase.chatIdFor(peer)).put("peerAddress", peer).put("kind", "dm").put("unread", 0)
            .put("selfNote", false).put("createdAt", now);
      }
      // The peer name is set only when the thread had none.
      if (thread.optString("peerName").isEmpty()) thread.put("peerName", prefix(80, peerName));
      thread.put("lastPreview", prefix(160, preview)).put("updatedAt", now);
      store.putChatThread(thread);
    } catch (Exception error) { throw sneakyThrow(error); }
  }

  public void updateChatStatus(JSONObject payload, JSONObject sender) throws Exception {
    JSONObject message = store.getChatMessage(payload.optString("messageId"));
    // Only outgoing messages change; an incoming message with that id stays as it is.
    if (message == null || !message.optBoolean("outgoing")) return;
    message.put("status", "read").put("updatedAt", System.currentTimeMillis());
    store.putChatMessage(message);
  }

  // Deletes a chat message for everyone, only when the sender wrote it.
  public void deleteChatFromPeer(JSONObject payload, JSONObject sender) {
    JSONObject message = store.getChatMessage(payload.optString("messageId"));
    // Own outgoing messages, and messages written by another address, are kept.
    if (message == null || message.optBoolean("outgoing") || !sender.optString("address").equals(normalizeAddress(message.optString("senderAddress")))) return;
    store.deleteChatMessage(message.optString("id"));
  }

  // Stores one file chunk; the last one assembles the file and marks the attachment received.
  public void importChunk(JSONObject payload, JSONObject sender) throws Exception {
    String attachmentId = payload.optString("attachmentId");
    int total = payload.optInt("total", 0);
    int index = payload.optInt("index", -1);
    // Rejects a missing id, an index outside 0..total-1 and a total above 4,096 chunks, which is
    // 80 MiB at the 20 KiB chunk size.
    if (attachmentId.isEmpty() || index < 0 || index >= total || total > 4096) return;
    LocalStore files = new LocalStore(context, 19);
    // Once the file is assembled, further chunks are ignored.
    if (files.hasBlob(attachmentId)) return;
    files.writeChunk(attachmentId, index, Base64.decode(payload.optString("data"), Base64.DEFAULT));
    ArrayList indices = files.listChunkIndices(attachmentId);
    // Assembly waits until as many chunk indices are stored as total.
    if (indices.size() < total) return;
    ByteArrayOutputStream all = new ByteArrayOutputStream();
    for (int i = 0; i < total; i++) {
      byte[] part = files.readChunk(i, attachmentId);
      // A missing chunk ends this attempt without writing; a later chunk triggers another try.
      if (part == null) return;
      all.write(part);
    }
    files.writeBlob(attachmentId, all.toByteArray());
    // Chunk files are deleted only after the whole blob is written.
    files.deleteChunks(attachmentId);
    // The file belongs to a chat message or, answering a file request, to a mail.
    JSONObject chat = store.getChatMessage(payload.optString("messageId"));
    // The chat table is checked first, and mail is the fallback.
    JSONObject message = chat != null ? chat : store.getMessage(payload.optString("messageId"));
    JSONArray attachments = message == null ? null : message.optJSONArray("attachments");
    for (int i = 0; attachments != null && i < attachments.length(); i++) {
      JSONObject attachment = attachments.optJSONObject(i);
      // Every attachment with this id is marked received at 100.
      if (attachment != null && attachmentId.equals(attachment.optString("id"))) attachment.put("state", "received").put("progress", 100);
    }
    if (chat != null) store.putChatMessage(chat.put("updatedAt", System.currentTimeMillis()));
    else if (message != null) store.putMessage(message.put("updatedAt", System.currentTimeMillis()));
  }

  /**
   * Applies a change made on another device of this account. Own echoes, replays (seen
   * operation ids) and events from forgotten devices are skipped.
   */
  public void applySyncEvent(String kind, JSONObject event) throws Exception {
    String operationId = event.optString("operationId");
    // Events without an operation id, or already seen, are skipped.
    if (operationId.isEmpty() || readIdSet("sync.seenOperationIds").contains(operationId)) return;
    // Events from this device, or from a forgotten device sent before it was forgotten, are
    // skipped without being recorded as seen.
    if (isSelfOrStaleEvent(event.optString("sourceDeviceId"), event.optString("sourceMailboxId"), event.optLong("sentAt", 0L))) return;
    // The id is recorded before applying, so a replay never applies it again, even when this apply
    // fails.
    storeRecentIds(null, operationId, "sync.seenOperationIds", 4000);
    JSONObject payload = event.optJSONObject("payload") == null ? new JSONObject() : event.optJSONObject("payload");
    MailDatabase database = store;
    long now = System.currentTimeMillis();
    // Only snapshot messages count toward pairingReceived; other snapshot kinds add 0.
    if (payload.optBoolean("snapshot")) database.setIntSetting(database.getIntSetting(0, "sync.pairingReceived") + ("mail-sync-message".equals(kind) ? 1 : 0), "sync.pairingReceived");
    switch (kind) {
      case "mail-sync-thread": {
        String threadId = payload.optString("threadId");
        JSONObject remote = payload.optJSONObject("flags");
        if (threadId.isEmpty() || remote == null) break;
        // Thread flags merge group by group instead of being replaced.
        database.putThreadFlags(threadId, mergeThreadFlags(database.getThreadFlags(threadId), remote));
        break;
      }
      case "mail-sync-message": {
        JSONObject message = payload.optJSONObject("message");
        if (message == null || message.optString("id").isEmpty() || message.optString("threadId").isEmpty()) break;
        JSONObject local = database.getMessage(message.optString("id"));
        // A message read here stays read even when the incoming copy is unread.
        if (local != null && local.optLong("readAt", 0L) > 0 && message.optLong("readAt", 0L) == 0) message.put("readAt", local.optLong("readAt"));
        database.putMessage(message);
        break;
      }
      case "mail-sync-message-delete": {
        String messageId = payload.optString("messageId");
        if (messageId.isEmpty()) break;
        JSONObject message = database.getMessage(messageId);
        // The tombstone is written even when the message has not arrived here yet, so the deletion
        // is still remembered.
        tombstone("sync.tombstones.messages", messageId, payload.optLong("deletedAt", now));
        if (message != null) {
          // The internet message id is tombstoned too, under its own key.
          if (!message.optString("internetMessageId").isEmpty()) tombstone("sync.tombstones.internetMessages", message.optString("internetMessageId"), now);
          deleteMessageRow(database, messageId);
        }
        break;
      }
      case "mail-sync-draft": if (payload.optJSONObject("draft") != null) database.putDraft(payload.optJSONObject("draft")); break;
      case "mail-sync-draft-delete": database.deleteDraft(payload.optString("draftId")); break;
      case "mail-sync-folder": if (payload.optJSONObject("folder") != null) database.saveFolder(payload.optJSONObject("folder")); break;
      case "mail-sync-folder-delete": if (!payload.optString("folderId").isEmpty()) database.deleteFolder(payload.optString("folderId")); break;
      case "mail-sync-contact": if (payload.optJSONObject("contact") != null) database.putContact(payload.optJSONObject("contact")); break;
      case "mail-sync-contact-delete": database.deleteContact(payload.optString("address")); break;
      case "mail-sync-chat-message": {
        if (payload.optJSONObject("thread") != null) database.putChatThread(payload.optJSONObject("thread"));
        if (payload.optJSONObject("message") != null) database.putChatMessage(payload.optJSONObject("message"));
        break;
      }
      case "mail-sync-chat-message-delete": database.deleteChatMessage(payload.optString("messageId")); break;
      case "mail-sync-chat-thread-delete": database.deleteChatThread(payload.optString("threadId")); break;
      case "mail-sync-device-forget": {
        String deviceId = payload.optString("deviceId");
        // A forget aimed at this device itself is ignored.
        if (deviceId.equals(database.getSetting("sync.deviceId", ""))) break;
        recordTimestamp(deviceId, payload.optString("mailboxId"));
        JSONObject devices = new JSONObject(database.getSetting("sync.devices", "{}"));
        devices.remove(deviceId);
        database.setSetting("sync.devices", devices.toString());
        // deviceEpoch only moves forward.
        database.setLongSetting("sync.deviceEpoch", Math.max(database.getLongSetting("sync.deviceEpoch", 0L), payload.optLong("deviceEpoch", 0L)));
        break;
      }
      case "mail-sync-devices":
      case "mail-sync-join": {
        JSONObject devices = new JSONObject(database.getSetting("sync.devices", "{}"));
        JSONObject incoming = payload.optJSONObject("devices") != null ? payload.optJSONObject("devices") : new JSONObject();
        JSONObject joined = payload.optJSONObject("device");
        // A join's single device entry is merged like an entry of a devices map.
        if (joined != null && !joined.optString("id").isEmpty()) incoming.put(joined.optString("id"), joined);
        for (Iterator<String> it = incoming.keys(); it.hasNext(); ) {
          String id = it.next();
          JSONObject device = normalizeSourceDevice(incoming.optJSONObject(id), now);
          // Invalid, own and forgotten devices are skipped.
          if (device == null || isSelfOrStaleEvent(id, device.optString("mailboxId"), device.optLong("createdAt", 0L))) continue;
          JSONObject known = devices.optJSONObject(id);
          // The later lastSeenAt wins: a known 5,000 against an incoming 4,000 keeps the known
          // entry.
          if (known == null || known.optLong("lastSeenAt", 0L) < device.optLong("lastSeenAt", 0L)) devices.put(id, device);
        }
        database.setSetting("sync.devices", devices.toString());
        // Only a device with a profile that is not itself waiting for history queues a snapshot
        // job, and only for a join that names a mailbox.
        if ("mail-sync-join".equals(kind) && joined != null && !joined.optString("mailboxId").isEmpty() && database.hasProfile()
            && !database.getBooleanSetting("sync.bootstrapNeeded", false)) {
          JSONObject jobs = new JSONObject(database.getSetting("sync.snapshotJobs", "{}"));
          // Keyed by device id, so a repeated join replaces the pending job instead of adding a
          // second one.
          jobs.put(joined.optString("id"), new JSONObject().put("mailboxId", joined.optString("mailboxId")).put("requestedAt", now));
          database.setSetting("sync.snapshotJobs", jobs.toString());
          // Jobs are sent by flushSnapshotJobs, which reads and clears sync.snapshotJobs.
          executor.execute(new PairingWorker(this, 4));
        }
        break;
      }
      case "mail-sync-profile":
      case "mail-sync-settings": {
        // Either the settings key or the profile key is accepted.
        JSONObject settings = payload.optJSONObject("settings") != null ? payload.optJSONObject("settings") : payload.optJSONObject("profile");
        if (settings != null) applySettings(settings);
        break;
      }
      case "mail-sync-calendar": {
        JSONObject deleted = new JSONObject(database.getSetting("calendar.deleted", "{}"));
        JSONObject remoteDeleted = payload.optJSONObject("deleted") == null ? new JSONObject() : payload.optJSONObject("deleted");
        for (Iterator<String> it = remoteDeleted.keys(); it.hasNext(); ) {
          String id = it.next();
          // Tombstones merge by keeping the later deletion time for each id.
          deleted.put(id, Math.max(deleted.optLong(id, 0L), remoteDeleted.optLong(id, 0L)));
        }
        LinkedHashMap<String, JSONObject> merged = new LinkedHashMap<>();
        // Local events come first and remote second; for each id the larger calendarUpdatedAt
        // wins, and a tie keeps the local copy.
        for (JSONArray list : new JSONArray[] { calendarEvents(), payload.optJSONArray("events") == null ? new JSONArray() : payload.optJSONArray("events") }) {
          for (int i = 0; i < list.length(); i++) {
            JSONObject item = list.optJSONObject(i);
            // An event deleted at or after its last calendar update is dropped: with a deletion at
            // 900, calendarUpdatedAt 800 is dropped and 1,000 is kept.
            if (item == null || item.optString("id").isEmpty() || deleted.optLong(item.optString("id"), 0L) >= item.optLong("calendarUpdatedAt", 0L)) continue;
            JSONObject known = merged.get(item.optString("id"));
            if (known == null || known.optLong("calendarUpdatedAt", 0L) < item.optLong("calendarUpdatedAt", 0L)) merged.put(item.optString("id"), item);
          }
        }
        database.setSetting("calendar.events", new JSONArray(merged.values()).toString());
        database.setSetting("calendar.deleted", deleted.toString());
        break;
      }
      case "mail-sync-snapshot-done": {
        // A done marker is ignored unless this device is bootstrapping or gated.
        if (!database.getBooleanSetting("sync.bootstrapNeeded", false) && !database.getBooleanSetting("sync.pairingGate", false)) break;
        database.setIntSetting(payload.optInt("messages", 0), "sync.pairingExpectedMessages");
        database.setBooleanSetting("sync.pairingSnapshotDone", true);
        unlockPairingIfReady("snapshot");
        break;
      }
      default: break;
    }
    // Set for every kind that gets past the checks, known or not.
    database.setLongSetting("sync.health.lastAppliedAt", now);
  }

  // Per-flag merge of two copies of a thread's flags: each flag group takes the side whose
  // timestamp for it is newer, and custom folders merge by their add and remove stamps.
  public static JSONObject mergeThreadFlags(JSONObject local, JSONObject remote) throws Exception {
    JSONObject merged = new JSONObject(local.toString());
    // Each group's first key is its timestamp. The remote side wins a group only when its stamp is
    // strictly newer, and then replaces or removes every key of the group: local starredAt 100
    // with starred true, against remote starredAt 200 without starred, removes starred.
    String[][] groups = { { "placementAt", "archive", "trash", "customFolderId" }, { "starredAt", "starred" }, { "unreadAt", "manualUnread" },
        { "snoozedAt", "snoozedUntil" }, { "mutedAt", "muted" }, { "junkAt", "junk" }, { "updatedAt", "request", "draft", "scheduledAt" } };
    for (String[] group : groups) {
      if (remote.optLong(group[0], 0L) <= local.optLong(group[0], 0L)) continue;
      for (String key : group) {
        if (remote.has(key)) merged.put(key, remote.get(key));
        else merged.remove(key);
      }
    }
    // Custom folder labels are merged apart from the groups, by CustomFolderUtil.
    CustomFolderUtil.mergeFolderLabels(merged, local, remote);
    // updatedAt ends as the larger of the two sides.
    merged.put("updatedAt", Math.max(local.optLong("updatedAt", 0L), remote.optLong("updatedAt", 0L)));
    return merged;
  }

  public void applySettings(JSONObject settings) throws Exception {
    MailDatabase database = store;
    // Settings older than the local stamp are ignored as a whole; equal stamps are applied.
    if (settings.optLong("updatedAt", 0L) < database.getLongSetting("settings.updatedAt", 0L)) return;
    JSONObject profile = database.getProfile();
    // The display name has its own stamp and changes only when the remote one is newer.
    if (profile != null && settings.has("displayName") && settings.optLong("displayNameUpdatedAt", 0L) > profile.optLong("displayNameUpdatedAt", 0L)) {
      profile.put("displayName", prefix(80, settings.optString("displayName"))).put("displayNameUpdatedAt", settings.optLong("displayNameUpdatedAt"));
      database.putProfile(profile);
    }
    // Keys missing from the payload keep their local values.
    for (String key : SYNCED_SETTINGS) if (settings.has(key)) database.setSetting(key, settings.optString(key));
    database.setLongSetting("settings.updatedAt", settings.optLong("updatedAt", 0L));
    getBlockedSenders();
  }

  public void tombstone(String key, String id, long at) throws Exception {
    JSONObject tombstones;
    try { tombstones = new JSONObject(store.getSetting(key, "{}")); } catch (Exception error) { tombstones = new JSONObject(); }
    // At least 1 is stored, so a 0 or negative time still marks the id as deleted.
    tombstones.put(id, Math.max(1L, at));
    store.setSetting(key, tombstones.toString());
  }

  public static void deleteMessageRow(MailDatabase database, String messageId) {
    // Locks the database object, the same lock that storeRecentIds and labelSenders use.
    synchronized (database) {
      database.getWritableDatabase().delete("messages", "id=?", new String[] { messageId });
      // An error from the full-text table is ignored, so the message row is still deleted.
      try { database.getWritableDatabase().delete("messages_fts", "message_id=?", new String[] { messageId }); } catch (Exception ignored) {}
      database.notifyChanged();
    }
  }

  // ── Operations the Kotlin controller runs ──

  // Files every thread from these senders into the custom folder; returns how many threads moved.
  public int labelSenders(String labelId, List<String> senders) {
    // The custom: prefix is optional, and an invalid folder id throws before anything changes.
    String folderId = labelId.startsWith("custom:") ? labelId.substring(7) : labelId;
    if (!CustomFolderUtil.isValidFolderId(folderId)) throw new IllegalArgumentException("Choose a folder.");
    LinkedHashSet<String> threadIds = new LinkedHashSet<>();
    synchronized (store) {
      for (String sender : senders) {
        // Sender addresses are compared lower-cased in SQL against the normalized address.
        Cursor cursor = store.getReadableDatabase().rawQuery("SELECT DISTINCT thread_id FROM messages WHERE lower(sender_address)=?", new String[] { normalizeAddress(sender) });
        while (cursor.moveToNext()) threadIds.add(cursor.getString(0));
        cursor.close();
      }
    }
    long now = System.currentTimeMillis();
    try {
      // Each thread is filed and shared on its own, then one flush sends them all.
      for (String threadId : threadIds) {
        JSONObject flags = store.getThreadFlags(threadId);
        CustomFolderUtil.updateCustomFolder(flags, folderId, true, now);
        store.putThreadFlags(threadId, flags);
        queueSyncEvent("mail-sync-thread", new JSONObject().put("threadId", threadId).put("flags", flags), null);
      }
    } catch (Exception error) { throw sneakyThrow(error); }
    flushOutbox();
    // Counts distinct threads, not messages.
    return threadIds.size();
  }

  public JSONObject loadMessageBody(String messageId, String accountId) {
    // A given account id opens that account's database instead of the active one.
    MailDatabase database = accountId == null || accountId.isEmpty() ? store : MailDatabase.forAccount(context, accountId);
    return database.getMessage(messageId);
  }

  public ArrayList<JSONObject> loadThread(String threadId) { return store.listThreadMessages(threadId); }

  public ArrayList<ThreadSummary> loadThreads(String folder) { return store.listThreads(folder, ""); }

  // Attaches a stored file to a chat as a message; the request is the file's attachment JSON.
  public JSONObject queueAttachment(String conversationId, String fileName, String contentType, String request) {
    try {
      // request must be JSON object text. The name is capped at 180 characters, and a missing id
      // gets a mailfile_ id; nothing is stored or sent here.
      JSONObject attachment = new JSONObject(request).put("name", prefix(180, fileName)).put("type", contentType);
      if (attachment.optString("id").isEmpty()) attachment.put("id", "mailfile_" + SecureMailCrypto.randomToken(18));
      return new JSONObject().put("threadId", conversationId).put("attachment", attachment);
    } catch (Exception error) { throw sneakyThrow(error); }
  }

  // Sends a signed packet built elsewhere (release gate events, device links) through the outbox.
  public void queueGateEnvelope(JSONObject envelope) {
    try {
      // The envelope's own id becomes the outbox id, and the kind defaults to packet.
      store.putOutbox(outboxEntry(envelope, "", "", "native", envelope.optString("kind", "packet"), 0L));
      flushOutbox();
    } catch (Exception error) { throw sneakyThrow(error); }
  }

  public SyncResult refreshMailbox(String accountId) { return syncNow(); }

  public ArrayList<JSONObject> refreshThread(String threadId) {
    // A failed sync is ignored, and the stored messages are returned either way.
    try { runSync(); } catch (Exception ignored) {}
    return store.listThreadMessages(threadId);
  }

  // Deletes a mail message here and on the other devices.
  public boolean removeMessage(String messageId) {
    JSONObject message = store.getMessage(messageId);
    if (message == null) return false;
    try {
      long now = System.currentTimeMillis();
      // Tombstone first, then the local delete, then the other devices are told, with the same
      // deletedAt.
      tombstone("sync.tombstones.messages", messageId, now);
      deleteMessageRow(store, messageId);
      queueSyncEvent("mail-sync-message-delete", new JSONObject().put("messageId", messageId).put("deletedAt", now), null);
    } catch (Exception error) { throw sneakyThrow(error); }
    flushOutbox();
    return true;
  }

  // A note to self: a local message in its own thread.
  public JSONObject saveBookmark(String id, String subject, String content) {
    try {
      JSONObject account = currentAccount();
      long now = System.currentTimeMillis();
      // A given id is reused, so saving again with it overwrites the note.
      String messageId = id == null || id.isEmpty() ? "mail_" + SecureMailCrypto.randomToken(24) : id;
      // The thread note_<id> gives each note a thread of its own; the note is stored as sent and
      // read, with the own address as its only recipient.
      JSONObject message = new JSONObject().put("v", 1).put("id", messageId).put("threadId", "note_" + messageId)
          .put("senderAddress", normalizeAddress(account.optString("address"))).put("senderName", prefix(80, account.optString("displayName")))
          .put("to", new JSONArray().put(normalizeAddress(account.optString("address")))).put("subject", prefix(240, subject))
          .put("text", prefix(24000, content)).put("html", "").put("attachments", new JSONArray()).put("direction", "outgoing")
          .put("status", "sent").put("readAt", now).put("createdAt", now).put("updatedAt", now);
      store.putMessage(message);
      queueSyncEvent("mail-sync-message", new JSONObject().put("message", message), null);
      return message;
    } catch (Exception error) { throw sneakyThrow(error); }
  }

  public JSONObject saveDraft(String draftId, String body) {
    try {
      JSONObject draft = new JSONObject(body);
      // The given draftId replaces any id in the body, and updatedAt is set to now.
      draft.put("id", draftId).put("updatedAt", System.currentTimeMillis());
      store.saveDraft(draft);
      queueSyncEvent("mail-sync-draft", new JSONObject().put("draft", draft), null);
      flushOutbox();
      return draft;
    } catch (Exception error) { throw sneakyThrow(error); }
  }

  /**
   * Sends the saved draft clientId (its subject and body) to the recipients in the thread,
   * replying to replyToId; a sendAt ahead schedules it. The draft is removed once queued.
   */
  public JSONObject sendEmail(MailRecipients recipients, String threadId, String replyToId, List attachments, long sendAt, String clientId) {
    JSONObject draft = null;
    // If several drafts share the id, the last one in the list is used.
    for (JSONObject item : store.listDrafts()) if (item.optString("id").equals(clientId)) draft = item;
    if (draft == null) throw new IllegalArgumentException("That draft is gone.");
    // The draft supplies the subject, the body (html, else body) and from; the recipients and
    // attachments come from the call.
    JSONObject message = sendMessage(threadId, replyToId, recipients.to, recipients.cc, recipients.bcc, draft.optString("subject"),
        draft.optString("html", draft.optString("body")), attachments, sendAt, draft.optString("from", ""));
    // The draft is deleted only after sendMessage returned, so a failed send keeps it.
    store.deleteDraft(clientId);
    try { queueSyncEvent("mail-sync-draft-delete", new JSONObject().put("draftId", clientId).put("deletedAt", System.currentTimeMillis()), null); }
    catch (Exception error) { throw sneakyThrow(error); }
    return message;
  }

  // Moves a thread to inbox, archive, trash or a custom folder ("custom:<id>") and shares it.
  public void setThreadFolder(String threadId, String folder) {
    try {
      long now = System.currentTimeMillis();
      JSONObject flags = store.getThreadFlags(threadId);
      // Filing into a custom folder takes the thread out of trash but leaves archive as it was.
      if (folder.startsWith("custom:")) {
        String folderId = folder.substring(7);
        if (!CustomFolderUtil.isValidFolderId(folderId)) throw new IllegalArgumentException("Choose a folder.");
        CustomFolderUtil.updateCustomFolder(flags, folderId, true, now);
        flags.put("trash", false).put("placementAt", now);
      } else {
        // Any other folder removes every custom folder label and sets archive and trash from the
        // name; an unknown name clears both, like inbox.
        for (Object id : CustomFolderUtil.getCustomFolderIds(flags)) CustomFolderUtil.updateCustomFolder(flags, (String) id, false, now);
        flags.put("archive", "archive".equals(folder)).put("trash", "trash".equals(folder)).put("customFolderId", "").put("placementAt", now);
        // Moving to inbox also ends a snooze and clears the request flag.
        if ("inbox".equals(folder)) flags.put("snoozedUntil", 0).put("snoozedAt", now).put("request", false);
      }
      flags.put("updatedAt", now);
      store.putThreadFlags(threadId, flags);
      queueSyncEvent("mail-sync-thread", new JSONObject().put("threadId", threadId).put("flags", flags), null);
    } catch (Exception error) { throw sneakyThrow(error); }
  }

  // Marks every incoming message of the thread read, clears its manual unread mark and shares both.
  public void markThreadRead(String threadId) {
    try {
      long now = System.currentTimeMillis();
      for (JSONObject message : store.listThreadMessages(threadId)) {
        // Only incoming unread messages change, and each one is shared separately.
        if ("incoming".equals(message.optString("direction")) && message.optLong("readAt", 0L) == 0L) {
          message.put("readAt", now).put("updatedAt", now);
          store.putMessage(message);
          queueSyncEvent("mail-sync-message", new JSONObject().put("message", message), null);
        }
      }
      // The manual unread flag is shared only when it was set.
      if (store.getThreadFlags(threadId).optBoolean("manualUnread")) {
        JSONObject flags = store.updateThreadFlag(threadId, "manualUnread", false);
        queueSyncEvent("mail-sync-thread", new JSONObject().put("threadId", threadId).put("flags", flags), null);
      }
      flushOutbox();
    } catch (Exception error) { throw sneakyThrow(error); }
  }

  // Signs every account out of this phone and deletes its local mail.
  public synchronized void clearAllAccounts() {
    // Each account is removed from the list and its database deleted; store then reopens whatever
    // forCurrentAccount gives.
    for (Account2 account : AccountStore.getInstance(context).listAccounts()) {
      AccountStore.getInstance(context).removeAccount(account.id);
      MailDatabase.deleteAccount(context, account.id);
    }
    store = MailDatabase.forCurrentAccount(context);
    lastEventAt.incrementAndGet();
  }

  // A message of the account (its own database when accountId is given), by id or else the
  // newest one of the thread.
  public JSONObject lookupBody(String messageId, String threadId, String accountId) {
    MailDatabase database = accountId == null || accountId.isEmpty() ? store : MailDatabase.forAccount(context, accountId);
    JSONObject message = messageId == null || messageId.isEmpty() ? null : database.getMessage(messageId);
    // A found message, or a missing thread id, ends the lookup; otherwise the last message in
    // listThreadMessages order is used.
    if (message != null || threadId == null || threadId.isEmpty()) return message;
    ArrayList<JSONObject> thread = database.listThreadMessages(threadId);
    return thread.isEmpty() ? null : thread.get(thread.size() - 1);
  }

  // Replaces the profile fields a user may edit and shares them.
  public void updateProfile(JSONObject changes) {
    try {
      JSONObject profile = currentAccount();
      if (changes.has("displayName")) {
        // The name is cut to 80 bytes of UTF-8, and the new identity is registered with the server
        // before the profile is stored locally.
        profile.put("displayName", truncateUtf8(80, changes.optString("displayName"))).put("displayNameUpdatedAt", System.currentTimeMillis());
        apiClient.registerMailbox("", SecureMailCrypto.toIdentityProfile(profile));
      }
      store.putProfile(profile);
      // publishSettings carries the new name and its stamp to the other devices.
      publishSettings();
    } catch (Exception error) { throw sneakyThrow(error); }
  }

  public boolean updateSetting(String key, String value, boolean sync) {
    store.setSetting(key, value);
    // Always returns true; with sync, the settings are stamped and shared.
    if (sync) publishSettings();
    return true;
  }

  // Adds a file already read into the local store as an attachment of a message.
  public JSONObject uploadAttachment(String messageId, String networkPath, String draftPath, JSONArray request) {
    try {
      JSONObject message = store.getMessage(messageId);
      if (message == null) throw new IllegalArgumentException("Message not found.");
      JSONArray attachments = message.optJSONArray("attachments") == null ? new JSONArray() : message.optJSONArray("attachments");
      // Request entries are appended to the existing attachments; entries that are not objects are
      // skipped.
      for (int i = 0; request != null && i < request.length(); i++) if (request.optJSONObject(i) != null) attachments.put(request.optJSONObject(i));
      message.put("attachments", attachments).put("updatedAt", System.currentTimeMillis());
      store.putMessage(message);
      queueSyncEvent("mail-sync-message", new JSONObject().put("message", message), null);
      return message;
    } catch (Exception error) { throw sneakyThrow(error); }
  }

  // Reads a picked file into the encrypted local store; returns its attachment JSON.
  public JSONObject uploadFile(Uri uri) {
    // Try-with-resources closes the stream on every path, including the size limit.
    try (InputStream input = context.getContentResolver().openInputStream(uri)) {
      if (input == null) throw new IOException("The file could not be opened.");
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      byte[] buffer = new byte[65536];
      int read;
      while ((read = input.read(buffer)) > 0) {
        bytes.write(buffer, 0, read);
        // Checked after each read, so reading stops as soon as the total passes 52,428,800 bytes.
        if (bytes.size() > 50L * 1024 * 1024) throw new IllegalArgumentException("Files are limited to 50 MB.");
      }
      byte[] data = bytes.toByteArray();
      String id = "mailfile_" + SecureMailCrypto.randomToken(18);
      new LocalStore(context, 19).writeBlob(id, data);
      // The URI's last path segment is the name, or "file" when there is none.
      String name = uri.getLastPathSegment() == null ? "file" : uri.getLastPathSegment();
      String type = context.getContentResolver().getType(uri);
      // totalChunks uses the same formula as sendFileChunks at the default size: 50,000 bytes
      // gives (50000+20479)/20480 = 3, and an empty file gives 1.
      return new JSONObject().put("id", id).put("transferId", id).put("name", prefix(180, name)).put("type", type == null ? "application/octet-stream" : type)
          .put("size", data.length).put("hash", SecureMailCrypto.sha256Hex(data)).put("mode", "chunked").put("state", "ready")
          .put("chunkSize", SYNC_CHUNK_BYTES).put("totalChunks", Math.max(1, (data.length + SYNC_CHUNK_BYTES - 1) / SYNC_CHUNK_BYTES));
    } catch (Exception error) { throw sneakyThrow(error); }
  }
}
