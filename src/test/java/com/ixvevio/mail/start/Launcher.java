/*
 * Drives the app under Robolectric as a scripted phone session. The constructor prepares the
 * package manager, the biometrics and StandInServer; launch and step then act and call settle.
 * settle keeps pumping the main looper and mirrors each activity or service start, stop and finish
 * the app requested onto its own back stack and service map. Entry flags keep lifecycle calls from
 * repeating. Reading, finding and tapping all go through windows(), so they only ever see the top
 * activity. show prints a report and uses counters so that only server events new since the last
 * report appear.
 */
package com.ixvevio.mail.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.biometrics.BiometricManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcelable;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import stubs.server.StandInServer;
import unnamed.AbstractComposeHost;
import unnamed.LayoutNode;
import unnamed.TextContent;
import unnamed.TextFieldContent;

/**
 * The host that runs the app as a phone would, on Robolectric: it starts the stand-in server,
 * registers the release certificate as the app's signer, launches an activity from an intent the
 * way the system does (the launcher's MAIN/LAUNCHER intent, or a VIEW/SEND intent resolved against
 * the manifest), follows the activities and services the app starts (an activity's finish() pops
 * it; intents for other apps - browser, settings, installer - are shown, not followed), and acts
 * as the user: taps, long-presses, swipes or pulls a text, types into a field, presses back, waits,
 * opens a posted notification or one of its actions, answers the system's biometric prompt. It reads the screen (the texts of the top activity's windows, Compose
 * hosts included) and draws it into a PNG.
 */
public final class Launcher {
    /**
     * Intents whose component or resolved activity belongs to this package are run; any other
     * package is only recorded as an outside screen.
     */
    public static final String PACKAGE = "com.ixvevio.mail";
    /** The browser installed on the host's phone: links for the outside world open there. */
    public static final String BROWSER = "com.android.chrome";
    /**
     * The framework resources that aapt links the release APK against; publishRelease needs this
     * file to exist on the host.
     */
    private static final String FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk";
    /** The screen counts as settled once it has not changed for this long. */
    private static final long QUIET_MS = 1500;
    /**
     * Upper bound for settle and for the wait step's text wait, so a screen that never stops
     * changing cannot block a run.
     */
    private static final long SETTLE_MAX_MS = 30_000;

    private final Application app;
    private final PackageManager packageManager;
    private final PrintStream out;
    /**
     * The back stack, bottom first; the last element is the screen on top. Other apps' screens are
     * entries without a controller.
     */
    private final List<Entry> stack = new ArrayList<>();
    /**
     * Running services keyed by class name, in insertion order; the map's size also serves as the
     * start id passed to startCommand.
     */
    private final Map<String, ServiceController<? extends Service>> services = new LinkedHashMap<>();
    /**
     * How many release events the server already held when this launcher was built; releaseEvents
     * names only those after it.
     */
    private final int eventsBefore;
    /**
     * How far show has printed the release events; each show prints only those from this index on.
     */
    private int eventsShown;
    /**
     * How many gateway mails to the internet show has already printed.
     */
    private int internetShown;
    /**
     * deviceId joined with subscribedAt for each push registration already printed; a
     * re-subscription with a new time prints again.
     */
    private final java.util.Set<String> pushesShown = new java.util.HashSet<>();
    /**
     * Wall-clock time up to which the main looper's clock has been advanced; pump moves it on by
     * the real time since.
     */
    private long clockSyncedAt;

    /** One screen on the back stack: an activity of the app, or another app's activity (shown, not run). */
    private static final class Entry {
        /**
         * Null for another app's screen, in which case external holds that screen's intent.
         */
        final ActivityController<? extends Activity> controller;
        final Intent external;
        /**
         * resumed and stopped record the lifecycle state, so pause, stop and resume call the
         * controller only on a real change; a new entry starts with neither set.
         */
        boolean resumed;
        boolean stopped;

        Entry(ActivityController<? extends Activity> controller, Intent external) {
            this.controller = controller;
            this.external = external;
        }

        /**
         * Null for an outside entry, so callers test controller before using the activity.
         */
        Activity activity() {
            return controller == null ? null : controller.get();
        }
    }

    /**
     * Starts the stand-in server before the app's process starts (from a test class's
     * BeforeClass, which Robolectric runs before it creates the Application).
     */
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    /**
     * Sets up the host's phone: the stand-in server runs (its hosts file and trust store point the
     * app's URLs at it), the server's release certificate is the installed app's signing
     * certificate, a browser is installed, and the server publishes no newer release.
     */
    public Launcher(PrintStream out) throws Exception {
        this.out = out;
        this.app = RuntimeEnvironment.getApplication();
        this.packageManager = app.getPackageManager();
        // A 360 by 780 dp screen at xhdpi, twice mdpi density, so screenWidth and screenHeight
        // report 720 by 1560 pixels.
        RuntimeEnvironment.setQualifiers("w360dp-h780dp-xhdpi");
        // The server must be running before its certificate is read below.
        StandInServer.start();
        // The installed package's info is edited in place, so later lookups by the app see the
        // server's certificate both as the legacy signatures and as the signing info.
        PackageInfo info = shadowOf(packageManager).getInternalMutablePackageInfo(app.getPackageName());
        Signature signature = new Signature(StandInServer.certificate().getEncoded());
        info.signatures = new Signature[] {signature};
        SigningInfo signingInfo = new SigningInfo();
        shadowOf(signingInfo).setSignatures(new Signature[] {signature});
        info.signingInfo = signingInfo;
        installBrowser();
        // No fingerprint or face is enrolled until a step enrolls one.
        ((ShadowBiometricManager) Shadow.extract(app.getSystemService(BiometricManager.class))).setCanAuthenticate(false);
        // Puts the server back to signing with the release key and to offering only the installed
        // version with an empty APK, so an update check finds nothing newer.
        StandInServer.signManifestWithOtherKey(false);
        StandInServer.offerRelease(installedVersionCode(), installedVersionName(), "optional", "", 100, new byte[0]);
        // Release events and external mail that exist before this point count as already shown.
        eventsBefore = StandInServer.releaseEvents().size();
        eventsShown = eventsBefore;
        internetShown = StandInServer.externalMail().size();
        // The clock sync starts now, so the first pump does not jump the app's clock by the time
        // before construction.
        clockSyncedAt = System.currentTimeMillis();
    }

    /**
     * Installs a package with one activity that takes VIEW intents for http and https links, so
     * that follow has a handler name for outside web links.
     */
    private void installBrowser() {
        PackageInfo browser = new PackageInfo();
        browser.packageName = BROWSER;
        browser.applicationInfo = new android.content.pm.ApplicationInfo();
        browser.applicationInfo.packageName = BROWSER;
        shadowOf(packageManager).installPackage(browser);
        ComponentName component = new ComponentName(BROWSER, "com.google.android.apps.chrome.IntentDispatcher");
        shadowOf(packageManager).addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        // DEFAULT is required because follow resolves with MATCH_DEFAULT_ONLY; BROWSABLE matches
        // the category viewIntent adds.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        shadowOf(packageManager).addIntentFilterForActivity(component, filter);
    }

    /**
     * Read from the installed package, so publishRelease needs a larger code for its release to
     * count as newer.
     */
    public long installedVersionCode() throws Exception {
        return packageManager.getPackageInfo(PACKAGE, 0).getLongVersionCode();
    }

    private String installedVersionName() throws Exception {
        return packageManager.getPackageInfo(PACKAGE, 0).versionName;
    }

    // ---- the stand-in server's state ----

