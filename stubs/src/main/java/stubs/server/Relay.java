// Stand-in for the product's packet relay and mesh node (part of StandInServer).
//   POST /packets   stores a signed quietline-packet (ECDSA checked) once per id, stamping
//                   relayReceivedAt, strictly increasing, so PacketPage's cursor (the largest
//                   relayReceivedAt of a page) never skips a packet between pages.
//   GET  /packets?since=&mailboxes=a,b&limit=[&includeDeviceSync=1]
//                   packets with relayReceivedAt > since whose recipientId or mailboxIds name one
//                   of the mailboxes, oldest first, at most limit (250): {packets, hasMore, limit}.
//                   Device-sync packets (sender and recipient the same account) only with
//                   includeDeviceSync=1.
//   wss /mesh?mailboxes=a,b&publish=…&since=…
//                   on open, pushes the stored packets for those mailboxes newer than since, then
//                   each new one as it arrives: text frame {"type":"packet","packet":{…}}.
//                   Client frames: {"type":"client-hello","mailboxes":[…],"watch":[…],…} replaces
//                   the watched mailboxes with mailboxes+watch; {"type":"ephemeral","packet":{…}}
//                   is checked and passed on, not stored, to the other sockets watching its
//                   recipient as {"type":"ephemeral","packet":{…}}.
package stubs.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.jetty.websocket.api.Callback;
import org.eclipse.jetty.websocket.api.Session;
import org.eclipse.jetty.websocket.server.ServerUpgradeRequest;
import org.eclipse.jetty.websocket.server.ServerUpgradeResponse;
import org.json.JSONArray;
import org.json.JSONObject;

public final class Relay {
    private static final int PAGE_LIMIT = 250;

    private final MailControl control;
    private final List<JSONObject> packets = new ArrayList<>();
    private final Map<String, JSONObject> byId = new HashMap<>();
    private final Set<Mesh> sockets = new HashSet<>();
    private long lastStamp;

    Relay(MailControl control) {
        this.control = control;
    }

    boolean serve(StandInServer.Call call) throws Exception {
        if (!call.path.equals("/packets")) return false;
        if (call.method.equals("POST")) {
            JSONObject stored = accept(call.json());
            return call.reply(200, new JSONObject().put("ok", true).put("id", stored.getString("id")).put("relayReceivedAt", stored.getLong("relayReceivedAt")));
        }
        if (!call.method.equals("GET")) throw new StandInServer.Refusal(405, "Use GET or POST.");
        Set<String> mailboxes = split(call.query("mailboxes"));
        if (mailboxes.isEmpty()) throw new StandInServer.Refusal(400, "Name at least one mailbox.");
        long since = call.query("since").isEmpty() ? 0 : Long.parseLong(call.query("since"));
        int limit = call.query("limit").isEmpty() ? PAGE_LIMIT : Math.max(1, Math.min(PAGE_LIMIT, Integer.parseInt(call.query("limit"))));
        return call.reply(200, page(since, mailboxes, limit, "1".equals(call.query("includeDeviceSync"))));
    }

    synchronized JSONObject accept(JSONObject packet) throws Exception {
        String id = packet.optString("id");
        if (!"quietline-packet".equals(packet.optString("type")) || id.isEmpty()) throw new StandInServer.Refusal(400, "That is not a packet.");
        JSONObject known = byId.get(id);
        if (known != null) return known;
        if (!Proofs.verifyPacket(packet)) throw new StandInServer.Refusal(400, "Packet signature is invalid.");
        long now = System.currentTimeMillis();
        if (expired(packet, now)) throw new StandInServer.Refusal(400, "The packet has expired.");
        packets.removeIf(old -> expired(old, now));
        lastStamp = Math.max(now, lastStamp + 1);
        JSONObject stored = new JSONObject(packet.toString()).put("relayReceivedAt", lastStamp);
        packets.add(stored);
        byId.put(id, stored);
        control.onPacket(stored);
        for (Mesh socket : sockets) {
            if (socket.watches(stored)) socket.push("packet", stored);
        }
        return stored;
    }

