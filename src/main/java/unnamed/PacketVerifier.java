/*
 * Keeps a socket connection to a mesh node for the current mail account and retries with backoff
 * when connecting fails. connect builds a URL from the account's mailbox ids and a start time,
 * then opens the socket through HttpClient with a MeshListener bound to this object. The static
 * instance, the running flag and the socket are volatile, so sendEphemeral can be called from any
 * thread. Retries run on a single-thread scheduler, so scheduled reconnect attempts never overlap
 * each other.
 */
package unnamed;

import android.content.Context;

import com.ixvevio.mail.sync.MailSyncService;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PacketVerifier {
    public volatile MeshSender socket;
    public final Context context;
    public volatile int retryCount;
    public final DataStore dataStore;
    public static volatile PacketVerifier instance;
    public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    public final SyncListener listener;
    public final HttpClient httpClient;
    public volatile boolean running;
    public final MailDatabase settings;

    public PacketVerifier(MailSyncService mailSyncService, SyncListener syncListener, DataStore dataStore) {
        this.context = mailSyncService.getApplicationContext();
        this.settings = MailDatabase.forCurrentAccount(mailSyncService);
        this.listener = syncListener;
        this.dataStore = dataStore;
        HttpConfig config = new HttpConfig();
        TimeUnit seconds = TimeUnit.SECONDS;
        // interval and connectTimeout read config keys with 25-second defaults. readTimeout reads
        // the same "timeout" key but defaults to 0 milliseconds.
        config.interval = ConfigUtils.getDuration("interval", 25L, seconds);
        config.connectTimeout = ConfigUtils.getDuration("timeout", 25L, seconds);
        TimeUnit milliseconds = TimeUnit.MILLISECONDS;
        config.readTimeout = ConfigUtils.getDuration("timeout", 0L, milliseconds);
        this.httpClient = new HttpClient(config);
    }

    public static void addNonEmpty(LinkedHashSet linkedHashSet, String obj) {
        // Skips null and empty ids and stops growing at 64 entries. The LinkedHashSet drops
        // duplicates and keeps first-insertion order.
        if (obj != null && !obj.isEmpty() && linkedHashSet.size() < 64) {
            linkedHashSet.add(obj);
        }
    }

    public static boolean sendEphemeral(JSONObject jSONObject) {
        PacketVerifier instance = PacketVerifier.instance;
        MeshSender socket = instance == null ? null : instance.socket;
        // Returns false without throwing when there is no instance, it is not running, or it has
        // no socket; send failures are also reported as false.
        if (instance == null || !instance.running || socket == null) {
            return false;
        }
        try {
            return socket.send(new JSONObject().put("type", "ephemeral").put("packet", jSONObject).toString());
        } catch (Exception e) {
            return false;
        }
    }

    public final void connect() {
        // Returns quietly until running is set and the settings report ready; no retry is
        // scheduled in that case.
        if (!this.running || !this.settings.isReady()) {
            return;
        }
        try {

            ArrayList mailboxes = getMailboxes();
            // With no mailbox id to subscribe to, a backoff retry is scheduled instead of a
            // connection attempt.
            if (mailboxes.isEmpty()) {
                scheduleRetry();
                return;
            }

            String replaceFirstNode2 = "https://node2.mesh-sync.example".replaceFirst("^https://", "wss://").replaceFirst("^http://", "ws://");

            long longSetting = this.settings.getLongSetting("cursor.node2", 0L);
            // since is the later of the stored cursor and now minus 120000 ms, clamped at 0. For
            // example, cursor 0 at time 1000000 gives since = 880000, so a stale cursor asks for
            // at most two minutes of history.
            long currentTimeMillis = System.currentTimeMillis() - 120000;
            if (currentTimeMillis < 0) {
                currentTimeMillis = 0;
            }
            long since = Math.max(longSetting, currentTimeMillis);

            // Trailing slashes are stripped first, so appending /mesh leaves a single slash.
            String cleanUrl = replaceFirstNode2.replaceAll("/+$", "");
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder.append(cleanUrl).append("/mesh");
            // Id lists are comma-joined and then URL-encoded, so the commas are sent as %2C.
            urlBuilder.append("?mailboxes=").append(URLEncoder.encode(String.join(",", mailboxes), StandardCharsets.UTF_8.name()));
            urlBuilder.append("&publish=").append(URLEncoder.encode(String.join(",", getPublishMailboxes()), StandardCharsets.UTF_8.name()));
            urlBuilder.append("&since=").append(since);

            HttpRequestBuilder slot = new HttpRequestBuilder();
            slot.setUrl(urlBuilder.toString());
            slot.setHeader("User-Agent", "Example-Mail-Android/0.54.78");

            this.socket = httpClient.execute(new BidiLayoutCache(slot), new MeshListener(this));
        } catch (Exception e) {
            scheduleRetry();
        }
    }

    public final JSONObject buildClientHello() throws JSONException {
        // Handshake payload: protocol 2, the same mailbox and publish lists used in the URL, and
        // an empty watch list.
        return new JSONObject()
                .put("type", "client-hello")
                .put("protocol", 2)
                .put("mailboxes", new JSONArray(getMailboxes()))
                .put("publish", new JSONArray(getPublishMailboxes()))
                .put("watch", new JSONArray());
    }

    /**
     * Order is profile mailboxId, profile accountId, then the sync.mailboxId setting, with
     * duplicates collapsed. For example, if the setting equals mailboxId and accountId differs,
     * the result has two entries.
     */
    public final ArrayList getMailboxes() {
        LinkedHashSet mailboxes = new LinkedHashSet<>();
        MailDatabase database = this.settings;
        JSONObject profile = database.getProfile();
        if (profile != null) {
            addNonEmpty(mailboxes, profile.optString("mailboxId"));
            addNonEmpty(mailboxes, profile.optString("accountId"));
        }
        addNonEmpty(mailboxes, database.getSetting("sync.mailboxId", ""));
        return new ArrayList<>(mailboxes);
    }

    /**
     * Same sources as getMailboxes except accountId; this list feeds the publish parameter.
     */
    public final ArrayList getPublishMailboxes() {
        LinkedHashSet publishMailboxes = new LinkedHashSet<>();
        MailDatabase database = this.settings;
        JSONObject profile = database.getProfile();
        if (profile != null) {
            addNonEmpty(publishMailboxes, profile.optString("mailboxId"));
        }
        addNonEmpty(publishMailboxes, database.getSetting("sync.mailboxId", ""));
        return new ArrayList<>(publishMailboxes);
    }

    public final void scheduleRetry() {
        if (!this.running || this.scheduler.isShutdown()) return;

        // retryCount grows on every call and is not reset here; only the exponent is capped at 6.
        int currentRetry = Math.min(++this.retryCount, 6);  // Cap at 6
        // The delay is 800 ms times 2^n: 1600, 3200, 6400, 12800 and 25600 ms for the first five
        // retries. From the sixth retry on, 51200 ms is cut to the 30000 ms cap.
        long baseDelay = 800L * (1L << currentRetry);
        long finalDelay = Math.min(30_000L, baseDelay);
        this.scheduler.schedule(this::connect, finalDelay, TimeUnit.MILLISECONDS);
    }
}
