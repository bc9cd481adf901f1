/*
 * Shows a startup screen that checks a release service for a newer build of the running app before
 * handing off to the app's main activity. On create it fetches a signed release manifest in the
 * background, checks its RSA signature against the app's own signing certificate, and races that
 * check against a time budget and a cached copy of the last good manifest. The resolved offer
 * either launches the app directly or shows an update dialog. Accepting downloads the package over
 * HTTPS, checks its hash, package name, version and signer, then asks Android to install it.
 * Status events are posted fire-and-forget throughout.
 */
package com.ixvevio.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import unnamed.Api30WindowInsetsController;
import unnamed.LegacyWindowInsetsControllerImpl;
import unnamed.Insets;
import unnamed.LegacyWindowInsetsController;
import unnamed.SystemBarAppearance;
import unnamed.ViewInsetsHelper;
import unnamed.WindowInsetsCompat;
import unnamed.WindowStyleHelper;

public abstract class ReleaseGateActivity extends Activity {
    /**
     * Connect and read timeouts for the release manifest fetch, in milliseconds; the package
     * download reuses the connect value but allows a longer read.
     */
    private static final int CONTROL_CONNECT_MS = 8_000;
    private static final int CONTROL_READ_MS = 8_000;
    /**
     * Time after onCreate at which the gate stops waiting for the network and falls back to the
     * cached offer or to launching the app.
     */
    private static final long CHECK_BUDGET_MS = 15_000L;
    /**
     * Upper bound on package size, 250 MiB (262,144,000 bytes), enforced against the declared
     * length and again while streaming.
     */
    private static final long MAX_APK_BYTES = 250L * 1024L * 1024L;
    private static final String PREFS = "ixvevio_release_gate_v1";
    private static final String PREF_CACHED_RESPONSE = "cached_response";
    private static final String PREF_PENDING_APK = "pending_apk";
    private static final String PREF_ROLLOUT_SEED = "rollout_seed";
    /**
     * Static, so every gate instance shares one cached pool for the manifest fetch, the download
     * and event posts; each task runs off the main thread.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    /**
     * Posts results back to the main thread, since views and dialogs may only be touched there.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Set at most once by whichever of the timeout, the network result or the failure path decides
     * first; later arrivals see it set and do nothing.
     */
    private final AtomicBoolean resolved = new AtomicBoolean(false);
    /**
     * Captured in onCreate so launchNative can forward the link after dialogs and downloads have
     * run.
     */
    private Uri originalDeepLink;
    private TextView statusView;
    private ProgressBar progressView;
    /**
     * Remembered when an update is offered so onResume can resume the install after the user
     * grants permission in settings.
     */
    private ReleaseOffer activeOffer;
    private boolean awaitingInstallPermission;

