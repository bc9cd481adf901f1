/*
 * Pairs a new phone with an existing device through a device link entered four ways: a deep link,
 * a pasted code, a code with no expiry and a scanned QR image. deviceOne registers an account and
 * seeds it in its own database. makeLink encrypts a link record, posts it as a signed packet and
 * returns the qm1_ code, which the app's singleton manager redeems through its screens.
 * assertPaired runs device one's sync and outbox until the new phone's pairing gate clears, then
 * checks that the mail arrived and that each device lists the other. The last test checks the
 * messages for an expired code and an incomplete one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestPhone.start;
import static unnamed.TestPhone.tap;
import static unnamed.TestPhone.texts;
import static unnamed.TestPhone.waitFor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;

import androidx.camera.core.CameraStandIn;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ixvevio.mail.MainActivity;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StandInServer;

/**
 * Linking another device (MailDeviceTask label 0): device 1 publishes a device link (its bootstrap
 * packet on the relay, as the PC's "Show QR to add phone" does) and device 2 redeems the qm1_ code;
 * the pairing gate holds device 2 until device 1's history arrives. The two devices are two
 * MailSyncManagers with their own databases against one StandInServer.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceLinkTest {
    /**
     * Android Base64 flags: URL-safe alphabet, no line wrapping and no '=' padding. These give
     * codes that fit in a URL fragment or a text field.
     */
    private static final int B64 = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
    private Context context;

    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
    }

    @After
    public void closeScreens() {
        TestPhone.close();
    }

    /** Each test is a fresh process (the new phone): no app singletons left over from tests run before. */
    @Before
    public void freshProcess() {
        context = RuntimeEnvironment.getApplication();
        TestPhone.freshProcess();
    }

    /** Device 1's account and device entry, written again under the new phone's vault key (see seed). */
    private JSONObject oneAccount;
    /**
     * Null until the first seed; from then on it holds device one's entry, so later seeds bring
     * device one back under the same id.
     */
    private JSONObject oneDevice;

    /** Device 1: a registered account with one mail, kept in a database of its own. */
    private MailSyncManager deviceOne(String name) throws Exception {
        oneAccount = TestPhone.account(name, name, "orvane.example");
        oneDevice = null;
        // A separate instance rather than getInstance, so device one never shares state with the
        // app's own manager (the new phone).
        MailSyncManager manager = new MailSyncManager(context);
        manager.apiClient.claimAddress("", SecureMailCrypto.buildRegistration(oneAccount));
        seed(manager, name);
        return manager;
    }

    /**
     * Writes device 1's profile, device entry and mail into a fresh database of its own. Both phones
     * run in this one process and so share one install's vault key, which the new phone replaces
     * when it takes the link (MailDatabase.reset); device 1's own phone would still hold its data,
     * so it is written again once the new phone is signed in.
     */
    private void seed(MailSyncManager manager, String name) throws Exception {
        // A new database file on every call, so reseeding starts from empty rather than from data
        // under the replaced vault key.
        manager.store = new MailDatabase(context, "device-one-" + name + "-" + System.nanoTime() + ".db");
        manager.store.putProfile(oneAccount);
        // The first call has nothing to restore and leaves setup to ensureSyncIdentity. Later
        // calls first write back the recorded id, mailbox id and devices map.
        if (oneDevice != null) {
            manager.store.setSetting("sync.deviceId", oneDevice.getString("id"));
            manager.store.setSetting("sync.mailboxId", oneDevice.getString("mailboxId"));
            manager.store.setSetting("sync.devices", new JSONObject().put(oneDevice.getString("id"), oneDevice).toString());
        }
        manager.ensureSyncIdentity();
        // Reads back this device's entry by its id; getJSONObject throws if no entry was recorded
        // under that id.
        oneDevice = new JSONObject(manager.store.getSetting("sync.devices", "{}")).getJSONObject(manager.store.getSetting("sync.deviceId", ""));
        long now = System.currentTimeMillis();
        // A single incoming mail m_<name>; its subject arriving on the new phone is the proof that
        // history was transferred.
        manager.store.putMessage(new JSONObject().put("id", "m_" + name).put("threadId", "t_" + name).put("direction", "incoming")
                .put("status", "received").put("subject", "Welcome " + name).put("senderAddress", "ann@brightpost.example")
                .put("to", new JSONArray().put(name + "@orvane.example")).put("text", "Hello").put("createdAt", now).put("updatedAt", now).put("readAt", 0));
    }

    /** Device 1's link: the encrypted bootstrap packet on the relay and the qm1_ code naming it (with no expiry for 0). */
    private static String makeLink(MailSyncManager device, long expiresAt) throws Exception {
        JSONObject profile = device.store.getProfile();
        String accountId = profile.getString("accountId");
        String linkId = "qml_" + SecureMailCrypto.randomToken(18);
        String packetId = "pkt_" + SecureMailCrypto.randomToken(18);
        // A fresh 32-byte secret and 12-byte IV for the AES-GCM call. The secret travels only in
        // the code (as k), while the IV goes into the posted payload.
        byte[] secret = new byte[32];
        byte[] iv = new byte[12];
        SecureMailCrypto.random.nextBytes(secret);
        SecureMailCrypto.random.nextBytes(iv);
        JSONObject devices = new JSONObject(device.store.getSetting("sync.devices", "{}"));
        JSONObject link = new JSONObject().put("type", "ixvevio-mail-device-link").put("accountId", accountId).put("profile", profile)
                .put("sourceDevice", devices.getJSONObject(device.store.getSetting("sync.deviceId", ""))).put("expiresAt", expiresAt);
        // The additional data binds the account id, link id and expiry, so the redeeming side must
        // rebuild it from the code. With expiry 0 it ends in ":<linkId>:0".
        String aad = "ixvevio-mail-device-link:v1:" + accountId + ":" + linkId + ":" + expiresAt;
        byte[] data = AddressParser.aesGcm(true, secret, iv, aad.getBytes(StandardCharsets.UTF_8), link.toString().getBytes(StandardCharsets.UTF_8));
        JSONObject bootstrap = new JSONObject().put("type", "ixvevio-mail-device-link-bootstrap").put("linkId", linkId)
                .put("payload", new JSONObject().put("v", 1).put("iv", Base64.encodeToString(iv, B64)).put("data", Base64.encodeToString(data, B64)));
        // linkId fills each of the packet's id slots and lists. The packet is signed with the
        // profile's crypto keys before it is posted.
        JSONObject packet = AddressParser.buildPacket(packetId, accountId, profile.optString("displayName"), linkId, linkId,
                new JSONArray().put(linkId), new JSONArray().put(linkId), bootstrap.toString(), expiresAt, System.currentTimeMillis());
        AddressParser.signPacket(profile.getJSONObject("crypto"), packet);
        device.apiClient.postPacket(packet);
        // putOpt skips a null value, so an expiry of 0 leaves no x field at all. The code then
        // carries only v, a, i, k and p.
        JSONObject qr = new JSONObject().put("v", 1).put("a", accountId).put("i", linkId).put("k", Base64.encodeToString(secret, B64))
                .put("p", packetId).putOpt("x", expiresAt > 0 ? expiresAt : null);
        return "qm1_" + Base64.encodeToString(qr.toString().getBytes(StandardCharsets.UTF_8), B64);
    }

    /** The entry screen's link flow with the code pasted into its field. */
    private static void paste(ComposeContentView view, String code) {
        // Taps through to the link field. typeText must succeed, and the idle lets the typed text
        // reach the state before the button is tapped.
        tap(view, "Hosted email");
        tap(view, "I already use this mailbox on another device");
        tap(view, "Device link from your other device");
        assertTrue(view.typeText(code));
        shadowOf(Looper.getMainLooper()).idle();
        tap(view, "Link and sign in");
    }

    /** The new phone is signed in to device 1's mailbox; device 1 answers its join until the pairing gate opens. */
    private void assertPaired(ComposeContentView view, MailSyncManager one, String name) throws Exception {
        // The new phone is the application's singleton manager, the one the screens drive.
        MailSyncManager two = MailSyncManager.getInstance(RuntimeEnvironment.getApplication());
        long signIn = System.currentTimeMillis() + 30_000;
        // Polls for up to 30 seconds until sign-in gives the new phone an address, reading the
        // screen's texts between checks.
        while (two.ownAddress().isEmpty() && System.currentTimeMillis() < signIn) {
            Thread.sleep(50);
            texts(view);
        }
        waitFor(view, "Link and sign in", false);
        assertEquals(name + "@orvane.example", two.ownAddress());
        // Reseeds only after sign-in, because the new phone replaced the shared vault key; device
        // one must be readable again before it answers the join.
        seed(one, name);
        long deadline = System.currentTimeMillis() + 60_000;
        // Each round, device one syncs, flushes snapshot jobs and flushes its outbox, so it can
        // receive the join and send its history. This goes on for at most 60 seconds, until the
        // gate setting turns false.
        while (two.store.getBooleanSetting("sync.pairingGate", false) && System.currentTimeMillis() < deadline) {
            one.runSync();
            one.flushSnapshotJobs();
            one.flushOutbox();
            Thread.sleep(200);
            texts(view);
        }
        assertFalse(two.store.getBooleanSetting("sync.pairingGate", false));
        assertEquals("Welcome " + name, two.store.getMessage("m_" + name).getString("subject"));
        // One more sync so device one takes in the new phone's entry before the two device lists
        // are compared.
        one.runSync();
        assertTrue(deviceIds(two).contains(one.store.getSetting("sync.deviceId", "")));
        assertTrue(deviceIds(one).contains(two.store.getSetting("sync.deviceId", "")));
    }

    private static HashSet<String> deviceIds(MailSyncManager device) {
        HashSet<String> ids = new HashSet<>();
        JSONArray list = device.listDevices();
        for (int i = 0; i < list.length(); i++) ids.add(list.optJSONObject(i).optString("id"));
        return ids;
    }

    private static String unique(String prefix) {
        // Takes nanoTime modulo 100,000,000 and writes it in base 36, which gives at most six
        // characters; for example 1295 becomes "zz". This keeps each address short but distinct.
        return prefix + Long.toString(System.nanoTime() % 100_000_000L, 36);
    }

    private static long inFiveMinutes() {
        return System.currentTimeMillis() + 5 * 60_000L;
    }

    @Test
    public void deepLinkPairsTheNewPhoneWithDeviceOne() throws Exception {
        String name = unique("dl");
        MailSyncManager one = deviceOne(name);
        String code = makeLink(one, inFiveMinutes());
        // The code is URL-encoded into the fragment of a VIEW intent. The screen opens on the link
        // form already filled, so one tap is enough.
        ComposeContentView view = start(new Intent(context, MainActivity.class).setAction(Intent.ACTION_VIEW)
                .setData(Uri.parse("https://mail.acme.example/#mail-device=" + URLEncoder.encode(code, "UTF-8"))));
        tap(view, "Link and sign in");
        assertPaired(view, one, name);
    }

    @Test
    public void pastedCodePairsTheNewPhone() throws Exception {
        String name = unique("pc");
        MailSyncManager one = deviceOne(name);
        ComposeContentView view = start(new Intent(context, MainActivity.class));
        paste(view, makeLink(one, inFiveMinutes()));
        assertPaired(view, one, name);
    }

    @Test
    public void codeWithoutExpiryPairsTheNewPhone() throws Exception {
        String name = unique("nx");
        MailSyncManager one = deviceOne(name);
        ComposeContentView view = start(new Intent(context, MainActivity.class));
        // An expiry of 0 makes the code carry no x field.
        paste(view, makeLink(one, 0L));
        assertPaired(view, one, name);
    }

    @Test
    public void scannedQrPairsTheNewPhone() throws Exception {
        String name = unique("qr");
        MailSyncManager one = deviceOne(name);
        String code = makeLink(one, inFiveMinutes());
        // Granting the camera permission up front lets "Scan QR from PC" open the scanner without
        // a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        ComposeContentView view = start(new Intent(context, MainActivity.class));
        tap(view, "Scan QR from PC");
        BitMatrix matrix = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 600, 600);
        Bitmap frame = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 600; y++) {
            for (int x = 0; x < 600; x++) frame.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
        }
        CameraStandIn.showImage(frame);
        assertPaired(view, one, name);
    }

    @Test
    public void expiredAndMalformedCodesShowTheirMessages() throws Exception {
        MailSyncManager one = deviceOne(unique("ex"));
        ComposeContentView view = start(new Intent(context, MainActivity.class));
        // The expiry is 2 seconds ahead and the test sleeps 2.5 seconds, so the link is posted
        // while still valid but has expired when it is redeemed.
        String code = makeLink(one, System.currentTimeMillis() + 2000L);
        Thread.sleep(2500L);
        paste(view, code);
        waitFor(view, "This QR expired. Generate a new one on the PC.", true);

        // Starts a clean process and a new screen before the second case; that code's JSON has
        // only v and none of the other fields.
        freshProcess();
        view = start(new Intent(context, MainActivity.class));
        paste(view, "qm1_" + Base64.encodeToString("{\"v\":1}".getBytes(StandardCharsets.UTF_8), B64));
        waitFor(view, "This device link is invalid.", true);
    }
}
