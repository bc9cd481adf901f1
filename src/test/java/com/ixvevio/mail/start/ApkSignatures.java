/*
 * Shadows the package manager's archive lookup so that signer queries on an APK file can be
 * answered on a desktop JVM. getPackageArchiveInfo asks the superclass for everything except the
 * signature data. Only when the caller asked for signatures or signing certificates does it fill
 * them in from signers. signers walks the archive with the JDK's JAR verification and returns the
 * one certificate set shared by all entries, or null.
 */
package com.ixvevio.mail.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.ApplicationPackageManager;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import java.io.File;
import java.io.InputStream;
import java.security.CodeSigner;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;

/**
 * The host's package manager reading an APK's signer, as Android's does for
 * getPackageArchiveInfo(path, GET_SIGNING_CERTIFICATES). Robolectric parses the archive with the
 * framework's own parser, but the framework's signature verifier cannot run on a desktop JVM (it
 * maps the file through a JDK-private buffer class), so the archive's manifest is read by the
 * framework as before and its signer is collected by the JDK's JAR signature verification (the APK
 * v1 scheme): every entry must verify and carry the same signers, or the archive is refused (null),
 * as Android refuses an archive whose certificates cannot be collected.
 */
@Implements(value = ApplicationPackageManager.class, isInAndroidSdk = false)
public class ApkSignatures extends ShadowApplicationPackageManager {
    /**
     * Both flags are cleared before the superclass call and tested afterwards; either one alone
     * starts the JAR verification.
     */
    private static final int SIGNATURE_FLAGS = PackageManager.GET_SIGNATURES | PackageManager.GET_SIGNING_CERTIFICATES;

    @Implementation
    @Override
    protected PackageInfo getPackageArchiveInfo(String archiveFilePath, int flags) {
        // The superclass never sees the signature flags, so its own signature collection does not
        // run.
        PackageInfo info = super.getPackageArchiveInfo(archiveFilePath, flags & ~SIGNATURE_FLAGS);
        if (info == null || (flags & SIGNATURE_FLAGS) == 0) {
            return info;
        }
        // A null here refuses the whole archive, not only its signer fields.
        Signature[] signers = signers(new File(archiveFilePath));
        if (signers == null) {
            return null;
        }
        if ((flags & PackageManager.GET_SIGNATURES) != 0) {
            info.signatures = signers;
        }
        if ((flags & PackageManager.GET_SIGNING_CERTIFICATES) != 0) {
            SigningInfo signingInfo = new SigningInfo();
            // The signatures are set through Robolectric's shadow of SigningInfo.
            shadowOf(signingInfo).setSignatures(signers);
            info.signingInfo = signingInfo;
        }
        return info;
    }

    /** The signers' certificates of a JAR-signed archive, or null when unsigned, altered or mixed. */
    static Signature[] signers(File archive) {
        Set<Certificate> common = null;
        byte[] buffer = new byte[64 * 1024];
        // Opening with verify set to true makes reading an entry check it against the signed
        // manifest; a mismatch throws, and the catch below turns that into null.
        try (JarFile jar = new JarFile(archive, true)) {
            for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements(); ) {
                JarEntry entry = entries.nextElement();
                // META-INF holds the signature files themselves, which are not covered by the
                // signature; directories have no content to check.
                if (entry.isDirectory() || entry.getName().startsWith("META-INF/")) {
                    continue;
                }
                // Reading the entry to its end checks its digest against the signed manifest.
                try (InputStream input = jar.getInputStream(entry)) {
                    while (input.read(buffer) != -1) {
                    }
                }
                // Code signers are known only after the entry has been read to its end; null means
                // no signature covers this entry, so the archive is refused.
                CodeSigner[] codeSigners = entry.getCodeSigners();
                if (codeSigners == null) {
                    return null;
                }
                Set<Certificate> certificates = new LinkedHashSet<>();
                for (CodeSigner signer : codeSigners) {
                    // Only the first certificate of each signer's path is kept; the LinkedHashSet
                    // keeps signer order and drops duplicates.
                    certificates.add(signer.getSignerCertPath().getCertificates().get(0));
                }
                // The first entry's set becomes the reference. A later entry with any other set,
                // for example one signed by an extra key, refuses the archive.
                if (common == null) {
                    common = certificates;
                } else if (!common.equals(certificates)) {
                    return null;
                }
            }
            // An archive holding only directories and META-INF entries has no signer and is
            // refused.
            if (common == null) {
                return null;
            }
            List<Signature> out = new ArrayList<>();
            for (Certificate certificate : common) {
                out.add(new Signature(certificate.getEncoded()));
            }
            return out.toArray(new Signature[0]);
        } catch (Exception refused) {
            return null;
        }
    }
}
