/*
 * Runs the app from system properties: `intent` builds the starting intent, `run` prepares the
 * server's release and manifest signing, launches, then runs each `;`-separated step in order
 * through one `Launcher`. After the launch and after every step, `Launcher.show` prints the screen
 * and writes a numbered PNG. All printing goes through a `PrintStream` over `Tee`, so the console
 * and transcript.txt get the same bytes. The server is started once per class, before the test
 * method runs.
 */
package com.ixvevio.mail.start;

import android.content.Intent;
import android.net.Uri;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Map;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command: runs the app as a user would, on Robolectric.
 *
 * <pre>
 * mvn -q test -Dtest=Start [-Dstart.data=URI] [-Dstart.action=VIEW|SEND|SEND_MULTIPLE] [-Dstart.type=MIME]
 *     [-Dstart.extra.NAME=VALUE ...] [-Dstart.release=CODE[,NAME[,URGENCY]]] [-Dstart.manifestSigner=other]
 *     [-Dstart.steps="STEP;STEP;..."]
 * </pre>
 *
 * Without start.data or start.action the launcher's MAIN/LAUNCHER intent starts the app (the
 * activity is resolved from the manifest); with start.data it is a VIEW intent of that URI, routed
 * as the system routes a link. Extras: NAME is an extra's full name, or a short one
 * (TEXT, SUBJECT, EMAIL, STREAM) for android.intent.extra.NAME; a value that is a content: or file:
 * URI is put as a Uri (STREAM of SEND_MULTIPLE: URIs separated by commas). start.release publishes
 * a newer release on the stand-in server (an APK signed with the release key; URGENCY optional or
 * required); start.manifestSigner=other makes the server sign its manifest with another key.
 *
 * <p>Steps, separated by ';', each run in turn, then the app runs until its screen settles:
 * <ul>
 *   <li>{@code tap:TEXT} taps what shows TEXT (exactly, else the first text containing it; an icon by its description), topmost window first;
 *       a label nothing reacts to passes the tap to the switch or checkbox in its row; {@code TEXT#N} (here and in the gesture
 *       steps) picks the Nth of the elements showing TEXT; switches and checkboxes print as [on] or [off];
 *   <li>{@code long-press:TEXT}, {@code swipe-right:TEXT}, {@code swipe-left:TEXT} and {@code pull:TEXT} long-press, swipe
 *       across or pull down (pull to refresh) what shows TEXT;
 *   <li>{@code type:FIELD=TEXT} taps the field showing FIELD (its label, hint or text) and types TEXT;
 *       {@code type:=TEXT} types into the focused field;
 *   <li>{@code back} presses back (leaving another app's screen returns to the app; a dialog is asked to close);
 *   <li>{@code launch} taps the app's icon in the launcher (after back has closed the app, it starts anew);
 *   <li>{@code away:MS} the user goes to the home screen for MS milliseconds and opens the app again (its screen stops and starts);
 *   <li>{@code wait:MS} runs the app for MS milliseconds; {@code wait:TEXT} until TEXT shows (at most 30 s);
 *   <li>{@code notification:TEXT} taps the newest notification showing TEXT;
 *   <li>{@code action:LABEL} taps that action of the newest notification having it;
 *       {@code action:LABEL=TEXT} replies TEXT through its RemoteInput;
 *   <li>{@code allow-installs} turns on "install unknown apps" for the app in the settings screen;
 *   <li>{@code account:LOCALPART=DISPLAY NAME} creates a mailbox on the phone as "Create mailbox" does;
 *   <li>{@code mail:NAME|SUBJECT|HTML[|FILE=TEXT]} another account NAME mails the signed-in account through the relay;
 *   <li>{@code link:NAME|SUBJECT|FILE=TEXT} another account NAME mails a secure file-page link to FILE (sealed as the file page seals it);
 *   <li>{@code internet:ADDRESS|SUBJECT|HTML[|FILE=TEXT]} an internet sender ADDRESS mails the signed-in account through the gateway,
 *       which removes the attachment (its notice on the mail); after each step the mail the gateway sent to the internet is printed;
 *   <li>{@code upload:ADDRESS|TEXT} the internet sender ADDRESS uploads TEXT (upload.txt, sealed with the link's key as the request page seals it) through the file request link the gateway last mailed them;
 *   <li>{@code invite:NAME|TITLE|START} another account NAME invites the signed-in account to TITLE at START (local, e.g. 2026-12-20T15:00):
 *       NAME's phone files the event and mails its iCalendar REQUEST; after each step NAME's calendar is printed with its attendees' answers;
 *   <li>{@code chat:NAME|TEXT} another account NAME sends the signed-in account a Mail Chat message through the relay;
 *   <li>{@code call:NAME[|video]} the user calls NAME (another account, or an address): MailCallActivity with ixvevio.call.outgoing, as a call button would start it;
 *   <li>{@code ring:NAME} another account NAME rings the signed-in account (its call invite through the relay);
 *   <li>{@code permission:allow} (or {@code permission:deny}) answers the system's dialog for the permissions the app asked for;
 *       {@code permission:NAME} switches permission NAME on for the app in the system settings;
 *   <li>{@code biometric:enroll} enrolls a fingerprint on the phone (none is until then); {@code biometric:success} answers the
 *       system's biometric prompt with a recognised fingerprint, {@code biometric:failure} with a finger it does not know until it gives up;
 *   <li>{@code server:stop} takes the stand-in server off the network, {@code server:start} puts it back;
 *   <li>{@code hosted:ADDRESS|PASSWORD[|NAME]} the server hosts a mailbox that signs in with that password;
 *   <li>{@code google:EMAIL} the Google account on the phone that Google sign-in answers with ({@code google:} none: sign-in cancelled);
 *   <li>{@code fresh} the phone starts over: the mailbox's recovery words are noted ({@code {words}} in a later
 *       type step), every mailbox is removed from the phone and the app is launched again;
 *   <li>{@code premium:NAME=CODE} the server reserves the premium name NAME for its one-time code CODE.
 * </ul>
 * After the launch (step 00) and after each step it prints the screen's texts, the notifications,
 * the release events and the device and push registrations the server received (and the system's biometric prompt while it shows),
 * and writes target/start/step-NN.png. The same lines
 * go to target/start/transcript.txt.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ApkSignatures.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    /**
     * JUnit runs this once, before `start()`, so the server is already up when `run` creates the
     * `Launcher` and launches.
     */
    @BeforeClass
    public static void server() throws Exception {
        Launcher.startServer();
    }

    @Test
    public void start() throws Exception {
        File dir = new File("target/start");
        dir.mkdirs();
        // Screenshots from an earlier, longer run are deleted so every step-NN.png in the folder
        // belongs to this run; transcript.txt needs no such step because `FileOutputStream`
        // truncates it.
        for (File old : dir.listFiles((d, name) -> name.startsWith("step-") && name.endsWith(".png"))) {
            old.delete();
        }
        // Resources close in reverse order: the `PrintStream` first, which flushes `Tee`. `Tee`
        // inherits `OutputStream.close`, which does nothing, so `System.out` stays open. The file
        // is then closed by its own resource. Autoflush makes each `println` reach both outputs at
        // once.
        try (OutputStream file = new FileOutputStream(new File(dir, "transcript.txt"));
             PrintStream out = new PrintStream(new Tee(System.out, file), true, "UTF-8")) {
            run(out, dir);
        }
    }

    private static void run(PrintStream out, File dir) throws Exception {
        Launcher launcher = new Launcher(out);
        // `CODE[,NAME[,URGENCY]]` is split on commas and trimmed: "42" gives code 42, name "42",
        // urgency "optional"; "42, 2.1, required" gives 42, "2.1", "required". A non-numeric code
        // throws `NumberFormatException` before the app is launched.
        String release = System.getProperty("start.release", "").trim();
        if (!release.isEmpty()) {
            String[] parts = release.split(",");
            launcher.publishRelease(Long.parseLong(parts[0].trim()), parts.length > 1 ? parts[1].trim() : parts[0].trim(),
                    parts.length > 2 ? parts[2].trim() : "optional");
        }
        // Only the exact value "other" (after trimming) switches the signing key; any other value
        // is ignored.
        if ("other".equals(System.getProperty("start.manifestSigner", "").trim())) {
            launcher.signManifestWithOtherKey();
        }
        // The release and signer settings are applied before this launch, and the first screen is
        // always recorded as step 00.
        launcher.launch(intent(launcher));
        launcher.show("step 00: launch", new File(dir, "step-00.png"));
        String steps = System.getProperty("start.steps", "").trim();
        int n = 0;
        // An empty property gives no steps at all. Blank segments, as in "tap:A;;back" or a
        // trailing ';', are skipped without taking a number, so those two steps are numbered 01
        // and 02.
        for (String step : steps.isEmpty() ? new String[0] : steps.split(";")) {
            if (step.trim().isEmpty()) {
                continue;
            }
            n++;
            String title = String.format("step %02d: %s", n, step.trim());
            File png = new File(dir, String.format("step-%02d.png", n));
            try {
                launcher.step(step.trim());
            } catch (Exception | AssertionError failure) {
                launcher.show(title + "  FAILED: " + failure.getMessage(), png);
                throw failure;
            }
            launcher.show(title, png);
        }
    }

    /**
     * Builds the first intent from start.data, start.action, start.type and start.extra.*
     * properties.
     */
    private static Intent intent(Launcher launcher) {
        String data = System.getProperty("start.data", "").trim();
        String action = System.getProperty("start.action", "").trim();
        // No action defaults to MAIN, or to VIEW when a URI is given. An action without a dot is
        // upper-cased and prefixed, so "send" becomes android.intent.action.SEND; one with a dot
        // is used unchanged.
        if (action.isEmpty()) {
            action = data.isEmpty() ? "MAIN" : "VIEW";
        }
        if (!action.contains(".")) {
            action = "android.intent.action." + action.toUpperCase();
        }
        // Only a plain MAIN with no data uses the launcher's intent. MAIN with data falls through
        // and becomes a bare MAIN intent carrying that URI.
        if (Intent.ACTION_MAIN.equals(action) && data.isEmpty()) {
            return launcher.launcherIntent();
        }
        // A VIEW intent gets its URI from `Launcher.viewIntent`, which is why the next check sets
        // data only for the other actions.
        Intent intent = Intent.ACTION_VIEW.equals(action) ? Launcher.viewIntent(data) : new Intent(action);
        String type = System.getProperty("start.type", "").trim();
        if (!Intent.ACTION_VIEW.equals(action) && !data.isEmpty()) {
            intent.setData(Uri.parse(data));
        }
        // `setDataAndType` is used because Android's `setType` clears the data. With no
        // start.data, `getData()` is null and only the type is set.
        if (!type.isEmpty()) {
            intent.setDataAndType(intent.getData(), type);
        }
        // `FLAG_ACTIVITY_NEW_TASK` is added to every built intent, but not to the launcher intent
        // returned above.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Every system property is scanned, and only those under start.extra. become extras. Each
        // key maps to a distinct extra name, so the iteration order of `Properties` does not
        // matter.
        for (Map.Entry<Object, Object> property : System.getProperties().entrySet()) {
            String key = property.getKey().toString();
            if (!key.startsWith("start.extra.")) {
                continue;
            }
            String name = key.substring("start.extra.".length());
            // A short name gets the standard prefix but keeps its case: TEXT becomes
            // android.intent.extra.TEXT, while "text" becomes android.intent.extra.text.
            if (!name.contains(".")) {
                name = "android.intent.extra." + name;
            }
            String value = property.getValue().toString();
            if (Intent.EXTRA_STREAM.equals(name) && Intent.ACTION_SEND_MULTIPLE.equals(action)) {
                ArrayList<Uri> uris = new ArrayList<>();
                for (String uri : value.split(",")) {
                    uris.add(Uri.parse(uri.trim()));
                }
                intent.putParcelableArrayListExtra(name, uris);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else if (value.startsWith("content:") || value.startsWith("file:")) {
                intent.putExtra(name, Uri.parse(value));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                // Everything else is put as a `String` extra, even values that look like numbers
                // or booleans.
                intent.putExtra(name, value);
            }
        }
        return intent;
    }

    /** Writes to the console and the transcript file at once. */
    private static final class Tee extends OutputStream {
        /**
         * The first target, here `System.out`; bytes are written to it before `b`.
         */
        private final OutputStream a;
        /**
         * The second target, here the transcript file.
         */
        private final OutputStream b;

        Tee(OutputStream a, OutputStream b) {
            this.a = a;
            this.b = b;
        }

        @Override
        public void write(int c) throws java.io.IOException {
            a.write(c);
            b.write(c);
        }

        @Override
        public void write(byte[] bytes, int off, int len) throws java.io.IOException {
            a.write(bytes, off, len);
            b.write(bytes, off, len);
        }

        @Override
        public void flush() throws java.io.IOException {
            a.flush();
            b.flush();
        }
    }
}