    private synchronized JSONObject page(long since, Set<String> mailboxes, int limit, boolean includeDeviceSync) throws Exception {
        JSONArray out = new JSONArray();
        boolean hasMore = false;
        long now = System.currentTimeMillis();
        for (JSONObject packet : packets) {
            if (packet.getLong("relayReceivedAt") <= since || expired(packet, now) || !addressedTo(packet, mailboxes)) continue;
            if (!includeDeviceSync && packet.optString("senderId").equals(packet.optString("recipientId"))) continue;
            if (out.length() == limit) {
                hasMore = true;
                break;
            }
            out.put(packet);
        }
        return new JSONObject().put("packets", out).put("hasMore", hasMore).put("limit", limit);
    }

    private static boolean expired(JSONObject packet, long now) {
        long expiresAt = packet.optLong("expiresAt");
        return expiresAt > 0 && expiresAt < now;
    }

    private static boolean addressedTo(JSONObject packet, Set<String> mailboxes) {
        if (mailboxes.contains(packet.optString("recipientId"))) return true;
        JSONArray ids = packet.optJSONArray("mailboxIds");
        for (int i = 0; ids != null && i < ids.length(); i++) {
            if (mailboxes.contains(ids.optString(i))) return true;
        }
        return false;
    }

    private static Set<String> split(String list) {
        Set<String> out = new LinkedHashSet<>();
        for (String id : list.split(",")) if (!id.trim().isEmpty()) out.add(id.trim());
        return out;
    }

    Object openMesh(ServerUpgradeRequest request, ServerUpgradeResponse response, org.eclipse.jetty.util.Callback callback) {
        Map<String, String> query = StandInServer.parseQuery(request.getHttpURI().getQuery());
        String since = query.getOrDefault("since", "");
        return new Mesh(split(query.getOrDefault("mailboxes", "")), since.isEmpty() ? 0 : Long.parseLong(since));
    }

    private synchronized void attach(Mesh socket) {
        sockets.add(socket);
        long now = System.currentTimeMillis();
        for (JSONObject packet : packets) {
            if (packet.optLong("relayReceivedAt") > socket.since && !expired(packet, now) && socket.watches(packet)) socket.push("packet", packet);
        }
    }

    private synchronized void detach(Mesh socket) {
        sockets.remove(socket);
    }

    private synchronized void frame(Mesh socket, String text) {
        JSONObject frame;
        try {
            frame = new JSONObject(text);
        } catch (Exception e) {
            return;
        }
        if ("client-hello".equals(frame.optString("type"))) {
            Set<String> watched = new LinkedHashSet<>();
            for (String key : Arrays.asList("mailboxes", "watch")) {
                JSONArray ids = frame.optJSONArray(key);
                for (int i = 0; ids != null && i < ids.length(); i++) if (!ids.optString(i).isEmpty()) watched.add(ids.optString(i));
            }
            if (!watched.isEmpty()) socket.mailboxes = watched;
        } else if ("ephemeral".equals(frame.optString("type"))) {
            JSONObject packet = frame.optJSONObject("packet");
            if (packet == null || !"quietline-packet".equals(packet.optString("type")) || !Proofs.verifyPacket(packet)) return;
            for (Mesh other : sockets) {
                if (other != socket && other.watches(packet)) other.push("ephemeral", packet);
            }
        }
    }

    /** One /mesh WebSocket (public, with Relay, because Jetty calls its listener methods through a public lookup). */
    public final class Mesh implements Session.Listener.AutoDemanding {
        final long since;
        volatile Set<String> mailboxes;
        private volatile Session session;

        Mesh(Set<String> mailboxes, long since) {
            this.mailboxes = mailboxes;
            this.since = since;
        }

        boolean watches(JSONObject packet) {
            return addressedTo(packet, mailboxes);
        }

        void push(String type, JSONObject packet) {
            Session open = session;
            if (open == null || !open.isOpen()) return;
            try {
                open.sendText(new JSONObject().put("type", type).put("packet", packet).toString(), Callback.NOOP);
            } catch (Exception ignored) {
                // A socket that cannot take the frame is closing; its close event detaches it.
            }
        }

        @Override
        public void onWebSocketOpen(Session session) {
            this.session = session;
            attach(this);
        }

        @Override
        public void onWebSocketText(String text) {
            frame(this, text);
        }

        @Override
        public void onWebSocketClose(int statusCode, String reason, Callback callback) {
            detach(this);
            callback.succeed();
        }

        @Override
        public void onWebSocketError(Throwable cause) {
            detach(this);
        }
    }
}
