// Stand-in for the product's servers (part of StandInServer): the certificate and name mapping that
// let the app reach them at its own URLs. It makes a self-signed certificate for every host name
// the app's code calls, writes a hosts file mapping those names to the loopback address and a
// trust store holding the certificate, and points this JVM at both:
//   jdk.net.hosts.file   is read when InetAddress is first initialised, so a JVM that resolves
//                        names before start() needs -Djdk.net.hosts.file=<file> on its command
//                        line; start() then writes that same file;
//   javax.net.ssl.trustStore (+Type, +Password) is set, and since HttpsURLConnection may already
//                        hold a default factory, the default SSLContext and factory are set too.
package stubs.server;

import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Date;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

final class HostTrust {
    /** Every host the app's code connects to (GateActivity, PacketVerifier, MailDeviceTask, DriveVaultStore, SecureAttachments, …). */
    static final String[] HOSTS = {
        "acme.example", "mail.acme.example", "sandbox.acme.example",
        "node1.mirror.example", "node2.mirror.example",
        "node2.relay.example", "files.relay.example",
        "node2.mesh-sync.example", "node2.meshrelay.example",
        "vaultmail.example", "mail.vaultmail.example",
        "mail.mailhost.example", "www.googleapis.com", "localhost",
    };
    private static final String PASSWORD = "stand-in";

    final X509Certificate certificate;
    private final KeyStore keyStore;

    HostTrust() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(256);
        KeyPair key = generator.generateKeyPair();
        certificate = selfSigned(key, "SHA256withECDSA", "CN=Stand-in servers", HOSTS);
        keyStore = KeyStore.getInstance("PKCS12");
        keyStore.load(null, null);
        keyStore.setKeyEntry("server", key.getPrivate(), PASSWORD.toCharArray(), new Certificate[] {certificate});
    }

    SSLContext serverContext() throws Exception {
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, PASSWORD.toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }

    /** The loopback address served on: -Dstubs.server.address (e.g. 127.0.0.2, so that runs side by side don't share port 443), else 127.0.0.1. */
    static String address() {
        return System.getProperty("stubs.server.address", InetAddress.getLoopbackAddress().getHostAddress());
    }

    void install(Path dir, X509Certificate releaseCertificate) throws Exception {
        Files.createDirectories(dir);
        if (System.getProperty("jdk.net.hosts.file") == null) {
            System.setProperty("jdk.net.hosts.file", dir.resolve("hosts").toAbsolutePath().toString());
        }
        StringBuilder hosts = new StringBuilder();
        String loopback = address();
        for (String host : HOSTS) hosts.append(loopback).append(' ').append(host).append('\n');
        Path hostsFile = Paths.get(System.getProperty("jdk.net.hosts.file")).toAbsolutePath();
        Files.createDirectories(hostsFile.getParent());
        Files.write(hostsFile, hosts.toString().getBytes(StandardCharsets.UTF_8));

        KeyStore trusted = KeyStore.getInstance("PKCS12");
        trusted.load(null, null);
        trusted.setCertificateEntry("stand-in-servers", certificate);
        Path store = dir.resolve("truststore.p12").toAbsolutePath();
        try (OutputStream out = Files.newOutputStream(store)) {
            trusted.store(out, PASSWORD.toCharArray());
        }
        Files.write(dir.resolve("release-signing.der"), releaseCertificate.getEncoded());
        System.setProperty("javax.net.ssl.trustStore", store.toString());
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // The trust manager holds only this certificate, so once install has run, this JVM's
        // default TLS no longer trusts the JDK's usual CA roots.
        trust.init(trusted);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, trust.getTrustManagers(), null);
        SSLContext.setDefault(context);
        HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
    }

    static X509Certificate selfSigned(KeyPair key, String algorithm, String name, String... dnsNames) throws Exception {
        X500Name subject = new X500Name(name);
        long now = System.currentTimeMillis();
        JcaX509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(subject, BigInteger.valueOf(now),
                new Date(now - 86_400_000L), new Date(now + 3650L * 86_400_000L), subject, key.getPublic());
        if (dnsNames.length > 0) {
            GeneralName[] names = new GeneralName[dnsNames.length];
            for (int i = 0; i < dnsNames.length; i++) names[i] = new GeneralName(GeneralName.dNSName, dnsNames[i]);
            builder.addExtension(Extension.subjectAlternativeName, false, new GeneralNames(names));
        }
        return new JcaX509CertificateConverter().getCertificate(builder.build(new JcaContentSignerBuilder(algorithm).build(key.getPrivate())));
    }
}
