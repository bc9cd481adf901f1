/*
 * Drives the app from the launcher intent through Launcher, with ApkSignatures as a Robolectric
 * shadow, and reads the update outcome GateActivity passes to MainActivity. The cases are: no
 * newer release; a newer optional release first deferred and then installed; a manifest signed
 * with another key; and a device link that must get through the gate.
 */
package com.ixvevio.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.provider.Settings;

import com.ixvevio.mail.start.ApkSignatures;
import com.ixvevio.mail.start.Launcher;

import java.io.PrintStream;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The start through GateActivity's release check against the stand-in release host. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ApkSignatures.class)
public class ReleaseGateTest {
    private Launcher launcher;

    @BeforeClass
    public static void server() throws Exception {
        // One server serves the whole class and is started before any test runs.
        Launcher.startServer();
    }

    @Before
    public void phone() throws Exception {
        unnamed.TestPhone.freshProcess();
        // Launcher's printed output goes to a buffer that nothing reads.
        launcher = new Launcher(new PrintStream(new java.io.ByteArrayOutputStream()));
    }

    private void assertMainScreen(String updateState) {
        assertTrue(launcher.topActivity() instanceof MainActivity);
        // The outcome is the nativeUpdateState value in MainActivity's data string; these tests
        // expect current, deferred or check-failed.
        assertTrue(launcher.topActivity().getIntent().getDataString().contains("nativeUpdateState=" + updateState));
        List<String> texts = launcher.texts();
        assertTrue(texts.toString(), texts.contains("Your private mailbox"));
    }

    @Test
    public void withoutANewerReleaseTheGateOpensOnboarding() {
        launcher.launch(launcher.launcherIntent());
        assertMainScreen("current");
        // The release event log must be exactly check_ok, with nothing else recorded.
        assertEquals(List.of("check_ok"), launcher.releaseEvents());
    }

    @Test
    public void aNewerReleaseIsOfferedLaterOpensTheAppUpdateNowVerifiesIt() throws Exception {
        // One above the installed version code makes the published release newer than the app.
        launcher.publishRelease(launcher.installedVersionCode() + 1, "9.9", "optional");
        launcher.launch(launcher.launcherIntent());
        assertTrue(launcher.texts().contains("Update now"));
        launcher.tap("Later");
        launcher.settle();
        assertMainScreen("deferred");

        launcher.launch(launcher.launcherIntent());
        launcher.tap("Update now");
        // Polls at most 40 times at 250 ms, about 10 s in all, and stops as soon as
        // update_verified appears.
        for (int i = 0; i < 40 && !launcher.releaseEvents().contains("update_verified"); i++) {
            launcher.waitMs(250); // the download and its check run in the background
        }
        assertTrue(launcher.releaseEvents().toString(), launcher.releaseEvents().contains("update_verified"));
        // Android asks first to allow installs from this app.
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, launcher.outsideIntent().getAction());
    }

    @Test
    public void aManifestSignedWithAnotherKeyIsIgnored() throws Exception {
        launcher.publishRelease(launcher.installedVersionCode() + 1, "9.9", "optional");
        // When the manifest is signed with a different key, the newer release is not offered and
        // the gate reports check-failed.
        launcher.signManifestWithOtherKey();
        launcher.launch(launcher.launcherIntent());
        assertMainScreen("check-failed");
        assertFalse(launcher.texts().contains("Update now"));
    }

    @Test
    public void aDeviceLinkReachesMainActivity() {
        launcher.launch(Launcher.viewIntent("https://mail.acme.example/#mail-device=qm1_abc"));
        assertEquals("qm1_abc", ((MainActivity) launcher.topActivity()).deviceId.getValue());
    }
}