    /**
     * Publishes a newer release on the stand-in server: an APK of the app's manifest at this
     * version (built by aapt), signed with the release key, offered to everyone.
     */
    public void publishRelease(long versionCode, String versionName, String urgency) throws Exception {
        // Each version builds in its own directory under target/start, so earlier builds stay on
        // disk.
        File dir = new File("target/start/release-" + versionCode);
        dir.mkdirs();
        // Only the first versionCode and versionName attributes of the app's manifest are
        // replaced; if either attribute is missing, its old value stays in the APK.
        String manifest = new String(Files.readAllBytes(new File("src/main/AndroidManifest.xml").toPath()), StandardCharsets.UTF_8)
                .replaceFirst("android:versionCode=\"[0-9]+\"", "android:versionCode=\"" + versionCode + "\"")
                .replaceFirst("android:versionName=\"[^\"]*\"", "android:versionName=\"" + versionName + "\"");
        File manifestFile = new File(dir, "AndroidManifest.xml");
        Files.write(manifestFile.toPath(), manifest.getBytes(StandardCharsets.UTF_8));
        File unsigned = new File(dir, "unsigned.apk");
        // aapt packages the edited manifest with the app's resources against the framework's. Its
        // error stream is merged into its output so that a failure message contains both.
        Process aapt = new ProcessBuilder("aapt", "package", "-f", "-M", manifestFile.getPath(), "-S", "src/main/res",
                "-I", FRAMEWORK_RES, "-F", unsigned.getPath()).redirectErrorStream(true).start();
        // The output is read in full before waitFor, so the process cannot stall on a full pipe.
        String log = new String(aapt.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (aapt.waitFor() != 0) {
            throw new IllegalStateException("aapt could not build the release APK: " + log);
        }
        // The signed bytes become the offered release, where the constructor's offer carried an
        // empty APK.
        byte[] apk = StandInServer.signApk(Files.readAllBytes(unsigned.toPath()));
        StandInServer.offerRelease(versionCode, versionName, urgency, "", 100, apk);
        out.println("server: publishes release " + versionName + " (" + versionCode + ", " + urgency + "), APK signed with the release key");
    }

    /** From now on the stand-in server signs its release manifest with a key other than the release key. */
    public void signManifestWithOtherKey() throws Exception {
        StandInServer.signManifestWithOtherKey(true);
        out.println("server: signs the release manifest with another key");
    }

    // ---- intents ----

    /** The intent a launcher sends: MAIN/LAUNCHER, resolved through the package manager. */
    public Intent launcherIntent() {
        // setPackage limits the query to this app, so another package's launcher activity is never
        // picked.
        Intent query = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(PACKAGE);
        List<ResolveInfo> found = packageManager.queryIntentActivities(query, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("The manifest declares no launcher activity.");
        }
        // When several launcher activities are declared, the first result is used.
        ActivityInfo info = found.get(0).activityInfo;
        // Starts as a home screen would: in a new task, resetting an existing task if needed.
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(new ComponentName(info.packageName, info.name))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
    }

    /** A link opened from outside the app (a browser or another app): VIEW, BROWSABLE. */
    public static Intent viewIntent(String uri) {
        // Only the URI and BROWSABLE are set; follow decides the handler and prefers this app when
        // one of its filters matches.
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    // ---- starting and following activities ----

    /** Starts the intent as the system would for another app, then lets the app settle. */
    public void launch(Intent intent) {
        out.println("launch: " + describe(intent));
        follow(intent);
        settle();
    }

    /**
     * Decides whether an intent runs inside the app or becomes an outside screen. An explicit
     * component of this package must be declared in the manifest. An explicit component of another
     * package goes outside with that package as the handler. An implicit intent resolves with
     * MATCH_DEFAULT_ONLY: the first match in this package wins even if another app matched
     * earlier; otherwise the first match's package names the handler.
     */
    private void follow(Intent intent) {
        ComponentName component = intent.getComponent();
        // A package set on an implicit intent restricts resolution to that package, and matches
        // elsewhere are ignored.
        String targetPackage = component != null ? component.getPackageName() : intent.getPackage();
        ActivityInfo target = null;
        if (component != null) {
            if (PACKAGE.equals(component.getPackageName())) {
                try {
                    target = packageManager.getActivityInfo(component, 0);
                } catch (PackageManager.NameNotFoundException e) {
                    out.println("!! " + component.getClassName() + " is not declared in the manifest: not started");
                    return;
                }
            }
        } else {
            List<ResolveInfo> found = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo info : found) {
                if (targetPackage == null || targetPackage.equals(info.activityInfo.packageName)) {
                    // A verified app link goes to the app itself; otherwise the first handler.
                    if (PACKAGE.equals(info.activityInfo.packageName)) {
                        target = info.activityInfo;
                        break;
                    }
                    // Only the first outside handler is remembered, and only when the intent named
                    // no package.
                    if (targetPackage == null) {
                        targetPackage = info.activityInfo.packageName;
                    }
                }
            }
        }
        // Intents nothing resolves also end up outside, with a null handler.
        if (target == null) {
            startExternal(intent, targetPackage);
        } else {
            startOwn(intent, target);
        }
    }

    /**
     * Another app's screen is pushed as an entry without a controller, after the app's top
     * activity is paused and stopped as if it were covered.
     */
    private void startExternal(Intent intent, String handler) {
        out.println("-> outside the app" + (handler == null ? "" : " (" + handler + ")") + ": " + describe(intent));
        if (intent.getData() != null && "content".equals(intent.getData().getScheme())) {
            // The viewer reads the file through the content URI the app granted it.
            try {
                byte[] bytes = app.getContentResolver().openInputStream(intent.getData()).readAllBytes();
                // Only the first 200 bytes are printed, decoded as UTF-8; a 5000-byte file prints
                // its length and those 200 bytes.
                out.println("   the viewer reads " + bytes.length + " bytes: " + new String(bytes, 0, Math.min(bytes.length, 200), StandardCharsets.UTF_8));
            } catch (Exception e) {
                out.println("   the viewer cannot read it: " + e);
            }
        }
        // When an outside screen is already on top there is nothing to pause, and the new one is
        // simply pushed over it.
        Entry top = top();
        if (top != null && top.controller != null) {
            pause(top);
            stop(top);
        }
        stack.add(new Entry(null, intent));
    }

    /**
     * Runs one of the app's activities with launch rules as far as they are modelled. CLEAR_TOP
     * pops everything above the newest instance of the same class, and that instance too unless
     * single-top. Single-top with a matching top delivers a new intent instead of a new instance.
     * Otherwise the old top is paused, the new activity is created, started and resumed, and only
     * then is the old top stopped.
     */
    @SuppressWarnings("unchecked")
    private void startOwn(Intent intent, ActivityInfo info) {
        Class<? extends Activity> type;
        try {
            // info.name is fully qualified, so it loads the class directly.
            type = (Class<? extends Activity>) Class.forName(info.name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("The app has no class " + info.name + " (declared in the manifest).", e);
        }
        // The caller's original intent is kept for deliverResult, which hands it to receiveResult
        // to match the pending request.
        Intent requested = intent;
        // The started intent is made explicit, as it would be after resolution.
        intent = new Intent(intent).setComponent(new ComponentName(PACKAGE, info.name));
        // Single-top comes from either the manifest launchMode or the intent flag.
        boolean singleTop = info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP || (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            int existing = -1;
            // Searches from the top, so the newest instance of the class is the one found; outside
            // entries are skipped.
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).controller != null && stack.get(i).activity().getClass() == type) {
                    existing = i;
                    break;
                }
            }
            if (existing >= 0) {
                // Everything above it, outside screens included, is removed top first, and each
                // app activity is destroyed.
                while (stack.size() > existing + 1) {
                    remove(stack.get(stack.size() - 1));
                }
                // Without single-top the found instance is destroyed too, and a fresh one is
                // created further down.
                if (!singleTop) {
                    remove(stack.get(existing));
                }
            }
        }
        Entry top = top();
        // After CLEAR_TOP with single-top the kept instance is now on top, so it takes this path.
        if (singleTop && top != null && top.controller != null && top.activity().getClass() == type) {
            out.println("-> new intent for " + info.name + ": " + describe(intent));
            top.controller.newIntent(intent);
            return;
        }
        out.println("-> start " + info.name + ": " + describe(intent));
        if (top != null && top.controller != null) {
            pause(top);
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        Entry entry = new Entry(controller, null);
        controller.create();
        // An activity that finishes in onCreate is never started, resumed or pushed, for example
        // one that only forwards an intent.
        if (controller.get().isFinishing()) {
            out.println("<- " + info.name + " finished in onCreate");
            // Its result goes to the previous top before it is destroyed, as for a
            // startActivityForResult call.
            deliverResult(requested, controller.get(), top);
            controller.destroy();
            // The previous top is resumed only if it is still the top entry.
            if (top != null && top.controller != null && top() == top) {
                resume(top);
            }
            return;
        }
        // The full lifecycle up to a visible window, so its views can be measured and drawn.
        controller.start().postCreate(null).resume().visible();
        entry.resumed = true;
        stack.add(entry);
        // The covered activity is stopped only after the new one is visible: pause the old, show
        // the new, then stop the old.
        if (top != null && top.controller != null) {
            stop(top);
        }
    }

