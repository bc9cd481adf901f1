// Stand-in for the product's servers and the outside hosts the app calls over HTTPS: one program
// that serves, from its own in-memory state, the release control host (signed manifest, APK,
// events), the packet relay (/packets and the /mesh WebSocket push), the mail control API
// (/mail/v1/*, /recovery/*, /meet/v1/rooms, file requests and blobs) and Google Drive's appdata
// REST subset. It listens on port 443 of the loopback address with a self-signed certificate for
// every host name the app uses; the app's URLs stay as written, because start() writes a hosts
// file and a trust store and points this JVM at them (see HostTrust). Jetty does the HTTP and
// WebSocket work. Routing is by path only: every host name reaches the same server.
package stubs.server;

import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.cert.X509Certificate;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jetty.http.HttpHeader;
import org.eclipse.jetty.io.Content;
import org.eclipse.jetty.server.Handler;
import org.eclipse.jetty.server.HttpConfiguration;
import org.eclipse.jetty.server.HttpConnectionFactory;
import org.eclipse.jetty.server.Request;
import org.eclipse.jetty.server.Response;
import org.eclipse.jetty.server.SecureRequestCustomizer;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.server.SslConnectionFactory;
import org.eclipse.jetty.util.Callback;
import org.eclipse.jetty.util.ssl.SslContextFactory;
import org.eclipse.jetty.util.thread.QueuedThreadPool;
import org.eclipse.jetty.util.thread.ScheduledExecutorScheduler;
import org.eclipse.jetty.websocket.server.WebSocketUpgradeHandler;
import org.json.JSONException;
import org.json.JSONObject;

public final class StandInServer {
    private static final String RUNNING = "stubs.server.running";
    private static StandInServer running;

    private final HostTrust trust;
    private final ReleaseControl release;
    private final MailControl control;
    private final Relay relay;
    private final DriveAppData drive;
    private final Server jetty;

    private StandInServer(Path dir) throws Exception {
        trust = new HostTrust();
        release = new ReleaseControl();
        control = new MailControl();
        relay = new Relay(control);
        drive = new DriveAppData();
        trust.install(dir, release.certificate);

        QueuedThreadPool threads = new QueuedThreadPool();
        threads.setName("stand-in-server");
        threads.setDaemon(true);
        jetty = new Server(threads);
        jetty.addBean(new ScheduledExecutorScheduler("stand-in-scheduler", true));
        HttpConfiguration http = new HttpConfiguration();
        http.addCustomizer(new SecureRequestCustomizer(false));
        // A ready SSLContext, not a key store: Jetty's SNI key manager asks the handshake session
        // for its server names, which Conscrypt (Robolectric's TLS provider) does not answer.
        SslContextFactory.Server tls = new SslContextFactory.Server();
        tls.setSslContext(trust.serverContext());
        ServerConnector connector = new ServerConnector(jetty, new SslConnectionFactory(tls, "http/1.1"), new HttpConnectionFactory(http));
        connector.setHost(HostTrust.address());
        connector.setPort(443);
        jetty.addConnector(connector);
        WebSocketUpgradeHandler upgrades = WebSocketUpgradeHandler.from(jetty, container -> {
            container.setIdleTimeout(Duration.ofMinutes(10));
            container.setMaxTextMessageSize(1024 * 1024);
            container.addMapping("/mesh", relay::openMesh);
        });
        upgrades.setHandler(new Dispatch());
        jetty.setHandler(upgrades);
    }

    /**
     * Starts the server once per JVM (class loader): writes the hosts file, trust store and the
     * release certificate into the folder named by -Dstubs.server.dir (default target/stand-in),
     * points this JVM's TLS at the trust store, and listens on 443.
     */
    public static synchronized void start() throws Exception {
        if (running != null) return;
        // A server that another class loader (another Robolectric sandbox) started holds the
        // port: it stops first. The handle is kept where every loader sees it.
        Object other = System.getProperties().get(RUNNING);
        if (other instanceof AutoCloseable) ((AutoCloseable) other).close();
        StandInServer server = new StandInServer(Paths.get(System.getProperty("stubs.server.dir", "target/stand-in")));
        server.jetty.start();
        running = server;
        System.getProperties().put(RUNNING, (AutoCloseable) StandInServer::stop);
    }

    public static synchronized void stop() throws Exception {
        if (running == null) return;
        running.jetty.stop();
        running = null;
        System.getProperties().remove(RUNNING);
    }

    /** Takes the server off the network (its state kept) until resume(): the phone finds no server. */
    public static synchronized void pause() throws Exception {
        if (running != null) running.jetty.stop();
    }

    /** Puts a paused server back on the network with the state it had. */
    public static synchronized void resume() throws Exception {
        if (running != null && !running.jetty.isStarted()) running.jetty.start();
    }

    /** Runs the server on its own; another JVM reaches it through the files start() writes. */
    public static void main(String[] args) throws Exception {
        start();
        System.out.println("Stand-in servers on port 443; hosts file " + System.getProperty("jdk.net.hosts.file")
                + ", trust store " + System.getProperty("javax.net.ssl.trustStore"));
        running.jetty.join();
    }

