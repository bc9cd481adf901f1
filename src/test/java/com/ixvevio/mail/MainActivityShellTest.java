/*
 * Resets process state before each test, then starts MainActivity from a chosen intent. Each test
 * checks either a value the activity exposes (deviceId, sharedIntent, biometricLocked) or the
 * texts its Compose content shows once laid out. The intent decides the device id and the kept
 * share. The stored security preference decides whether the lock screen or the entry screen comes
 * first.
 */
package com.ixvevio.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ComposeContentView;

/** MainActivity's rules over its intent and lock, started as the program starts it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityShellTest {
    /** Each test is a fresh process: no app singletons left over from tests run before in this JVM. */
    @Before
    public void freshProcess() {
        unnamed.TestPhone.freshProcess();
    }

    private static MainActivity start(Intent intent) {
        // setup() runs the whole start lifecycle; idling the main looper afterwards lets work
        // posted during startup finish before any field is read.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static List<String> texts(MainActivity activity) {
        // The content frame's first child is cast to ComposeContentView, then idled and laid out
        // at 480 by 1600, so getTexts reads a measured screen.
        ComposeContentView view = (ComposeContentView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        shadowOf(Looper.getMainLooper()).idle();
        view.layoutNow(480, 1600);
        return view.getTexts();
    }

    private static Intent view(String url) {
        return new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).setAction(Intent.ACTION_VIEW).setData(Uri.parse(url));
    }

    @Test
    public void mailDeviceFragmentGivesTheDecodedDeviceId() {
        // The fragment value is percent-decoded, with %2B becoming +, and the id stops at the &,
        // so the x=1 pair after it is not part of the id.
        MainActivity activity = start(view("https://mail.acme.example/#mail-device=qm1_ab%2B&x=1"));
        assertEquals("qm1_ab+", activity.deviceId.getValue());
    }

    @Test
    public void hyphenKeyOutsideTheFragmentGivesNoDeviceId() {
        // The same key in the query string is not read: only the fragment supplies the device id.
        MainActivity activity = start(view("https://mail.acme.example/link?mail-device=qm1_abc"));
        assertNull(activity.deviceId.getValue());
    }

    @Test
    public void sendIntentIsKeptAsTheSharedIntent() {
        Intent share = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).setAction(Intent.ACTION_SEND)
                .setType("text/plain").putExtra(Intent.EXTRA_TEXT, "hello");
        MainActivity activity = start(share);
        Intent kept = (Intent) activity.sharedIntent.getValue();
        assertEquals(Intent.ACTION_SEND, kept.getAction());
        assertEquals("hello", kept.getStringExtra(Intent.EXTRA_TEXT));
        // A plain VIEW start leaves sharedIntent null, so a kept intent comes only from a SEND
        // start.
        assertNull(start(view("https://mail.acme.example/")).sharedIntent.getValue());
    }

    @Test
    public void enabledBiometricLockEngagesAndShowsTheLockScreen() {
        // commit() writes the preference synchronously, so it is in place when the activity reads
        // it during start.
        RuntimeEnvironment.getApplication().getSharedPreferences("ixvevio_mail_security", Context.MODE_PRIVATE).edit()
                .putBoolean("biometric_lock_enabled", true).commit();
        MainActivity activity = start(view("https://mail.acme.example/"));
        // assertSame needs the Boolean.TRUE instance itself, which autoboxing yields, not just an
        // equal value.
        assertSame(Boolean.TRUE, activity.biometricLocked.getValue());
        List<String> texts = texts(activity);
        assertTrue(texts.toString(), texts.contains("Unlock"));
        // The lock screen must replace the entry screen, not appear alongside it.
        assertTrue(texts.toString(), !texts.contains("Your private mailbox"));
    }

    @Test
    public void freshInstallShowsTheEntryScreen() {
        MainActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        assertSame(Boolean.FALSE, activity.biometricLocked.getValue());
        List<String> texts = texts(activity);
        assertTrue(texts.toString(), texts.contains("Your private mailbox"));
        assertTrue(texts.toString(), texts.contains("Create mailbox"));
    }
}