    /** An activity the caller started for a result hands its result back (Activity.onActivityResult). */
    private void deliverResult(Intent requested, Activity finished, Entry caller) {
        // There is no caller to answer when nothing of the app lies below.
        if (caller == null || caller.controller == null) {
            return;
        }
        try {
            // receiveResult throws when the caller has no pending request for this intent, and the
            // catch treats that case as a plain start.
            shadowOf(caller.activity()).receiveResult(requested, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
            out.println("<- result " + shadowOf(finished).getResultCode() + " to " + caller.activity().getClass().getName());
        } catch (RuntimeException notForResult) {
            // Started without startActivityForResult: nobody waits for a result.
        }
    }

    /**
     * pause, stop and resume touch the controller only when the flags show a change, so a second
     * call does nothing.
     */
    private void pause(Entry entry) {
        if (entry.resumed) {
            entry.controller.pause();
            entry.resumed = false;
        }
    }

    private void stop(Entry entry) {
        if (!entry.stopped) {
            entry.controller.stop();
            entry.stopped = true;
        }
    }

    /**
     * A stopped entry goes through restart before resume; an entry that was only paused is just
     * resumed.
     */
    private void resume(Entry entry) {
        if (entry.stopped) {
            entry.controller.restart();
            entry.stopped = false;
        }
        if (!entry.resumed) {
            entry.controller.resume();
            entry.resumed = true;
        }
    }

    /**
     * An app activity is run down through pause, stop and destroy before it leaves the stack; an
     * outside entry is dropped silently.
     */
    private void remove(Entry entry) {
        if (entry.controller != null) {
            pause(entry);
            stop(entry);
            entry.controller.destroy();
            out.println("<- finished " + entry.activity().getClass().getName());
        }
        stack.remove(entry);
    }

    private Entry top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    /** The resumed activity of the app on top, or null (another app's screen, or nothing). */
    public Activity topActivity() {
        Entry top = top();
        return top == null ? null : top.activity();
    }

    /** The intent of another app's screen on top (browser, settings, installer), or null. */
    public Intent outsideIntent() {
        Entry top = top();
        return top == null ? null : top.external;
    }

    /** Runs the main looper and follows what the app started, finished or stopped. */
    private boolean pump() {
        // Returns whether any round found something to follow; settle, waitMs and waitForText call
        // it every 25 ms.
        boolean changed = false;
        long now = System.currentTimeMillis();
        // The app's clock runs with the real one (delayed posts come due as they would).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(0, now - clockSyncedAt)));
        clockSyncedAt = now;
        // Each round drains queued activity starts, service starts and stops, self-stopped
        // services and finishing activities, then idles the looper, since handling one can queue
        // more. The cap of 100 rounds ends a chain of starts that never stops.
        for (int round = 0; round < 100; round++) {
            boolean any = false;
            Intent started;
            // Activities are followed in the order the app started them.
            while ((started = shadowOf(app).getNextStartedActivity()) != null) {
                follow(started);
                any = true;
            }
            Intent service;
            while ((service = shadowOf(app).getNextStartedService()) != null) {
                startService(service);
                any = true;
            }
            while ((service = shadowOf(app).getNextStoppedService()) != null) {
                // A stop intent without a component stops nothing.
                stopService(service.getComponent() == null ? null : service.getComponent().getClassName());
                any = true;
            }
            // Iterates a copy because stopService removes from the map.
            for (Map.Entry<String, ServiceController<? extends Service>> running : new ArrayList<>(services.entrySet())) {
                if (shadowOf(running.getValue().get()).isStoppedBySelf()) {
                    stopService(running.getKey());
                    any = true;
                }
            }
            // Iterates a copy because remove changes the stack; a finishing activity anywhere in
            // the stack is removed, not only the top one.
            for (Entry entry : new ArrayList<>(stack)) {
                if (entry.controller != null && entry.activity().isFinishing()) {
                    boolean wasTop = entry == top();
                    remove(entry);
                    // The entry below is resumed only when the finished one was on top and that
                    // entry is an app activity; an outside screen is left as it is.
                    if (wasTop && top() != null && top().controller != null) {
                        resume(top());
                    }
                    any = true;
                }
            }
            // A round that found nothing ends the loop without idling again.
            if (!any) {
                break;
            }
            changed = true;
            shadowOf(Looper.getMainLooper()).idle();
        }
        return changed;
    }

    /**
     * A service is created on its first start and reused afterwards, so there is one instance per
     * class. Every start delivers onStartCommand with the new intent. Services of other packages
     * are only printed.
     */
    @SuppressWarnings("unchecked")
    private void startService(Intent intent) {
        ComponentName component = intent.getComponent();
        if (component == null || !PACKAGE.equals(component.getPackageName())) {
            out.println("-> service outside the app: " + describe(intent));
            return;
        }
        try {
            ServiceInfo info = packageManager.getServiceInfo(component, 0);
            ServiceController<? extends Service> controller = services.get(info.name);
            if (controller == null) {
                controller = Robolectric.buildService((Class<? extends Service>) Class.forName(info.name), intent).create();
                services.put(info.name, controller);
                out.println("-> service " + info.name + " created");
            }
            // The start id is the number of running services, for example 1 when this is the only
            // one, and the flags are 0.
            controller.withIntent(intent).startCommand(0, services.size());
        } catch (PackageManager.NameNotFoundException e) {
            out.println("!! service " + component.getClassName() + " is not declared in the manifest: not started");
        } catch (ClassNotFoundException e) {
            out.println("!! the app has no class " + component.getClassName() + ": service not started");
        }
    }

    /**
     * A null name, or a service that is not running, stops nothing.
     */
    private void stopService(String name) {
        ServiceController<? extends Service> controller = name == null ? null : services.remove(name);
        if (controller != null) {
            controller.destroy();
            out.println("<- service " + name + " stopped");
        }
    }

    /** Runs the app until its screen has not changed for a while (at most 30 s). */
    public void settle() {
        // The screen key covers the stack, all texts and the notifications, and any change
        // restarts the quiet period. A text that changes every second never allows 1.5 s of quiet,
        // so settle then returns at the 30 s cap.
        long start = System.currentTimeMillis();
        long lastChange = start;
        String last = screenKey();
        while (true) {
            pump();
            String key = screenKey();
            long now = System.currentTimeMillis();
            if (!key.equals(last)) {
                last = key;
                lastChange = now;
            }
            if (now - lastChange >= QUIET_MS || now - start >= SETTLE_MAX_MS) {
                return;
            }
            // Sleeps in real time because pump advances the app's clock by the real time that has
            // passed.
            sleep(25);
        }
    }

    /** Runs the app for this long. */
    public void waitMs(long millis) {
        // Pumps every 25 ms so that delayed posts fire as real time passes, then once more after
        // the deadline so that whatever came due at the end also runs.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            pump();
            sleep(25);
        }
        pump();
    }

    /** Runs the app until this text is on screen (false if it has not shown within the time). */
    public boolean waitForText(String text, long maxMillis) {
        long end = System.currentTimeMillis() + maxMillis;
        while (true) {
            pump();
            // An exact match is tried before a case-insensitive partial one; a #N suffix picks the
            // Nth match, as in findText.
            if (findText(text, true) != null || findText(text, false) != null) {
                return true;
            }
            if (System.currentTimeMillis() >= end) {
                return false;
            }
            sleep(25);
        }
    }

    /**
     * The interrupt flag is restored so a caller can still see the interruption.
     */
    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Two keys are equal only if the stack's entries, the visible texts and the notification lines
     * all match.
     */
    private String screenKey() {
        StringBuilder key = new StringBuilder();
        for (Entry entry : stack) {
            key.append(entry.controller != null ? entry.activity().getClass().getName() : describe(entry.external)).append('|');
        }
        key.append(texts()).append(notificationLines());
        return key.toString();
    }

    // ---- the windows on screen ----