    /** The certificate the release manifest is signed with: register it as the app's signer. */
    public static X509Certificate certificate() {
        return server().release.certificate;
    }

    /** Offers a release in the signed manifest; the APK bytes are served at its apkUrl. */
    public static void offerRelease(long versionCode, String versionName, String urgency, String releaseNotes, int rolloutPercent, byte[] apk) throws Exception {
        server().release.offer(versionCode, versionName, urgency, releaseNotes, rolloutPercent, apk);
    }

    /** Signs the release manifest with another key than the release key (true), or with the release key again. */
    public static void signManifestWithOtherKey(boolean other) throws Exception {
        server().release.signManifestWithOtherKey(other);
    }

    /** An APK signed with the release key, as the release pipeline would publish it. */
    public static byte[] signApk(byte[] unsignedApk) throws Exception {
        return server().release.signApk(unsignedApk);
    }

    public static List<JSONObject> releaseEvents() {
        return server().release.events();
    }

    /** Reserves a premium local part that only the given one-time code can register. */
    public static void premiumName(String localPart, String claimCode) {
        server().control.premiumName(localPart, claimCode);
    }

    /** A mailbox hosted on its own domain that signs in with this password (POST /mail/v1/hosted/sign-in). */
    public static void hostedAccount(String address, String password, String displayName) throws Exception {
        server().control.hostedAccount(address, password, displayName);
    }

    /** A meeting room created on /meet/v1/rooms, or null. */
    public static JSONObject meetingRoom(String roomId) {
        return server().control.meetingRoom(roomId);
    }

    public static List<JSONObject> pushSubscriptions() {
        return server().control.pushSubscriptions();
    }

    /** Turns internet delivery through the gateway on or off in the mail policy. */
    public static void externalGateway(boolean enabled) {
        server().control.externalGateway(enabled);
    }

    /** Mail the stand-in gateway opened from /mail/v1/external/send submissions. */
    public static List<JSONObject> externalMail() {
        return server().control.externalMail();
    }

    /** Internet mail reaches its registered recipient through the gateway, which removes its attachments (MailControl.internetMail). */
    public static void internetMail(JSONObject message) throws Exception {
        StandInServer server = server();
        server.relay.accept(server.control.internetMail(message));
    }

    /** Stores an encrypted attachment container under its https URL (relay blob or tmpfiles link). */
    public static void putBlob(String url, byte[] bytes) {
        server().control.putBlob(url, bytes);
    }

    /** Accepts a Drive bearer token (as the sign-in stand-in hands it out) for a Google account. */
    public static void allowDriveToken(String token, String account) {
        server().drive.allow(token, account);
    }

    private static synchronized StandInServer server() {
        if (running == null) throw new IllegalStateException("The stand-in server is not started.");
        return running;
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            query.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return query;
    }

    /** One HTTP request and the reply a part of the server gives it. */
    static final class Call {
        final String method;
        final String path;
        final Map<String, String> query;
        final byte[] body;
        private final Request request;
        int status = 404;
        String type = "application/json";
        byte[] out = new byte[0];

        Call(Request request) throws Exception {
            this.request = request;
            this.method = request.getMethod();
            this.path = request.getHttpURI().getDecodedPath();
            this.query = parseQuery(request.getHttpURI().getQuery());
            this.body = Content.Source.asInputStream(request).readAllBytes();
        }

        boolean is(String method, String path) {
            return this.method.equals(method) && this.path.equals(path);
        }

        String query(String name) {
            return query.getOrDefault(name, "");
        }

        String header(String name) {
            String value = request.getHeaders().get(name);
            return value == null ? "" : value;
        }

        JSONObject json() throws JSONException {
            return new JSONObject(body.length == 0 ? "{}" : new String(body, StandardCharsets.UTF_8));
        }

        boolean reply(int status, JSONObject json) {
            return reply(status, "application/json", json.toString().getBytes(StandardCharsets.UTF_8));
        }

        boolean reply(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.out = bytes;
            return true;
        }
    }

    /** A request refused with an HTTP status and a message, answered as {"error": message}. */
    static final class Refusal extends RuntimeException {
        final int status;

        Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static JSONObject error(String message) {
        try {
            return new JSONObject().put("error", message == null ? "Request failed." : message);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private final class Dispatch extends Handler.Abstract {
        @Override
        public boolean handle(Request request, Response response, Callback callback) throws Exception {
            Call call = new Call(request);
            try {
                if (!(release.serve(call) || relay.serve(call) || control.serve(call) || drive.serve(call))) {
                    call.reply(404, error("Not found."));
                }
            } catch (Refusal refusal) {
                call.reply(refusal.status, error(refusal.getMessage()));
            } catch (JSONException | IllegalArgumentException invalid) {
                call.reply(400, error(invalid.getMessage()));
            } catch (Exception failure) {
                call.reply(500, error(failure.toString()));
            }
            response.setStatus(call.status);
            response.getHeaders().put(HttpHeader.CONTENT_TYPE, call.type);
            response.write(true, ByteBuffer.wrap(call.out), callback);
            return true;
        }
    }
}
