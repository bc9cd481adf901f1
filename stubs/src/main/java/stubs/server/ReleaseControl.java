// Stand-in for the product's release control host (part of StandInServer): serves
// /releases/android/mail-control.json as ReleaseGateActivity verifies it (payload base64url without
// padding, SHA256withRSA signature in plain base64, made with this server's own RSA key whose
// certificate is to be registered as the app's signing certificate), the offered APK at its
// apkUrl, and records the POSTs to /app-releases/android/events. The release pipeline's signing
// of the APK (JAR signature with the release key) is done here too, by the JDK's JarSigner.
package stubs.server;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.zip.ZipFile;

import jdk.security.jarsigner.JarSigner;

import org.json.JSONObject;

final class ReleaseControl {
    private static final String APP_ID = "acme-mail";
    private static final String PACKAGE_NAME = "com.ixvevio.mail";

    final X509Certificate certificate;
    private final PrivateKey signingKey;
    private PrivateKey manifestKey;
    private final List<JSONObject> events = new ArrayList<>();
    private JSONObject release;
    private byte[] apk;

    ReleaseControl() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair key = generator.generateKeyPair();
        signingKey = key.getPrivate();
        certificate = HostTrust.selfSigned(key, "SHA256withRSA", "CN=Ixvevio Mail release signing");
        manifestKey = signingKey;
        // Until a test offers one, the manifest names the release the build itself carries.
        offer(5478, "0.54.78", "optional", "", 100, new byte[0]);
    }

    synchronized void offer(long versionCode, String versionName, String urgency, String releaseNotes, int rolloutPercent, byte[] apkBytes) throws Exception {
        apk = apkBytes.clone();
        release = new JSONObject()
                .put("schema", 1).put("platform", "android").put("appId", APP_ID).put("packageName", PACKAGE_NAME)
                .put("versionCode", versionCode).put("versionName", versionName)
                .put("minimumSupportedVersionCode", 0).put("mandatoryAfterEpochMs", 0)
                .put("urgency", urgency).put("releaseNotes", releaseNotes)
                .put("apkUrl", "https://mail.acme.example/releases/android/" + APP_ID + "-" + versionCode + ".apk")
                .put("sha256", Proofs.sha256Hex(apk))
                .put("signingCertificateSha256", Proofs.sha256Hex(certificate.getEncoded()))
                .put("rolloutPercent", rolloutPercent);
    }

    /** Signs the manifest from now on with a key other than the release key (true), or the release key (false). */
    synchronized void signManifestWithOtherKey(boolean other) throws Exception {
        if (!other) {
            manifestKey = signingKey;
            return;
        }
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        manifestKey = generator.generateKeyPair().getPrivate();
    }

    /** The APK signed with the release key and certificate (JAR signature, SHA-256). */
    byte[] signApk(byte[] unsigned) throws Exception {
        File file = File.createTempFile("release", ".apk");
        try {
            Files.write(file.toPath(), unsigned);
            JarSigner signer = new JarSigner.Builder(signingKey, CertificateFactory.getInstance("X.509").generateCertPath(List.of(certificate)))
                    .digestAlgorithm("SHA-256").signatureAlgorithm("SHA256withRSA").build();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipFile zip = new ZipFile(file)) {
                signer.sign(zip, out);
            }
            return out.toByteArray();
        } finally {
            file.delete();
        }
    }

    synchronized List<JSONObject> events() {
        return new ArrayList<>(events);
    }

    synchronized boolean serve(StandInServer.Call call) throws Exception {
        if (call.is("GET", "/releases/android/mail-control.json")) {
            byte[] payload = release.toString().getBytes(StandardCharsets.UTF_8);
            Signature signer = Signature.getInstance("SHA256withRSA");
            signer.initSign(manifestKey);
            signer.update(payload);
            JSONObject signed = new JSONObject().put("algorithm", "SHA256withRSA")
                    .put("payload", Proofs.b64url(payload))
                    .put("signature", Base64.getEncoder().encodeToString(signer.sign()));
            return call.reply(200, new JSONObject().put("deliveryState", "active").put("rolloutPercentCap", 100).put("release", signed));
        }
        if (call.is("GET", new URL(release.getString("apkUrl")).getPath())) {
            return call.reply(200, "application/vnd.android.package-archive", apk);
        }
        if (call.is("POST", "/app-releases/android/events")) {
            JSONObject event = call.json();
            if (event.optString("event").isEmpty()) throw new StandInServer.Refusal(400, "The event is missing.");
            events.add(event.put("receivedAt", System.currentTimeMillis()));
            return call.reply(200, new JSONObject().put("ok", true));
        }
        return false;
    }
}