    /**
     * Subclass hooks: the app id is checked against the signed manifest and sent in events and
     * launch links, the two URLs must pass the control host check, and the launch class and
     * default URL decide where the gate hands off.
     */
    public abstract String releaseAppId();
    public abstract String releaseManifestUrl();
    public abstract String releaseEventUrl();
    public abstract String productName();
    public abstract Class<?> launchActivityClass();
    public abstract String defaultLaunchUrl();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A subclass that handed its link off has finished already; no gate runs for it.
        if (isFinishing()) return;
        // Sets edge-to-edge drawing and light system bar icons through helper classes chosen by
        // SDK level, before any content is laid out.
        WindowStyleHelper.setDecorFitsSystemWindows(getWindow(), false);
        Window window = getWindow();
        getWindow().getDecorView();
        SystemBarAppearance appearance;
        if (Build.VERSION.SDK_INT >= 35) {
            appearance = new LegacyWindowInsetsControllerImpl(window);
        } else if (Build.VERSION.SDK_INT >= 30) {
            appearance = new Api30WindowInsetsController(window);
        } else {
            appearance = new LegacyWindowInsetsController(window);
        }
        appearance.setLightStatusBars(true);
        appearance.setLightNavigationBars(true);
        // A null intent leaves no link, and launchNative then falls back to the default URL.
        originalDeepLink = getIntent() == null ? null : getIntent().getData();
        // Must run before setStatus, which writes to the views created here.
        renderGate();
        setStatus("Checking for updates", true, 0);
        // The stored text goes through the full signature check again, so a cached copy is only
        // used if it still verifies against the installed certificate.
        ReleaseOffer cached = parseResponse(getPreferences().getString(PREF_CACHED_RESPONSE, ""));
        // If the check runs past its budget, fall back to the cached offer or open the app.
        main.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (resolved.get()) {
                    return;
                }
                // A cached offer is only shown if it is still newer than the installed build and
                // this install's bucket falls within its rollout.
                if (shouldOffer(cached)) {
                    resolveOffer(cached, "cached-timeout");
                    return;
                }
                // The compare-and-set stops a launch if the network result or failure path
                // resolved in the meantime.
                if (resolved.compareAndSet(false, true)) {
                    sendEvent("check_timeout", "launching_after_budget");
                    launchNative("check-timeout");
                }
            }
        }, CHECK_BUDGET_MS);
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Caps the manifest body at 96 KiB (98,304 bytes); a larger body fails with a
                    // SecurityException.
                    String responseText = fetchText(releaseManifestUrl(), CONTROL_CONNECT_MS, CONTROL_READ_MS, 96 * 1024);
                    ReleaseOffer offer = parseResponse(responseText);
                    // Turns an unverifiable manifest into the same failure path as a network
                    // error, so the cached offer can still apply.
                    if (offer == null) throw new SecurityException("Release response was not valid");
                    // The raw text is cached only after it verified, so the cache never holds a
                    // manifest that failed the check.
                    getPreferences().edit().putString(PREF_CACHED_RESPONSE, responseText).apply();
                    main.post(new Runnable() { @Override public void run() { resolveOffer(offer, "network"); } });
                } catch (Exception error) {
                    sendEvent("check_failed", safeDetail(error));
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (shouldOffer(cached)) {
                                resolveOffer(cached, "cached-offline");
                                return;
                            }
                            if (resolved.compareAndSet(false, true)) launchNative("check-failed");
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs when the user returns from the unknown-sources settings screen; the install resumes
        // only if permission is now granted and a verified package path was stored.
        if (awaitingInstallPermission && activeOffer != null && getPackageManager().canRequestPackageInstalls()) {
            awaitingInstallPermission = false;
            String pending = getPreferences().getString(PREF_PENDING_APK, "");
            if (!pending.isEmpty()) requestSystemInstall(new File(pending), activeOffer);
        }
    }

    /**
     * Builds the gate screen in code: the app icon, a title, the product name, a horizontal
     * progress bar and a status line, on one background colour also used for both system bars.
     */
    private void renderGate() {
        int background = Color.rgb(238, 244, 242);
        getWindow().setStatusBarColor(background);
        getWindow().setNavigationBarColor(background);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(dp(32), dp(48), dp(32), dp(48));
        root.setBackgroundColor(background);
        // Must run after the base padding is set, because that padding is captured as the fixed
        // base for inset handling.
        applySystemBarInsets(root);

        ImageView icon = new ImageView(this);
        icon.setImageResource(getApplicationInfo().icon);
        root.addView(icon, new LinearLayout.LayoutParams(dp(104), dp(104)));

        TextView title = new TextView(this);
        title.setText("ACME");
        title.setTextColor(Color.rgb(7, 19, 24));
        title.setTextSize(28);
        title.setTypeface(Typeface.create("sans-serif", Typeface.BOLD));
        title.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(-1, -2);
        titleParams.topMargin = dp(20);
        root.addView(title, titleParams);

        TextView product = new TextView(this);
        product.setText(productName());
        product.setTextColor(Color.rgb(52, 73, 78));
        product.setTextSize(16);
        product.setGravity(Gravity.CENTER);
        root.addView(product, new LinearLayout.LayoutParams(-1, -2));

        // Starts indeterminate; setStatus switches it to determinate only when a positive
        // percentage is known.
        progressView = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        progressView.setIndeterminate(true);
        progressView.setMax(100);
        LinearLayout.LayoutParams progressParams = new LinearLayout.LayoutParams(-1, dp(4));
        progressParams.topMargin = dp(34);
        root.addView(progressView, progressParams);

        statusView = new TextView(this);
        statusView.setText("Checking for a trusted release");
        statusView.setTextColor(Color.rgb(72, 92, 96));
        statusView.setTextSize(13);
        statusView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams statusParams = new LinearLayout.LayoutParams(-1, -2);
        statusParams.topMargin = dp(14);
        root.addView(statusView, statusParams);
        setContentView(root);
    }

    private void applySystemBarInsets(LinearLayout root) {
        // The base padding is captured once so each inset dispatch adds to the original values
        // instead of stacking on padding applied by an earlier dispatch.
        int left = root.getPaddingLeft(), top = root.getPaddingTop(), right = root.getPaddingRight(), bottom = root.getPaddingBottom();
        ViewInsetsHelper.setOnApplyWindowInsetsListener(root, (view, insets) -> applyInsetPadding(left, top, right, bottom, view, insets));
        root.requestApplyInsets();
    }

    /**
     * Adds the inset edges for the given type mask to the captured base padding and returns the
     * insets unchanged, so children still receive them.
     */
    private static WindowInsetsCompat applyInsetPadding(int left, int top, int right, int bottom, View view, WindowInsetsCompat insets) {
        Insets bars = insets.impl.getInsets(519);
        view.setPadding(left + bars.left, top + bars.top, right + bars.right, bottom + bars.bottom);
        return insets;
    }

    private void resolveOffer(ReleaseOffer offer, String source) {
        // The null check comes before the compare-and-set, so a missing offer never uses up the
        // single resolution.
        if (offer == null || !resolved.compareAndSet(false, true)) return;
        long current = currentVersionCode();
        // The same availability and rollout test as shouldOffer; an offer that fails it launches
        // the app with state "current".
        if (offer.isAvailable(current) && offer.inRollout(rolloutBucket())) {
            activeOffer = offer;
            boolean required = offer.isRequired(current, System.currentTimeMillis());
            sendEvent("update_available", required ? "required" : "optional");
            setStatus("Update available", false, 0);
            showUpdateDialog(offer, required, source);
        } else {
            sendEvent("check_ok", "current_or_outside_rollout source=" + source);
            launchNative("current");
        }
    }

    /**
     * The dialog cannot be dismissed by back or outside touch, so the user must pick update or
     * continue. A required update changes the title, the negative label, and the event and launch
     * state reported.
     */
    private void showUpdateDialog(ReleaseOffer offer, boolean required, String source) {
        String title = required ? "Security update required" : "ACME update available";
        StringBuilder body = new StringBuilder();
        body.append(productName()).append(' ').append(offer.versionName).append(" is ready. The package will be verified before Android asks to install it.");
        if (!offer.releaseNotes.isEmpty()) body.append("\n\n").append(offer.releaseNotes);
        AlertDialog dialog = new AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(body.toString())
            .setPositiveButton("Update now", (d, which) -> downloadAndInstall(offer))
            .setNegativeButton(required ? "Local access" : "Later", (d, which) -> {
                sendEvent(required ? "required_local_access" : "update_deferred", source);
                launchNative(required ? "required-local" : "deferred");
            })
            .create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Download and verification run on the executor; the package path is stored only after
     * verifyApk passes, so onResume never installs an unverified file. Any failure is reported and
     * offered for retry on the main thread.
     */
    private void downloadAndInstall(ReleaseOffer offer) {
        setStatus("Downloading verified update", true, 0);
        sendEvent("download_started", String.valueOf(offer.versionCode));
        EXECUTOR.execute(() -> {
            try {
                File apk = downloadApk(offer);
                verifyApk(apk, offer);
                getPreferences().edit().putString(PREF_PENDING_APK, apk.getAbsolutePath()).apply();
                sendEvent("update_verified", String.valueOf(offer.versionCode));
                main.post(() -> requestSystemInstall(apk, offer));
            } catch (Exception error) {
                sendEvent("update_failed", safeDetail(error));
                main.post(() -> showUpdateFailure(offer, error));
            }
        });
    }

    private File downloadApk(ReleaseOffer offer) throws IOException {
        // The updates folder under internal files is emptied before each download, so a retry
        // always starts from an empty folder.
        File folder = new File(getFilesDir(), "updates");
        if (!folder.exists() && !folder.mkdirs()) {
            throw new IllegalStateException("Update folder is unavailable");
        }
        File[] existing = folder.listFiles();
        if (existing != null) for (File file : existing) if (!file.delete()) file.deleteOnExit();
        // For example, app id "notes" and version code 42 give "notes-42.apk".
        File output = new File(folder, releaseAppId() + "-" + offer.versionCode + ".apk");
        URL url = new URL(offer.apkUrl);
        // Redirects are followed by hand so every hop is checked against the download host rule;
        // four passes allow at most three redirects before the final 200.
        for (int redirects = 0; redirects < 4; redirects++) {
            requireTrustedDownload(url);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(CONTROL_CONNECT_MS);
            connection.setReadTimeout(20_000);
            connection.setInstanceFollowRedirects(false);
            connection.setRequestProperty("Accept", "application/vnd.android.package-archive");
            connection.setRequestProperty("Cache-Control", "no-cache");
            int code = connection.getResponseCode();
            if (code >= 300 && code < 400) {
                String location = connection.getHeaderField("Location");
                connection.disconnect();
                if (location == null) {
                    throw new SecurityException("Update redirect was incomplete");
                }
                // Resolves a relative Location header against the URL just requested.
                url = new URL(url, location);
                continue;
            }
            if (code != 200) {
                throw new IllegalStateException("Update server returned " + code);
            }
            // The declared length is -1 when the server does not send one; then only the streaming
            // limit applies and no percentage is shown.
            long expected = connection.getContentLengthLong();
            if (expected > MAX_APK_BYTES) {
                throw new SecurityException("Update package is too large");
            }
            try (InputStream input = new BufferedInputStream(connection.getInputStream());
                 OutputStream fileOutput = new BufferedOutputStream(new FileOutputStream(output))) {
                byte[] buffer = new byte[64 * 1024];
                long total = 0;
                int count;
                while ((count = input.read(buffer)) != -1) {
                    total += count;
                    // Checked before writing, so the file never holds more than the limit plus one
                    // buffer.
                    if (total > MAX_APK_BYTES) throw new SecurityException("Update package exceeded its size limit");
                    fileOutput.write(buffer, 0, count);
                    if (expected > 0) {
                        // For example, 50 MiB received of a declared 200 MiB gives 25; the result
                        // is capped at 100 in case the server under-declares.
                        int percent = (int) Math.min(100L, total * 100L / expected);
                        main.post(() -> setStatus("Downloading verified update", true, percent));
                    }
                }
            } finally {
                connection.disconnect();
            }
            return output;
        }
        throw new SecurityException("Too many update redirects");
    }

    /**
     * Reads a response body into memory after checking the host, failing on any status other than
     * 200 or once more than maxBytes arrive; the connection is always disconnected.
     */
    private String fetchText(String address, int connectTimeout, int readTimeout, int maxBytes) throws IOException {
        URL url = new URL(address);
        requireTrustedControl(url);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(connectTimeout);
        connection.setReadTimeout(readTimeout);
        connection.setRequestProperty("Accept", "application/json");
        connection.setRequestProperty("Cache-Control", "no-cache");
        try {
            if (connection.getResponseCode() != 200) throw new IllegalStateException("Release service unavailable");
            try (InputStream input = connection.getInputStream();
                 ByteArrayOutputStream output = new ByteArrayOutputStream()) {
                byte[] buffer = new byte[8192];
                int total = 0;
                int count;
                while ((count = input.read(buffer)) != -1) {
                    total += count;
                    if (total > maxBytes) throw new SecurityException("Release response was too large");
                    output.write(buffer, 0, count);
                }
                // The body is decoded as UTF-8 whatever charset the server declares.
                return output.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Checks run in order of cost: file hash against the signed manifest, then Android's parse of
     * the archive, package name, exact version code, and finally that the single signer matches
     * both the installed app's signer and the manifest's certificate hash. Any mismatch throws
     * before the path is stored.
     */
    private void verifyApk(File apk, ReleaseOffer offer) throws PackageManager.NameNotFoundException, IOException, NoSuchAlgorithmException {
        String actualDigest = sha256(apk);
        if (!constantTimeHexEquals(actualDigest, offer.sha256)) {
            throw new SecurityException("Package checksum did not match");
        }
        // API 28 and later expose signers through signingInfo; older levels use the signatures
        // array.
        int flags = Build.VERSION.SDK_INT >= 28 ? PackageManager.GET_SIGNING_CERTIFICATES : PackageManager.GET_SIGNATURES;
        PackageInfo candidate = getPackageManager().getPackageArchiveInfo(apk.getAbsolutePath(), flags);
        if (candidate == null) {
            throw new SecurityException("Android could not inspect the package");
        }
        if (!getPackageName().equals(candidate.packageName)) {
            throw new SecurityException("Package identity did not match");
        }
        long candidateVersion = Build.VERSION.SDK_INT >= 28 ? candidate.getLongVersionCode() : candidate.versionCode;
        if (candidateVersion != offer.versionCode) {
            throw new SecurityException("Package version did not match");
        }
        String candidateFingerprint = fingerprint(firstSignature(candidate));
        String installedFingerprint = fingerprint(firstSignature(installedPackageInfo()));
        // Requiring both matches means the manifest cannot point at a package signed by a
        // different key even if its hashes agree.
        if (!constantTimeHexEquals(candidateFingerprint, installedFingerprint) || !constantTimeHexEquals(candidateFingerprint, offer.signingCertificateSha256)) {
            throw new SecurityException("Package signing certificate did not match");
        }
    }

    /**
     * Touches views, so it must run on the main thread; every caller is either on it or posts to
     * it. A progress of zero or less shows the indeterminate animation.
     */
    private void setStatus(String text, boolean loading, int progress) {
        statusView.setText(text);
        progressView.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
        progressView.setIndeterminate(progress <= 0);
        if (progress > 0) progressView.setProgress(progress);
    }

    /**
     * Same test as resolveOffer, but with no side effects, so the timeout and failure paths can
     * test the cached offer first.
     */
    private boolean shouldOffer(ReleaseOffer offer) {
        if (offer == null) return false;
        long current = currentVersionCode();
        return offer.isAvailable(current) && offer.inRollout(rolloutBucket());
    }

    /**
     * Events are fire-and-forget on the shared executor and never delay the gate.
     */
    private void sendEvent(String event, String detail) {
        EXECUTOR.execute(() -> postEvent(event, detail));
    }

    /**
     * Posts one JSON event with short 1.5 s timeouts; every exception is swallowed so event
     * failures never affect the update flow.
     */
    public void postEvent(String event, String detail) {
        HttpURLConnection connection = null;
        try {
            URL eventUrl = new URL(releaseEventUrl());
            requireTrustedControl(eventUrl);
            connection = (HttpURLConnection) eventUrl.openConnection();
            connection.setConnectTimeout(1_500);
            connection.setReadTimeout(1_500);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            JSONObject payload = new JSONObject();
            payload.put("platform", "android");
            payload.put("appId", releaseAppId());
            payload.put("versionCode", currentVersionCode());
            payload.put("versionName", currentVersionName());
            payload.put("event", event);
            // Detail is cut to 80 characters; safeDetail has already cut error text to 160.
            payload.put("detail", detail == null ? "" : detail.substring(0, Math.min(80, detail.length())));
            payload.put("sdk", Build.VERSION.SDK_INT);
            payload.put("observedAt", System.currentTimeMillis());
            byte[] body = payload.toString().getBytes(StandardCharsets.UTF_8);
            try (OutputStream output = new BufferedOutputStream(connection.getOutputStream())) { output.write(body); }
            // Reading the status code makes the request complete before disconnect; the value is
            // not used.
            connection.getResponseCode();
        } catch (Exception ignored) {
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    /**
     * The manifest may wrap the signed part under "release" or carry it at the top level. The
     * payload is URL-safe unpadded Base64 of a JSON object, signed with SHA256withRSA by the key
     * in the app's own signing certificate. Any parse, decode or signature error returns null.
     */
    private ReleaseOffer parseResponse(String text) {
        if (text == null || text.trim().isEmpty()) return null;
        try {
            JSONObject response = new JSONObject(text);
            // Delivery state and the rollout cap are read from the top level of the response; the
            // other offer fields come from the verified payload.
            String deliveryState = response.optString("deliveryState", "active");
            int responseCap = clampPercent(response.optInt("rolloutPercentCap", 100));
            JSONObject package_ = response.optJSONObject("release");
            if (package_ == null) package_ = response;
            if (!"SHA256withRSA".equals(package_.optString("algorithm"))) return null;
            byte[] payload = Base64.decode(package_.getString("payload"), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            byte[] signature = Base64.decode(package_.getString("signature"), Base64.DEFAULT);
            java.security.Signature verifier = java.security.Signature.getInstance("SHA256withRSA");
            verifier.initVerify(installedCertificate().getPublicKey());
            verifier.update(payload);
            if (!verifier.verify(signature)) return null;
            JSONObject release = new JSONObject(new String(payload, StandardCharsets.UTF_8));
            // The signed payload must declare schema 1, platform android, this app id and this
            // package name, or the offer is dropped.
            if (release.optInt("schema") != 1 || !"android".equals(release.optString("platform"))) return null;
            if (!releaseAppId().equals(release.optString("appId")) || !getPackageName().equals(release.optString("packageName"))) return null;
            String apkUrl = release.getString("apkUrl");
            // The download URL is checked here too, so an offer with an untrusted host is rejected
            // before it is ever shown.
            requireTrustedDownload(new URL(apkUrl));
            return new ReleaseOffer(
                deliveryState,
                Math.min(responseCap, clampPercent(release.optInt("rolloutPercent", 100))),
                release.getLong("versionCode"),
                release.optString("versionName", String.valueOf(release.getLong("versionCode"))),
                release.optLong("minimumSupportedVersionCode", 0L),
                release.optLong("mandatoryAfterEpochMs", 0L),
                release.optString("urgency", "optional"),
                release.optString("releaseNotes", ""),
                apkUrl,
                release.getString("sha256").toLowerCase(Locale.US),
                release.getString("signingCertificateSha256").toLowerCase(Locale.US));
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Parses the single signer of the installed app into an X.509 certificate whose public key
     * verifies manifests.
     */
    private X509Certificate installedCertificate() throws PackageManager.NameNotFoundException, CertificateException {
        Signature installedSignature = firstSignature(installedPackageInfo());
        CertificateFactory factory = CertificateFactory.getInstance("X.509");
        return (X509Certificate) factory.generateCertificate(new ByteArrayInputStream(installedSignature.toByteArray()));
    }

    private PackageInfo installedPackageInfo() throws PackageManager.NameNotFoundException {
        int flags = Build.VERSION.SDK_INT >= 28 ? PackageManager.GET_SIGNING_CERTIFICATES : PackageManager.GET_SIGNATURES;
        return getPackageManager().getPackageInfo(getPackageName(), flags);
    }

    /**
     * Exactly one signer is required; zero, several or a missing array throw a SecurityException.
     * parseResponse turns that into no offer, and verifyApk lets it fail the update.
     */
    private Signature firstSignature(PackageInfo package_) {
        Signature[] signatures;
        if (Build.VERSION.SDK_INT >= 28) {
            if (package_.signingInfo == null) {
                throw new SecurityException("Signing information was unavailable");
            }
            signatures = package_.signingInfo.getApkContentsSigners();
        } else {
            signatures = package_.signatures;
        }
        if (signatures == null || signatures.length != 1) {
            throw new SecurityException("A single signing certificate is required");
        }
        return signatures[0];
    }

    /**
     * Without install permission, the user is sent to the unknown-sources settings screen and
     * onResume retries on return. With it, the verified file is shared through the app's
     * FileProvider with a read grant and the system installer is opened.
     */
    private void requestSystemInstall(File apk, ReleaseOffer offer) {
        if (!getPackageManager().canRequestPackageInstalls()) {
            awaitingInstallPermission = true;
            try {
                startActivity(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + getPackageName())));
            } catch (ActivityNotFoundException error) {
                showUpdateFailure(offer, new IllegalStateException("Android did not expose install permission settings"));
            }
            return;
        }
        try {
            // The authority is the package name plus ".fileprovider" and must match a provider
            // declared for that authority, or getUriForFile throws and the failure dialog shows.
            Uri contentUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", apk);
            Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(Intent.EXTRA_RETURN_RESULT, true);
            sendEvent("install_prompted", String.valueOf(offer.versionCode));
            startActivity(intent);
        } catch (Exception error) {
            showUpdateFailure(offer, error);
        }
    }

    /**
     * Shows a non-cancelable failure dialog. Retry runs the whole download and verification again;
     * the other button launches the app, labelled and reported by whether the update is now
     * required.
     */
    private void showUpdateFailure(ReleaseOffer offer, Exception error) {
        boolean required = offer.isRequired(currentVersionCode(), System.currentTimeMillis());
        setStatus("Update paused", false, 0);
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
            .setTitle("Update could not be verified")
            .setMessage("Nothing was installed. Check your connection and try again.\n\n" + safeDetail(error))
            .setPositiveButton("Try again", (dialog, which) -> downloadAndInstall(offer));
        builder.setNegativeButton(required ? "Local access" : "Continue", (dialog, which) -> launchNative(required ? "required-local" : "update-failed"))
            .setCancelable(false)
            .show();
    }

    /**
     * Hands off to the subclass's launch activity and finishes the gate. Share intents are
     * forwarded with their type, extras, clip data and URI grant flags. Any other launch becomes a
     * VIEW intent carrying the deep link or the default URL, plus the app id, installed version
     * code and the given update state as query parameters.
     */
    private void launchNative(String nativeUpdateState) {
        try {
            Intent nativeIntent = new Intent(this, launchActivityClass());
            Intent original = getIntent();
            String action = original == null ? "" : original.getAction();
            if (Intent.ACTION_SEND.equals(action) || Intent.ACTION_SEND_MULTIPLE.equals(action)) {
                nativeIntent.setAction(action);
                nativeIntent.setType(original.getType());
                if (original.getExtras() != null) nativeIntent.putExtras(original.getExtras());
                nativeIntent.setClipData(original.getClipData());
                nativeIntent.addFlags(original.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
            } else {
                // A deep link is kept only if trustedDeepLink accepts it; otherwise the default
                // URL is used.
                Uri base = trustedDeepLink(originalDeepLink) ? originalDeepLink : Uri.parse(defaultLaunchUrl());
                Uri.Builder builder = base.buildUpon();
                builder.appendQueryParameter("nativeApp", releaseAppId());
                builder.appendQueryParameter("nativeVersionCode", String.valueOf(currentVersionCode()));
                builder.appendQueryParameter("nativeUpdateState", nativeUpdateState);
                nativeIntent.setAction(Intent.ACTION_VIEW);
                nativeIntent.setData(builder.build());
            }
            startActivity(nativeIntent);
            // Finishing removes the gate from the back stack, so back does not return to it.
            finish();
        } catch (Exception error) {
            // If the launch fails, the gate stays open with this message and no further action.
            statusView.setText("ACME could not open. Please restart the app.");
        }
    }

    /**
     * Accepts only https links whose host is the app's own domain or a subdomain of it; the
     * leading dot in the suffix stops a host that merely ends in the same letters from matching.
     */
    private boolean trustedDeepLink(Uri uri) {
        if (uri == null || !"https".equalsIgnoreCase(uri.getScheme())) return false;
        String host = uri.getHost();
        return host != null && (host.equals("acme.example") || host.endsWith(".acme.example"));
    }

    /**
     * Manifest and event URLs may use the app's domain family or one of two fixed mirror hosts,
     * and must use https.
     */
    private void requireTrustedControl(URL url) {
        String host = url.getHost().toLowerCase(Locale.US);
        boolean trusted = host.equals("acme.example") || host.endsWith(".acme.example")
            || host.equals("node1.mirror.example") || host.equals("node2.mirror.example");
        if (!"https".equalsIgnoreCase(url.getProtocol()) || !trusted) {
            throw new SecurityException("Release control host was not trusted");
        }
    }

    /**
     * Package downloads are stricter than control calls: only https on the app's own domain
     * family.
     */
    private void requireTrustedDownload(URL url) {
        String host = url.getHost().toLowerCase(Locale.US);
        if (!"https".equalsIgnoreCase(url.getProtocol()) || !(host.equals("acme.example") || host.endsWith(".acme.example"))) {
            throw new SecurityException("Update download host was not trusted");
        }
    }

    /**
     * Returns 0 if the package lookup fails, so any offer with a positive version code counts as
     * newer.
     */
    private long currentVersionCode() {
        try {
            PackageInfo package_ = getPackageManager().getPackageInfo(getPackageName(), 0);
            return Build.VERSION.SDK_INT >= 28 ? package_.getLongVersionCode() : package_.versionCode;
        } catch (Exception ignored) {
            return 0L;
        }
    }

    private String currentVersionName() {
        try {
            String name = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (Exception ignored) {
            return "";
        }
    }

    // Stable per-install bucket in [0, 100), derived from a seed stored on first use.
    private int rolloutBucket() {
        SharedPreferences preferences = getPreferences();
        String seed = preferences.getString(PREF_ROLLOUT_SEED, "");
        // The seed is created once and kept, so the bucket stays the same across launches until
        // app data is cleared.
        if (seed.isEmpty()) {
            seed = UUID.randomUUID().toString();
            preferences.edit().putString(PREF_ROLLOUT_SEED, seed).apply();
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(seed.getBytes(StandardCharsets.UTF_8));
            // The first two digest bytes form a number from 0 to 65535, reduced modulo 100; for
            // example bytes 0x12 and 0x34 give 4660, bucket 60.
            return ((digest[0] & 0xff) << 8 | (digest[1] & 0xff)) % 100;
        } catch (Exception ignored) {
            return 0;
        }
    }

    private SharedPreferences getPreferences() { return getSharedPreferences(PREFS, MODE_PRIVATE); }
    /**
     * Converts dp to pixels; at density 2.0, dp(32) gives 64.
     */
    private int dp(int value) { return Math.round(value * getResources().getDisplayMetrics().density); }
    private static int clampPercent(int v) { return Math.max(0, Math.min(100, v)); }

    /**
     * SHA-256 of the certificate bytes as 64 lowercase hex characters, the same form as the
     * manifest's certificate hash.
     */
    private static String fingerprint(Signature s) throws NoSuchAlgorithmException {
        return hex(MessageDigest.getInstance("SHA-256").digest(s.toByteArray()));
    }

    private static String sha256(File file) throws IOException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        try (InputStream input = new FileInputStream(file)) {
            byte[] buffer = new byte[64 * 1024];
            int count;
            while ((count = input.read(buffer)) != -1) digest.update(buffer, 0, count);
        }
        return hex(digest.digest());
    }

    /**
     * Two lowercase hex digits per byte, with sign masked off, so byte -1 becomes "ff".
     */
    private static String hex(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) builder.append(String.format(Locale.US, "%02x", b & 0xff));
        return builder.toString();
    }

    /**
     * Both strings are lowercased before comparing; a null input or a length mismatch returns
     * false, and equal lengths are compared with MessageDigest.isEqual.
     */
    private static boolean constantTimeHexEquals(String left, String right) {
        if (left == null || right == null) return false;
        byte[] a = left.toLowerCase(Locale.US).getBytes(StandardCharsets.US_ASCII);
        byte[] b = right.toLowerCase(Locale.US).getBytes(StandardCharsets.US_ASCII);
        return a.length == b.length && MessageDigest.isEqual(a, b);
    }

    /**
     * Falls back to the exception's simple class name when it has no message, and keeps at most
     * 160 characters for events and dialogs.
     */
    private static String safeDetail(Exception error) {
        String message = error == null ? "unknown_error" : error.getMessage();
        if (message == null || message.trim().isEmpty()) message = error.getClass().getSimpleName();
        return message.substring(0, Math.min(160, message.length()));
    }

    /**
     * Immutable offer built only by parseResponse from a verified manifest; the gate keeps no
     * other copy of these values.
     */
    public static final class ReleaseOffer {
        final String deliveryState;
        final int rolloutPercent;
        final long versionCode;
        final String versionName;
        final long minimumSupportedVersionCode;
        final long mandatoryAfterEpochMs;
        final String urgency;
        final String releaseNotes;
        final String apkUrl;
        final String sha256;
        final String signingCertificateSha256;
        public ReleaseOffer(String deliveryState, int rolloutPercent, long versionCode, String versionName,
                     long minimumSupportedVersionCode, long mandatoryAfterEpochMs, String urgency,
                     String releaseNotes, String apkUrl, String sha256, String signingCertificateSha256) {
            this.deliveryState = deliveryState;
            this.rolloutPercent = rolloutPercent;
            this.versionCode = versionCode;
            this.versionName = versionName;
            this.minimumSupportedVersionCode = minimumSupportedVersionCode;
            this.mandatoryAfterEpochMs = mandatoryAfterEpochMs;
            this.urgency = urgency;
            this.releaseNotes = releaseNotes;
            this.apkUrl = apkUrl;
            this.sha256 = sha256;
            this.signingCertificateSha256 = signingCertificateSha256;
        }
        /**
         * A bucket below the percentage is included: 25 admits buckets 0 to 24, and 0 admits none.
         */
        public boolean inRollout(int bucket) { return rolloutPercent > 0 && bucket < rolloutPercent; }
        /**
         * The delivery state must be exactly "active", and the offered version code must be
         * strictly greater than the installed one.
         */
        public boolean isAvailable(long currentVersionCode) { return "active".equals(deliveryState) && versionCode > currentVersionCode; }
        // Nothing is required before the mandatory time, when one is set.
        public boolean isRequired(long currentVersionCode, long now) {
            // For example, with no mandatory time, urgency "optional", a minimum of 120 and an
            // installed version of 115, the update is required.
            return (mandatoryAfterEpochMs <= 0 || now >= mandatoryAfterEpochMs)
                && ("required".equals(urgency)
                    || (minimumSupportedVersionCode > 0 && currentVersionCode < minimumSupportedVersionCode));
        }
    }
}