    /** The root views of the top activity's windows, bottom first (its own window, then dialogs and popups). */
    public List<View> windows() {
        // Keeps only visible, attached roots whose context leads to the top activity. The
        // activity's decor view is always placed first, whether or not the window manager listed
        // it; the other roots keep the manager's order.
        List<View> roots = new ArrayList<>();
        Activity top = topActivity();
        if (top == null) {
            return roots;
        }
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            // Dialog and popup windows carry a context wrapping the activity, so activityOf
            // unwraps it before comparing.
            if (root.isAttachedToWindow() && root.getVisibility() == View.VISIBLE && activityOf(root.getContext()) == top) {
                roots.add(root);
            }
        }
        View decor = top.getWindow().getDecorView();
        // Removing the decor before inserting it at the front keeps it from being listed twice.
        roots.remove(decor);
        roots.add(0, decor);
        return roots;
    }

    private static Activity activityOf(Context context) {
        // Follows base contexts until an Activity appears; the application context or any
        // non-wrapper gives null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private int screenWidth() {
        return app.getResources().getDisplayMetrics().widthPixels;
    }

    private int screenHeight() {
        return app.getResources().getDisplayMetrics().heightPixels;
    }

    /** Measures and places each window as the window manager would: the activity full screen, dialogs centred. */
    private int[] layOut(View root, boolean activityWindow) {
        // Returns the window's top-left offset on screen: 0,0 for the activity window, centred for
        // other windows. A 600 by 400 dialog on the 720 by 1560 screen sits at 60,580.
        int width = screenWidth();
        int height = screenHeight();
        if (activityWindow) {
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, width, height);
            return new int[] {0, 0};
        }
        ViewGroup.LayoutParams params = root.getLayoutParams();
        // MATCH_PARENT fills the width exactly and a fixed width is capped at the screen's;
        // wrap-content or missing params may use up to the screen width.
        int widthSpec = params != null && params.width == ViewGroup.LayoutParams.MATCH_PARENT
                ? View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
                : params != null && params.width > 0 ? View.MeasureSpec.makeMeasureSpec(Math.min(params.width, width), View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST);
        // Height is exact only for MATCH_PARENT; every other height, fixed sizes included, is
        // measured at most the screen height.
        int heightSpec = params != null && params.height == ViewGroup.LayoutParams.MATCH_PARENT
                ? View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST);
        root.measure(widthSpec, heightSpec);
        // Laid out at its own origin; the centring offset is applied only when drawing.
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        return new int[] {(width - root.getMeasuredWidth()) / 2, (height - root.getMeasuredHeight()) / 2};
    }

    /** The texts on screen: the top activity's window, then its dialogs (for another app's screen, what it shows). */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (View root : windows()) {
            collectTexts(root, texts);
        }
        return texts;
    }

    /**
     * Walks the view tree depth first and skips invisible views with their subtrees. An empty
     * EditText shows its hint in brackets, such as [Search], or [] without a hint, while an empty
     * TextView adds nothing. EditText is tested before TextView because it is one, and a Compose
     * host hands over to its node tree.
     */
    private static void collectTexts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof AbstractComposeHost) {
            collectTexts(((AbstractComposeHost) view).getRootNode(), out);
        } else if (view instanceof EditText) {
            EditText field = (EditText) view;
            out.add(field.getText().length() > 0 ? field.getText().toString() : "[" + (field.getHint() == null ? "" : field.getHint()) + "]");
        } else if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }

    /** A compose host's texts in tree order, a switch or checkbox as [on] or [off]. */
    private static void collectTexts(LayoutNode node, List<String> out) {
        // A node with a toggleable PointerElement adds [on] or [off] before its own text, so a
        // switch row reads as [on] followed by its label.
        for (Object e : elements(node)) {
            if (e instanceof unnamed.PointerElement && ((unnamed.PointerElement) e).toggled() != null) {
                out.add(((unnamed.PointerElement) e).toggled() ? "[on]" : "[off]");
            }
        }
        if (node.content instanceof TextContent) {
            out.add(((TextContent) node.content).text.toString());
        } else if (node.content instanceof TextFieldContent) {
            out.add(((TextFieldContent) node.content).text());
        }
        for (LayoutNode child : node.getChildren()) {
            collectTexts(child, out);
        }
    }

    /** Draws the screen (the top activity's windows, dialogs dimmed over it) into a PNG. */
    public File screenshot(File file) throws Exception {
        // Each window is laid out, the screen is dimmed behind it if its flags ask for that, and
        // then it is drawn at its offset. The activity window comes first and is never dimmed.
        int width = screenWidth();
        int height = screenHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        Canvas canvas = new Canvas(bitmap);
        List<View> roots = windows();
        for (int i = 0; i < roots.size(); i++) {
            View root = roots.get(i);
            int[] at = layOut(root, i == 0);
            ViewGroup.LayoutParams params = root.getLayoutParams();
            if (i > 0 && params instanceof WindowManager.LayoutParams
                    && (((WindowManager.LayoutParams) params).flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                // dimAmount between 0 and 1 becomes the alpha of black drawn over every earlier
                // window; 0.6 gives 153.
                canvas.drawColor(Color.argb(Math.round(255 * ((WindowManager.LayoutParams) params).dimAmount), 0, 0, 0));
            }
            canvas.save();
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
        }
        if (roots.isEmpty()) {
            // Another app's screen (or none): its intent, in place of what that app would draw.
            canvas.drawColor(Color.rgb(32, 33, 36));
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            paint.setTextSize(14 * app.getResources().getDisplayMetrics().density);
            String shown = outsideIntent() == null ? "(no app on screen)" : "Another app: " + describe(outsideIntent());
            float y = height / 3f;
            for (int i = 0; i < shown.length(); ) {
                // breakText fits as many characters as the width less 64 px of margin allows; at
                // least one is always taken, so an over-wide glyph cannot stop the loop.
                int count = Math.max(1, paint.breakText(shown, i, shown.length(), true, width - 64, null));
                canvas.drawText(shown, i, i + count, 32, y, paint);
                // Each line is 1.4 times the text size below the previous one.
                y += paint.getTextSize() * 1.4f;
                i += count;
            }
        }
        // The file must name a parent directory, since that parent is created here.
        file.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        return file;
    }

    // ---- acting as the user ----

    /** A text found on screen: the view showing it, or a Compose node and its host. */
    private static final class Found {
        /**
         * Set only by findText, to the window the match came from; touch needs it as the dispatch
         * root.
         */
        View root;
        final View view;
        /**
         * A view match has view set with host and node null; a Compose match has host and node set
         * with view null.
         */
        final AbstractComposeHost host;
        final LayoutNode node;

        Found(View view, AbstractComposeHost host, LayoutNode node) {
            this.view = view;
            this.host = host;
            this.node = node;
        }
    }

    /** The topmost window's element showing this text (exactly, or else containing it); TEXT#N: the Nth of them, topmost window first. */
    private Found findText(String text, boolean exact) {
        // A #N suffix selects the Nth match, and without one the first is taken. Windows are
        // searched topmost first, and N counts down across them. With one match in a dialog and
        // three in the activity, Open#3 is the activity's second. A text that itself ends in # and
        // digits is always read as numbered.
        java.util.regex.Matcher numbered = java.util.regex.Pattern.compile("(.+)#([0-9]+)").matcher(text);
        int nth = numbered.matches() ? Integer.parseInt(numbered.group(2)) : 1;
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            List<Found> found = new ArrayList<>();
            find(roots.get(i), numbered.matches() ? numbered.group(1) : text, exact, found);
            if (found.size() >= nth) {
                found.get(nth - 1).root = roots.get(i);
                return found.get(nth - 1);
            }
            nth -= found.size();
        }
        return null;
    }

    /**
     * Exact compares whole strings case-sensitively; otherwise it is a case-insensitive substring
     * test under the root locale.
     */
    private static boolean matches(CharSequence shown, String text, boolean exact) {
        if (shown == null) {
            return false;
        }
        String s = shown.toString();
        return exact ? s.equals(text) : s.toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT));
    }

    /** Adds the window's elements showing this text, in order. */
    private static void find(View view, String text, boolean exact, List<Found> out) {
        // A TextView matches by its text, and an empty EditText also by its hint; a leaf view
        // matches by its content description. A parent is checked before its children, so the
        // outer match comes first in the list.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof AbstractComposeHost) {
            findNodes(((AbstractComposeHost) view).getRootNode(), text, exact, (AbstractComposeHost) view, out);
        } else if (view instanceof TextView) {
            TextView textView = (TextView) view;
            if (matches(textView.getText(), text, exact) || (view instanceof EditText && textView.getText().length() == 0 && matches(textView.getHint(), text, exact))) {
                out.add(new Found(view, null, null));
            }
        } else if (!(view instanceof ViewGroup) && matches(view.getContentDescription(), text, exact)) {
            // An icon button by its description.
            out.add(new Found(view, null, null));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                find(group.getChildAt(i), text, exact, out);
            }
        }
    }

    private static void findNodes(LayoutNode node, String text, boolean exact, AbstractComposeHost host, List<Found> out) {
        // A node matches by its text, its field text or its icon description; its children are not
        // searched once it matches.
        if (node.content instanceof TextContent && matches(((TextContent) node.content).text, text, exact)
                || node.content instanceof TextFieldContent && matches(((TextFieldContent) node.content).text(), text, exact)
                || node.content instanceof unnamed.IconContent && ((unnamed.IconContent) node.content).description() != null
                && matches(((unnamed.IconContent) node.content).description(), text, exact)) {
            out.add(new Found(null, host, node));
            return;
        }
        for (LayoutNode child : node.getChildren()) {
            findNodes(child, text, exact, host, out);
        }
    }

    /**
     * Windows are laid out first, so the positions and sizes used for tapping are current. An
     * exact match anywhere wins over a partial one.
     */
    private Found require(String text) {
        layOutWindows();
        Found found = findText(text, true);
        if (found == null) {
            found = findText(text, false);
        }
        if (found == null) {
            throw new IllegalStateException("\"" + text + "\" is not on screen.");
        }
        return found;
    }

    private void layOutWindows() {
        List<View> roots = windows();
        for (int i = 0; i < roots.size(); i++) {
            layOut(roots.get(i), i == 0);
        }
    }

    /**
     * Taps the element showing this text (exactly, or else containing it), topmost window first; a label
     * nothing reacts to passes the tap to the switch or checkbox in its row.
     */
    public void tap(String text) {
        // A Compose match is tapped in one of two ways. If its centre lies below the host or
        // outside an ancestor, the node's own handlers get the tap directly; otherwise a tap at
        // its centre goes through the host. If neither reacts, the toggle in the same row takes
        // the tap. A view match gets a real touch.
        Found found = require(text);
        if (found.host != null) {
            int[] at = found.node.positionInRoot();
            // Below means the centre's y reaches the host's height: a node at y 1500 that is 40
            // high has its centre at 1520, past a 1400-high host.
            boolean below = at[1] + found.node.height / 2f >= found.host.getHeight() || clippedAway(found.node);
            if (!(below ? AbstractComposeHost.gesture(found.node, (e, n) -> e.onTap(n, 0f, 0f)) : found.host.tapAt(at[0] + found.node.width / 2f, at[1] + found.node.height / 2f))
                    && !AbstractComposeHost.gesture(toggleAt(found.host.getRootNode(), at[1] + found.node.height / 2f), (e, n) -> e.toggled() != null && e.onTap(n, 0f, 0f))) {
                throw new IllegalStateException("Nothing reacts to a tap on \"" + text + "\".");
            }
        } else if (!touch(found.root, found.view)) {
            // Not under a finger (scrolled away): its clickable ancestor is clicked instead.
            View target = found.view;
            // Walks up from the view itself to the first clickable one.
            while (target != null && !target.isClickable()) {
                target = target.getParent() instanceof View ? (View) target.getParent() : null;
            }
            if (target == null) {
                throw new IllegalStateException("\"" + text + "\" is not where a tap reaches it.");
            }
            target.performClick();
        }
        // The looper runs once, so posts made by click handlers happen before the step's settle.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** True if the node's centre lies outside one of its ancestors, as below the fold of a scrolled dialog. */
    private static boolean clippedAway(LayoutNode node) {
        // The centre is tested against every ancestor's bounds, not only the parent's. A node
        // centred at y 900 inside a dialog body that ends at y 800 is clipped away.
        int[] at = node.positionInRoot();
        float x = at[0] + node.width / 2f;
        float y = at[1] + node.height / 2f;
        for (LayoutNode n = node.getParent(); n != null; n = n.getParent()) {
            int[] p = n.positionInRoot();
            if (x < p[0] || y < p[1] || x >= p[0] + n.width || y >= p[1] + n.height) {
                return true;
            }
        }
        return false;
    }

    /**
     * The modifier's collected elements come first and the content last.
     */
    private static List<Object> elements(LayoutNode node) {
        List<Object> elements = new ArrayList<>();
        ((unnamed.Modifier) node.getModifier()).collect(elements);
        elements.add(node.content);
        return elements;
    }

    /** The switch or checkbox in the row at height y (its middle), or null. */
    private static LayoutNode toggleAt(LayoutNode node, float y) {
        // Searches depth first from the root. A node returns itself when y falls within its
        // vertical span and it carries a toggleable element. The first such node in tree order
        // wins, so an outer toggle row is found before an inner one.
        int[] at = node.positionInRoot();
        if (y >= at[1] && y < at[1] + node.height
                && elements(node).stream().anyMatch(e -> e instanceof unnamed.PointerElement && ((unnamed.PointerElement) e).toggled() != null)) {
            return node;
        }
        for (LayoutNode child : node.getChildren()) {
            LayoutNode hit = toggleAt(child, y);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    /** Long-presses ("long-press"), swipes across ("swipe-right", "swipe-left") or pulls down ("pull") what shows this text. */
    public void gesture(String text, String kind) {
        Found found = require(text);
        // A swipe drags one full screen width, positive to the right and negative to the left: 720
        // or -720 px here. A pull drags a third of the height down, 520 px; a long-press uses
        // neither.
        float across = kind.equals("swipe-right") ? screenWidth() : kind.equals("swipe-left") ? -screenWidth() : 0f;
        float down = kind.equals("pull") ? screenHeight() / 3f : 0f;
        // Only Compose nodes take gestures, so a match in a classic view always throws.
        if (found.node == null || !AbstractComposeHost.gesture(found.node, (e, n) -> kind.equals("long-press") ? e.onLongPress(n, 0f, 0f) : e.onDrag(n, across, down))) {
            throw new IllegalStateException("Nothing reacts to " + kind + " on \"" + text + "\".");
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger's tap on the view's centre, through its window's root; false if the centre is off the window. */
    private static boolean touch(View root, View view) {
        // The view's centre is taken relative to the window's root. A zero-width view, or a centre
        // outside the root, returns false so that tap falls back to a click.
        int[] rootAt = new int[2];
        int[] viewAt = new int[2];
        root.getLocationInWindow(rootAt);
        view.getLocationInWindow(viewAt);
        float x = viewAt[0] - rootAt[0] + view.getWidth() / 2f;
        float y = viewAt[1] - rootAt[1] + view.getHeight() / 2f;
        if (view.getWidth() == 0 || x < 0 || y < 0 || x >= root.getWidth() || y >= root.getHeight()) {
            return false;
        }
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        // The up follows the down by 50 ms, at the same point.
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        boolean handled = root.dispatchTouchEvent(down);
        // The touch counts only if both the down and the up are handled.
        handled &= root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        return handled;
    }

    /**
     * Types text as the keyboard does: into the field showing this label, hint or text (tapped
     * first to focus it), or, with field null or empty, into the focused field.
     */
    public void type(String field, String text) {
        // Tapping the field first gives it focus. The topmost window whose focused view edits text
        // receives the text: a Compose host through typeText, a classic editor through its input
        // connection.
        if (field != null && !field.isEmpty()) {
            tap(field);
        }
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View focused = roots.get(i).findFocus();
            if (focused instanceof AbstractComposeHost) {
                if (!((AbstractComposeHost) focused).typeText(text)) {
                    throw new IllegalStateException("No text field has the focus.");
                }
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
            if (focused != null && focused.onCheckIsTextEditor()) {
                InputConnection connection = focused.onCreateInputConnection(new EditorInfo());
                // A new cursor position of 1 puts the cursor after the inserted text.
                connection.commitText(text, 1);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new IllegalStateException("No text field has the focus.");
    }

    /** The back key: to the topmost window of the app, or leaving another app's screen. */
    public void back() {
        // Another app's screen on top is popped directly, and the app activity below it is
        // resumed. Otherwise the key goes to the topmost window, so an open dialog gets it before
        // the activity.
        Entry top = top();
        if (top == null) {
            throw new IllegalStateException("Nothing is on screen.");
        }
        if (top.controller == null) {
            stack.remove(top);
            out.println("<- left " + describe(top.external));
            if (top() != null && top().controller != null) {
                resume(top());
            }
            return;
        }
        List<View> roots = windows();
        View window = roots.get(roots.size() - 1);
        long now = SystemClock.uptimeMillis();
        window.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
        window.dispatchKeyEvent(new KeyEvent(now, now + 50, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
        // A finish the key causes is picked up by the next pump in settle.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** In the settings screen the app opened, the user allows it to install unknown apps. */
    public void allowInstalls() {
        // Only the package manager's flag changes; the settings screen stays on the stack until a
        // back step.
        shadowOf(packageManager).setCanRequestPackageInstalls(true);
        out.println("settings: \"Allow from this source\" turned on for " + PACKAGE);
    }

    // ---- notifications ----

    private StatusBarNotification[] notifications() {
        return app.getSystemService(NotificationManager.class).getActiveNotifications();
    }

    /**
     * Joins title, text and big text with " - ", skipping empty ones and any already contained in
     * the text so far, so a big text equal to the text appears once. Messages of a messaging
     * notification follow, each after " / ".
     */
    private static String notificationText(Notification n) {
        StringBuilder text = new StringBuilder();
        Bundle extras = n.extras;
        for (String key : new String[] {Notification.EXTRA_TITLE, Notification.EXTRA_TEXT, Notification.EXTRA_BIG_TEXT}) {
            CharSequence value = extras.getCharSequence(key);
            if (value != null && value.length() > 0 && text.indexOf(value.toString()) < 0) {
                text.append(text.length() == 0 ? "" : " - ").append(value);
            }
        }
        Parcelable[] messages = extras.getParcelableArray(Notification.EXTRA_MESSAGES);
        if (messages != null) {
            for (Parcelable message : messages) {
                if (message instanceof Bundle) {
                    text.append(text.length() == 0 ? "" : " / ").append(((Bundle) message).getCharSequence("text"));
                }
            }
        }
        return text.toString();
    }

    /** One line per posted notification: its text and its actions. */
    public List<String> notificationLines() {
        // Actions follow in brackets, so a line reads like "Ann - Hello  [Reply | Mark read]".
        List<String> lines = new ArrayList<>();
        for (StatusBarNotification posted : notifications()) {
            StringBuilder line = new StringBuilder(notificationText(posted.getNotification()));
            Notification.Action[] actions = posted.getNotification().actions;
            if (actions != null && actions.length > 0) {
                line.append("  [");
                for (int i = 0; i < actions.length; i++) {
                    line.append(i == 0 ? "" : " | ").append(actions[i].title);
                }
                line.append(']');
            }
            lines.add(line.toString());
        }
        return lines;
    }

    /**
     * Keeps notifications whose text contains the given text, ignoring case, and that carry the
     * action when one is given. Of those the latest post time wins; on equal times the one listed
     * later wins. With text null, every notification passes the text test.
     */
    private StatusBarNotification newestNotification(String text, String action) {
        StatusBarNotification best = null;
        for (StatusBarNotification posted : notifications()) {
            Notification n = posted.getNotification();
            boolean ok = text == null || notificationText(n).toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT));
            if (ok && action != null) {
                ok = actionOf(n, action) != null;
            }
            if (ok && (best == null || posted.getPostTime() >= best.getPostTime())) {
                best = posted;
            }
        }
        if (best == null) {
            throw new IllegalStateException("No notification " + (action != null ? "has the action \"" + action + "\"" : "shows \"" + text + "\"") + ".");
        }
        return best;
    }

    private static Notification.Action actionOf(Notification n, String label) {
        if (n.actions != null) {
            for (Notification.Action action : n.actions) {
                // Action labels compare case-insensitively.
                if (action.title != null && action.title.toString().equalsIgnoreCase(label)) {
                    return action;
                }
            }
        }
        // A call-style notification's Answer and Decline buttons are drawn by the system from its extras.
        String key = label.equalsIgnoreCase("Answer") ? Notification.EXTRA_ANSWER_INTENT
                : label.equalsIgnoreCase("Decline") ? Notification.EXTRA_DECLINE_INTENT : null;
        PendingIntent styled = key == null ? null : n.extras.getParcelable(key, PendingIntent.class);
        // The extra's intent is wrapped in an Action built here with no icon, so callers use it
        // like a listed action.
        return styled == null ? null : new Notification.Action.Builder(null, label, styled).build();
    }

    /** Taps the newest notification showing this text: its content intent is sent. */
    public void openNotification(String text) throws Exception {
        // Sending the content intent queues whatever it starts for the next pump. An auto-cancel
        // notification is then removed, as a tap on one removes it.
        StatusBarNotification posted = newestNotification(text, null);
        Notification n = posted.getNotification();
        if (n.contentIntent == null) {
            throw new IllegalStateException("The notification has no content intent.");
        }
        // Sent from the application context with code 0 and no fill-in intent.
        n.contentIntent.send(app, 0, null);
        if ((n.flags & Notification.FLAG_AUTO_CANCEL) != 0) {
            app.getSystemService(NotificationManager.class).cancel(posted.getTag(), posted.getId());
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps an action of the newest notification that has it; a reply text fills its RemoteInputs. */
    public void notificationAction(String label, String reply) throws Exception {
        // A reply fills every RemoteInput of the action with the same text. Without RemoteInputs
        // the reply is ignored; with them, a missing reply throws.
        StatusBarNotification posted = newestNotification(null, label);
        Notification.Action action = actionOf(posted.getNotification(), label);
        Intent fillIn = new Intent();
        RemoteInput[] inputs = action.getRemoteInputs();
        if (inputs != null && inputs.length > 0) {
            if (reply == null) {
                throw new IllegalStateException("The action \"" + label + "\" asks for a text (action:" + label + "=TEXT).");
            }
            Bundle results = new Bundle();
            for (RemoteInput input : inputs) {
                results.putCharSequence(input.getResultKey(), reply);
            }
            // The results go into the fill-in intent, which send merges into the action's intent.
            RemoteInput.addResultsToIntent(inputs, fillIn, results);
        }
        PendingIntent intent = action.actionIntent;
        intent.send(app, 0, fillIn);
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ---- steps and the printed screen ----

    /**
     * Runs one step of the start command's syntax (see Start) and lets the app settle after it.
     */
    public void step(String step) throws Exception {
        // The verb is the text before the first colon, trimmed and lower-cased; the argument is
        // the rest, untrimmed. "Type:To=ann" gives verb type and argument "To=ann". The launch and
        // wait steps return early because they pump on their own.
        int colon = step.indexOf(':');
        String verb = (colon < 0 ? step : step.substring(0, colon)).trim().toLowerCase(Locale.ROOT);
        String arg = colon < 0 ? "" : step.substring(colon + 1);
        switch (verb) {
            case "tap":
                tap(arg);
                break;
            case "long-press":
            case "swipe-right":
            case "swipe-left":
            case "pull":
                gesture(arg, verb);
                break;
            case "biometric":
                biometric(arg.trim());
                break;
            case "launch":
                // The app's icon in the launcher is tapped (once back has closed the app, it starts anew).
                launch(launcherIntent());
                return;
            case "away": {
                // The user goes to the home screen for MS milliseconds, then opens the app again from its icon.
                Entry top = top();
                pause(top);
                stop(top);
                out.println("phone: home screen for " + arg.trim() + " ms");
                // The app's clock keeps advancing through waitMs while the activity is stopped, so
                // its delayed work runs as time passes.
                waitMs(Long.parseLong(arg.trim()));
                resume(top);
                break;
            }
            case "type": {
                // Only the first = separates the field from the text. {words} becomes the recovery
                // words fresh noted, which stay empty until a fresh step has run.
                int eq = arg.indexOf('=');
                if (eq < 0) {
                    type(null, arg.replace("{words}", writtenDown));
                } else {
                    type(arg.substring(0, eq), arg.substring(eq + 1).replace("{words}", writtenDown));
                }
                break;
            }
            case "back":
                back();
                break;
            case "wait":
                // A plain number waits that many milliseconds; anything else waits up to 30 s for
                // that text and throws if it never shows.
                if (arg.trim().matches("[0-9]+")) {
                    waitMs(Long.parseLong(arg.trim()));
                    return;
                }
                if (!waitForText(arg, SETTLE_MAX_MS)) {
                    throw new IllegalStateException("\"" + arg + "\" did not show within " + SETTLE_MAX_MS / 1000 + " s.");
                }
                return;
            case "notification":
                openNotification(arg);
                break;
            case "action": {
                int eq = arg.indexOf('=');
                // action:LABEL=TEXT supplies a reply, and a label without = passes null.
                notificationAction(eq < 0 ? arg : arg.substring(0, eq), eq < 0 ? null : arg.substring(eq + 1));
                break;
            }
            case "allow-installs":
                allowInstalls();
                break;
            case "mail":
                mailFrom(arg, null);
                break;
            case "invite":
                inviteFrom(arg);
                break;
            case "internet":
                internetMail(arg);
                break;
            case "upload":
                upload(arg);
                break;
            case "link": {
                // Another account NAME mails a secure file-page link to FILE (sealed as the file page seals it): NAME|SUBJECT|FILE=TEXT.
                String[] parts = arg.split("\\|", 3);
                int eq = parts[2].indexOf('=');
                byte[] key = new byte[32];
                unnamed.SecureMailCrypto.random.nextBytes(key);
                // The link's expiry is one day after now, 86,400,000 ms.
                String link = unnamed.TestPhone.secureFile(parts[2].substring(0, eq), parts[2].substring(eq + 1).getBytes(StandardCharsets.UTF_8), key, key,
                        System.currentTimeMillis() + 86_400_000L, false);
                // The link goes out as the HTML body, anchored by the file name, through the same
                // path as a mail step.
                mailFrom(parts[0] + "|" + parts[1] + "|<p><a href=\"" + link + "\">" + parts[2].substring(0, eq) + "</a></p>", null);
                break;
            }
            case "call": {
                // The user calls another account: MailCallActivity with ixvevio.call.outgoing, as a call button would start it.
                String name = arg.split("\\|")[0].trim();
                String address = name.contains("@") ? name : sender(name).getString("address");
                // Started from the application context, so the next pump sees it as a started
                // activity and follows it.
                app.startActivity(new Intent(app, com.ixvevio.mail.calls.MailCallActivity.class).putExtra("ixvevio.call.contact", address)
                        .putExtra("ixvevio.call.outgoing", true).putExtra("ixvevio.call.video", arg.endsWith("|video"))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            }
            case "ring":
                ringFrom(arg.trim());
                break;
            case "chat":
                chatFrom(arg);
                break;
            case "permission": {
                // A permission NAME switched on for the app in the system settings.
                if (arg.contains(".")) {
                    shadowOf(app).grantPermissions(arg.trim());
                    out.println("system: allowed " + arg.trim() + " in the app's settings");
                    break;
                }
                // The system's dialog for the permissions the app asked for: allow or deny; the dialog then closes,
                // and the activity resumes once it has the result, as Android delivers them.
                boolean dialog = top() != null && top().controller == null && top().external != null
                        && "android.content.pm.action.REQUEST_PERMISSIONS".equals(top().external.getAction());
                // When the permission dialog is on top as an outside entry, the asking activity is
                // the entry below it.
                Activity activity = stack.get(stack.size() - (dialog ? 2 : 1)).activity();
                org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
                if (request == null) {
                    throw new IllegalStateException("The app has not asked for a permission.");
                }
                // Any answer other than deny, ignoring case, allows.
                boolean allow = !arg.trim().equalsIgnoreCase("deny");
                int[] results = new int[request.requestedPermissions.length];
                for (int i = 0; i < results.length; i++) {
                    if (allow) {
                        shadowOf(app).grantPermissions(request.requestedPermissions[i]);
                    }
                    results[i] = allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
                }
                // Every requested permission gets the same answer, delivered straight to the
                // activity before the dialog entry is popped.
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
                if (dialog) {
                    back();
                }
                out.println("system: " + (allow ? "allowed " : "denied ") + String.join(", ", request.requestedPermissions));
                break;
            }
            case "account": {
                // A mailbox created on this phone as the entry screen's "Create mailbox" does
                // (MailActionTask variant 1): LOCALPART=DISPLAY NAME, with fresh recovery words.
                int eq = arg.indexOf('=');
                // The text before = is the local part and the text after it the display name, both
                // trimmed; without = the display name is empty.
                unnamed.MailSyncController controller = new unnamed.MailSyncController(app);
                unnamed.MailboxViewModel viewModel = new unnamed.MailboxViewModel(controller);
                String words = viewModel.generatePassphrase();
                JSONObject account = (JSONObject) new unnamed.MailActionTask(controller, words, arg.substring(0, eq < 0 ? arg.length() : eq).trim(),
                        eq < 0 ? "" : arg.substring(eq + 1).trim(), "", null, 1).invokeSuspend(kotlin.Unit.INSTANCE);
                // Then the sync that follows it and the create's outcome, as EntryActionTask runs them (MultiCaseCoroutine case 6, ActionTask kind 13).
                new unnamed.MultiCaseCoroutine(controller, null, 6).invokeSuspend(kotlin.Unit.INSTANCE);
                new unnamed.ActionTask(viewModel, 13).invoke();
                out.println("phone: mailbox " + account.getString("address") + " created");
                break;
            }
            case "google":
                // The Google account on the phone that a Google sign-in answers with; none: the sign-in is cancelled.
                unnamed.GoogleSignIn.setAccount(arg.trim().isEmpty() ? null : arg.trim());
                out.println("phone: Google account " + (arg.trim().isEmpty() ? "(none)" : arg.trim()));
                break;
            case "fresh":
                fresh();
                break;
            case "premium": {
                int eq = arg.indexOf('=');
                // The argument must contain =, since the text on both sides of it is used.
                StandInServer.premiumName(arg.substring(0, eq).trim(), arg.substring(eq + 1).trim());
                out.println("server: premium name " + arg.substring(0, eq).trim());
                break;
            }
            case "hosted": {
                String[] parts = arg.split("\\|", 3);
                // Up to three |-separated parts are passed; missing ones become empty strings, and
                // the second is passed untrimmed.
                StandInServer.hostedAccount(parts[0].trim(), parts.length > 1 ? parts[1] : "", parts.length > 2 ? parts[2].trim() : "");
                out.println("server: hosted mailbox " + parts[0].trim());
                break;
            }
            case "server":
                // Any argument other than stop resumes the server.
                if (arg.trim().equals("stop")) {
                    StandInServer.pause();
                } else {
                    StandInServer.resume();
                }
                out.println("server: " + (arg.trim().equals("stop") ? "stopped" : "back"));
                break;
            default:
                throw new IllegalArgumentException("Unknown step \"" + step + "\" (tap, long-press, swipe-right, swipe-left, pull, type, back, launch, away, wait, notification, action, allow-installs, mail, invite, chat, internet, upload, link, call, ring, permission, biometric, account, server, hosted, fresh, premium).");
        }
        // Every step that did not return lets the app settle, so the next step starts from a quiet
        // screen.
        settle();
    }

    /** The phone's fingerprint sensor: a fingerprint is enrolled, or the system's biometric prompt is answered (success or failure). */
    private void biometric(String answer) {
        // enroll only makes authentication possible; every other answer needs a prompt showing.
        // Any answer other than success fails once and then ends the session with a lockout error.
        if (answer.equals("enroll")) {
            ((ShadowBiometricManager) Shadow.extract(app.getSystemService(BiometricManager.class))).setCanAuthenticate(true);
            out.println("phone: a fingerprint is enrolled");
            return;
        }
        if (ShadowBiometricPrompt.getCurrentPrompt() == null) {
            throw new IllegalStateException("No biometric prompt is showing.");
        }
        if (answer.equals("success")) {
            ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        } else {
            // A finger it does not know, until the prompt gives up.
            ShadowBiometricPrompt.failCurrentSessionOnce();
            ShadowBiometricPrompt.authenticateCurrentSessionWithError(android.hardware.biometrics.BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT,
                    "Too many attempts. Try again later.");
        }
        out.println("system: biometric prompt " + (answer.equals("success") ? "recognised the fingerprint" : "did not recognise the finger and gave up"));
    }

    /**
     * Other accounts by step name, registered at the server once and reused by every later step.
     */
    private final Map<String, JSONObject> senders = new LinkedHashMap<>();
    /**
     * Other accounts' own MailSyncManager instances, built on demand by phoneOf; show reports each
     * one's calendar.
     */
    private final Map<String, unnamed.MailSyncManager> phones = new LinkedHashMap<>();
    /**
     * The recovery words noted by the last fresh step, or empty before one.
     */
    private String writtenDown = "";

    /**
     * The phone starts over: the user notes the signed-in mailbox's recovery words ({words} in a
     * later type step), the app's screens are closed, every mailbox is removed from the phone as
     * the app removes one (its data deleted), and the app is launched again.
     */
    private void fresh() throws Exception {
        // The recovery words are read before any account is removed; with no profile the previous
        // words are kept.
        unnamed.MailSyncManager manager = unnamed.MailSyncManager.getInstance(app);
        JSONObject profile = manager.store.getProfile();
        if (profile != null) {
            writtenDown = profile.optString("recoveryWords");
            out.println("written down: " + writtenDown);
        }
        // The app's screens are destroyed top first before their accounts are removed.
        while (!stack.isEmpty()) {
            remove(top());
        }
        for (unnamed.Account2 account : unnamed.AccountStore.getInstance(app).listAccounts()) {
            manager.removeAccount(account.id);
        }
        launch(launcherIntent());
    }

    /**
     * Another account (NAME, registered at the server on first use) mails the app's signed-in
     * account through the relay: arg is NAME|SUBJECT|HTML[|FILE=TEXT] (a text attachment).
     */
    private void mailFrom(String arg, JSONObject invitation) throws Exception {
        // The argument splits into at most four parts, so the HTML cannot contain | but the
        // attachment text can. The message is sealed with the sender's keys to the recipient's
        // public profile and posted to the relay under its thread id.
        String[] parts = arg.split("\\|", 4);
        unnamed.MailSyncManager manager = unnamed.MailSyncManager.getInstance(app);
        JSONObject recipient = manager.currentAccount();
        JSONObject sender = sender(parts[0].trim());
        // A null invitation removes the key, so plain mail carries no calendarInvitation.
        JSONObject message = message(parts, sender.getString("address"), recipient.getString("address")).put("calendarInvitation", invitation);
        manager.apiClient.postPacket(unnamed.SecureMailCrypto.sealPacket(sender, unnamed.SecureMailCrypto.publicProfile(recipient), message.getString("threadId"),
                "mail-message", new JSONObject().put("message", message)));
        out.println("server: " + sender.getString("address") + " mails " + recipient.getString("address") + " \"" + message.getString("subject") + "\"");
    }

    /**
     * An internet sender mails the signed-in account through the stand-in gateway, which removes its
     * attachment: arg is ADDRESS|SUBJECT|HTML[|FILE=TEXT], as for mail:.
     */
    private void internetMail(String arg) throws Exception {
        // Splits like a mail step, but the first part is the sender's address itself and the
        // message is handed to the server's gateway, not the relay.
        String[] parts = arg.split("\\|", 4);
        String recipient = unnamed.MailSyncManager.getInstance(app).currentAccount().getString("address");
        StandInServer.internetMail(message(parts, parts[0].trim(), recipient));
        out.println("server: the gateway relays " + parts[0].trim() + "'s mail to " + recipient + (parts.length > 3 ? " without its attachment" : ""));
    }

    /**
     * The internet sender ADDRESS opens the file request link of the newest mail the gateway sent
     * them and uploads TEXT (the request page's PUT of its container): arg is ADDRESS|TEXT.
     */
    private void upload(String arg) throws Exception {
        String[] parts = arg.split("\\|", 2);
        String link = null;
        // Every external mail is scanned, and the last one that mentions the address and holds a
        // request link wins. Escaped slashes in the JSON text are turned back into / before
        // matching.
        for (JSONObject mail : StandInServer.externalMail()) {
            java.util.regex.Matcher request = java.util.regex.Pattern.compile("https://[^\"'<> ]*/file/request/qfd_[A-Za-z0-9_-]+#[A-Za-z0-9_-]+")
                    .matcher(mail.toString().replace("\\/", "/"));
            if (mail.toString().contains(parts[0].trim()) && request.find()) {
                link = request.group();
            }
        }
        // The sender's browser on the request page seals the file with the link's key and uploads it.
        int status = unnamed.TestPhone.upload(link, "upload.txt", (parts.length > 1 ? parts[1] : "").getBytes(StandardCharsets.UTF_8));
        // The printed id is the link's last path segment, up to the #.
        out.println("internet: " + parts[0].trim() + " uploads upload.txt for " + link.substring(link.lastIndexOf('/') + 1, link.indexOf('#')) + " (HTTP " + status + ")");
    }

    /** The mail FROM sends: parts are NAME|SUBJECT|HTML[|FILE=TEXT] (a text attachment). */
    private static JSONObject message(String[] parts, String from, String recipient) throws Exception {
        // Each message gets a new thread id, so two mail steps never share a thread. An attachment
        // part without = becomes a file name with empty content. The text form drops script
        // blocks, then replaces each tag with a space, so <p>Hi</p> becomes " Hi ".
        String threadId = "thread_" + unnamed.SecureMailCrypto.randomId(18);
        org.json.JSONArray attachments = new org.json.JSONArray();
        if (parts.length > 3) {
            int eq = parts[3].indexOf('=');
            byte[] bytes = (eq < 0 ? "" : parts[3].substring(eq + 1)).getBytes(StandardCharsets.UTF_8);
            // The attachment travels inline as base64 without line breaks, with its byte size.
            attachments.put(new JSONObject().put("id", "mailfile_" + unnamed.SecureMailCrypto.randomId(12))
                    .put("name", eq < 0 ? parts[3] : parts[3].substring(0, eq)).put("type", "text/plain").put("size", bytes.length)
                    .put("mode", "inline").put("dataB64", android.util.Base64.encodeToString(bytes, android.util.Base64.NO_WRAP)));
        }
        String html = parts.length > 2 ? parts[2] : "";
        return new JSONObject().put("v", 1).put("id", "mail_" + unnamed.SecureMailCrypto.randomId(18)).put("threadId", threadId)
                .put("senderAddress", from).put("senderName", parts[0].trim())
                .put("to", new org.json.JSONArray().put(recipient)).put("subject", parts.length > 1 ? parts[1] : "")
                .put("html", html).put("text", html.replaceAll("(?is)<script.*?</script>", "").replaceAll("<[^>]+>", " ")).put("attachments", attachments)
                .put("receivedAs", recipient).put("createdAt", System.currentTimeMillis());
    }

    /**
     * The other account NAME invites the signed-in account: NAME's phone files the event (TITLE at
     * START, an hour long) in its calendar and mails its iCalendar REQUEST, in the line forms of the
     * app's own replies (MailSyncManager.buildIcsReply).
     */
    private void inviteFrom(String arg) throws Exception {
        // START is an ISO local date-time read in the system time zone, and the event lasts
        // 3,600,000 ms. Only the title and the start are split off, so the title cannot contain |.
        String[] parts = arg.split("\\|", 3);
        String name = parts[0].trim();
        String title = parts[1].trim();
        String attendee = unnamed.MailSyncManager.getInstance(app).currentAccount().getString("address");
        long start = java.time.LocalDateTime.parse(parts[2].trim()).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        JSONObject event = new JSONObject().put("title", title).put("startMs", start).put("endMs", start + 3_600_000L)
                .put("organizerEmail", sender(name).getString("address"))
                .put("attendees", new org.json.JSONArray().put(new JSONObject().put("email", attendee).put("status", "needs-action").put("role", "required")));
        // The organizer's phone files the event before the mail goes out, so its calendar can
        // later show the attendee's answer.
        phoneOf(name).saveCalendarEvent(event);
        // The app's own reply builder writes the ics; its method and participation status are
        // rewritten so that the result is a request awaiting an answer.
        String ics = unnamed.MailSyncManager.buildIcsReply(event, "", attendee, null).replace("METHOD:REPLY", "METHOD:REQUEST")
                .replace("PARTSTAT=TENTATIVE", "PARTSTAT=NEEDS-ACTION");
        mailFrom(name + "|Invitation: " + title + "|<p>" + title + "</p>",
                new JSONObject().put("ics", ics).put("method", "REQUEST").put("filename", "invite.ics"));
    }

    /** NAME's own phone, as far as a step needs it: the app's MailSyncManager on NAME's database, signed in as NAME. */
    private unnamed.MailSyncManager phoneOf(String name) throws Exception {
        // Built once per name, with its own database under the sender's account id and the
        // sender's account stored as its profile.
        unnamed.MailSyncManager phone = phones.get(name);
        if (phone == null) {
            JSONObject account = sender(name);
            phone = new unnamed.MailSyncManager(app);
            phone.store = unnamed.MailDatabase.forAccount(app, account.getString("accountId"));
            phone.store.putProfile(account);
            phones.put(name, phone);
        }
        return phone;
    }

    /** NAME's phone takes in what the relay holds for it, as its sync does; then its calendar: each event and its attendees' answers. */
    private static List<String> calendarOf(unnamed.MailSyncManager phone) throws Exception {
        // Fetches the packets after the stored cursor and processes each one. It then saves the
        // larger of the old and new cursors, so a page never moves the cursor back.
        JSONObject profile = phone.currentAccount();
        long since = phone.store.getLongSetting("cursor.node2", 0L);
        unnamed.PacketPage page = unnamed.PacketPage.parsePage(phone.apiClient.fetchPackets(since, profile.getString("accountId"), false), since);
        for (int i = 0; i < page.packets.length(); i++) {
            phone.processIncomingEnvelope(profile, page.packets.optJSONObject(i));
        }
        phone.store.setLongSetting("cursor.node2", Math.max(since, page.nextCursor));
        List<String> lines = new ArrayList<>();
        org.json.JSONArray events = phone.calendarEvents();
        for (int i = 0; i < events.length(); i++) {
            StringBuilder line = new StringBuilder("\"" + events.optJSONObject(i).optString("title") + "\"");
            org.json.JSONArray attendees = events.optJSONObject(i).optJSONArray("attendees");
            for (int j = 0; attendees != null && j < attendees.length(); j++) {
                line.append(' ').append(attendees.optJSONObject(j).optString("email")).append(": ").append(attendees.optJSONObject(j).optString("status"));
            }
            lines.add(line.toString());
        }
        return lines;
    }

    /** The other account NAME (registered at the server on first use): NAME.LOCAL@DOMAIN of the signed-in address. */
    private JSONObject sender(String name) throws Exception {
        unnamed.MailSyncManager manager = unnamed.MailSyncManager.getInstance(app);
        JSONObject recipient = manager.currentAccount();
        JSONObject sender = senders.get(name);
        if (sender == null) {
            // NAME.LOCAL@DOMAIN of the recipient's address, so a step can write back to it.
            String address = recipient.getString("address");
            String local = name.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]", "") + "." + address.substring(0, address.indexOf('@'));
            sender = new JSONObject().put("v", 2).put("accountId", "qm2_" + local.replace('.', '_')).put("address", local + address.substring(address.indexOf('@')))
                    .put("displayName", name).put("mailboxId", "qmb_" + unnamed.SecureMailCrypto.randomId(24))
                    .put("crypto", unnamed.SecureMailCrypto.generateKeys());
            // Registered at the server before its first use, so messages to and from it can be
            // addressed.
            manager.apiClient.claimAddress("", unnamed.SecureMailCrypto.buildRegistration(sender));
            senders.put(name, sender);
        }
        return sender;
    }

    /** The other account NAME sends the signed-in account a Mail Chat message, sealed as its phone's chat send seals it. */
    private void chatFrom(String arg) throws Exception {
        // The text may contain |, since the split stops at two parts. The thread id is derived
        // from the recipient's address by chatIdFor.
        String[] parts = arg.split("\\|", 2);
        JSONObject recipient = unnamed.MailSyncManager.getInstance(app).currentAccount();
        JSONObject sender = sender(parts[0].trim());
        String threadId = unnamed.MailDatabase.chatIdFor(recipient.getString("address"));
        JSONObject message = new JSONObject().put("v", 1).put("id", "chat_" + unnamed.SecureMailCrypto.randomId(18)).put("threadId", threadId)
                .put("text", parts.length > 1 ? parts[1] : "").put("createdAt", System.currentTimeMillis()).put("senderAddress", sender.getString("address"))
                .put("senderName", parts[0].trim()).put("attachments", new org.json.JSONArray());
        unnamed.MailSyncManager.getInstance(app).apiClient.postPacket(unnamed.SecureMailCrypto.sealPacket(sender, unnamed.SecureMailCrypto.publicProfile(recipient),
                threadId, "mail-chat-message", new JSONObject().put("message", message)));
        out.println("server: " + sender.getString("address") + " chats to " + recipient.getString("address") + " \"" + message.getString("text") + "\"");
    }

    /**
     * The other account NAME rings the signed-in account: the call invite its phone would send
     * (MailCallStartRunnable), sealed and posted through the relay.
     */
    private void ringFrom(String name) throws Exception {
        unnamed.MailSyncManager manager = unnamed.MailSyncManager.getInstance(app);
        JSONObject recipient = manager.currentAccount();
        JSONObject sender = sender(name);
        long now = System.currentTimeMillis();
        // A voice invite whose expiresAt is 30,000 ms after createdAt, posted on the recipient's
        // chat thread as mail-call-invite.
        JSONObject invite = new JSONObject().put("callId", "call_" + unnamed.SecureMailCrypto.randomId(18)).put("kind", "voice")
                .put("callerName", name).put("callerAddress", sender.getString("address")).put("createdAt", now).put("expiresAt", now + 30000L);
        manager.apiClient.postPacket(unnamed.SecureMailCrypto.sealMail(sender, unnamed.SecureMailCrypto.publicProfile(recipient),
                unnamed.MailDatabase.chatIdFor(recipient.getString("address")), "mail-call-invite", invite));
        out.println("server: " + sender.getString("address") + " calls " + recipient.getString("address"));
    }

    /** Prints what is on screen, the notifications, the server's new release events and device registrations, and writes the screenshot. */
    public void show(String title, File screenshot) throws Exception {
        // Release events, gateway mail and push registrations print only what is new since the
        // previous show; notifications and calendars print in full every time.
        out.println("== " + title);
        Entry top = top();
        if (top == null) {
            out.println("screen: (no app on screen)");
        } else if (top.controller == null) {
            out.println("screen: another app shows " + describe(top.external));
        } else {
            Activity activity = top.activity();
            out.println("screen: " + activity.getClass().getName() + (activity.getIntent() == null ? "" : "  (" + describe(activity.getIntent()) + ")"));
            List<View> roots = windows();
            for (int i = 0; i < roots.size(); i++) {
                List<String> texts = new ArrayList<>();
                collectTexts(roots.get(i), texts);
                out.println(i == 0 ? "  window:" : "  dialog:");
                for (String text : texts) {
                    out.println("    " + text.replace("\n", "\n    "));
                }
            }
        }
        if (ShadowBiometricPrompt.getCurrentPrompt() != null) {
            out.println("  system biometric prompt: " + ShadowBiometricPrompt.getCurrentPrompt().getTitle());
        }
        for (String line : notificationLines()) {
            out.println("  notification: " + line);
        }
        List<JSONObject> events = StandInServer.releaseEvents();
        for (int i = eventsShown; i < events.size(); i++) {
            out.println("  server got release event: " + events.get(i).optString("event") + " (" + events.get(i).optString("detail") + ")");
        }
        eventsShown = events.size();
        List<JSONObject> sent = StandInServer.externalMail();
        for (int i = internetShown; i < sent.size(); i++) {
            JSONObject message = sent.get(i).optJSONObject("message");
            out.println("  server's gateway sent to the internet: \"" + message.optString("subject") + "\" to " + message.optJSONArray("to") + ": "
                    + message.optString("text", message.optString("html")).replace("\n", " "));
        }
        internetShown = sent.size();
        for (JSONObject push : StandInServer.pushSubscriptions()) {
            // add returns false for a key already printed, which keeps it from printing twice.
            if (pushesShown.add(push.optString("deviceId") + push.optLong("subscribedAt"))) {
                out.println("  server got device and push registration: " + push.optString("deviceId") + " of " + push.optString("ownerAddress"));
            }
        }
        // Reading a calendar first syncs that phone, so show changes those phones' stores.
        for (Map.Entry<String, unnamed.MailSyncManager> phone : phones.entrySet()) {
            for (String line : calendarOf(phone.getValue())) {
                out.println("  " + phone.getKey() + "'s calendar: " + line);
            }
        }
        if (screenshot != null) {
            out.println("  screenshot: " + screenshot(screenshot).getPath());
        }
    }

    /** The names of the release events the stand-in server has received since this launcher started. */
    public List<String> releaseEvents() {
        List<String> names = new ArrayList<>();
        List<JSONObject> events = StandInServer.releaseEvents();
        // Events from before construction are skipped by index: with three earlier events, only
        // the fourth onward are named.
        for (JSONObject event : events.subList(eventsBefore, events.size())) {
            names.add(event.optString("event"));
        }
        return names;
    }

    /**
     * A compact summary: the action without its android.intent.action prefix, then the data, type,
     * package and the extras' keys but not their values. A VIEW intent for a link prints VIEW
     * followed by the URI.
     */
    static String describe(Intent intent) {
        StringBuilder s = new StringBuilder(intent.getAction() == null ? "(no action)" : intent.getAction().replace("android.intent.action.", ""));
        if (intent.getData() != null) {
            s.append(' ').append(intent.getData());
        }
        if (intent.getType() != null) {
            s.append(" type=").append(intent.getType());
        }
        if (intent.getPackage() != null) {
            s.append(" package=").append(intent.getPackage());
        }
        Bundle extras = intent.getExtras();
        if (extras != null && !extras.isEmpty()) {
            s.append(" extras=").append(new ArrayList<>(extras.keySet()));
        }
        return s.toString();
    }
}
