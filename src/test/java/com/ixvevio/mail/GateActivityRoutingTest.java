/*
 * Each test builds GateActivity through create() only and reads the shadow's next started
 * activity, so the routing is judged on what onCreate alone did.
 */
package com.ixvevio.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** GateActivity hands drop links and own-host meeting links to the browser and finishes. */
@RunWith(RobolectricTestRunner.class)
public class GateActivityRoutingTest {
    private static GateActivity open(String url) {
        return Robolectric.buildActivity(GateActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(url))).create().get();
    }

    private static void assertSentToBrowser(GateActivity gate, String url) {
        // A forwarded link must finish the gate and start a VIEW intent that carries the same URL
        // and the browsable category. A missing category fails the check even when action and data
        // match.
        assertTrue(gate.isFinishing());
        Intent started = Shadows.shadowOf(gate).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(url, started.getDataString());
        assertTrue(started.hasCategory(Intent.CATEGORY_BROWSABLE));
    }

    @Test
    public void dropLinkGoesToTheBrowser() {
        String url = "https://mail.vaultmail.example/drop/abc";
        assertSentToBrowser(open(url), url);
    }

    @Test
    public void meetLinkOnAnOwnHostGoesToTheBrowser() {
        String url = "https://sandbox.acme.example/meet/room-1";
        assertSentToBrowser(open(url), url);
    }

    @Test
    public void otherLinkContinuesIntoTheGate() {
        // A link whose path is neither drop nor meet must neither finish the gate nor start
        // anything.
        GateActivity gate = open("https://mail.acme.example/inbox");
        assertFalse(gate.isFinishing());
        assertEquals(null, Shadows.shadowOf(gate).getNextStartedActivity());
    }
}
