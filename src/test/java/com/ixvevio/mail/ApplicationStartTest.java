/*
 * Checks two effects of this package's Application.onCreate under Robolectric: the notification
 * channels it registers, and the uncaught-exception handler it chains in front of the previous
 * one.
 */
package com.ixvevio.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The application named in the manifest starts as Robolectric starts it. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationStartTest {
    @Test
    public void onCreateRegistersTheNotificationChannels() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof Application);
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // Only the mail channel's display name is compared, against the string resource; the other
        // three channels only need to exist under their ids.
        assertEquals(app.getString(R.string.channel_mail), manager.getNotificationChannel("ixvevio_mail_messages_v2").getName().toString());
        assertNotNull(manager.getNotificationChannel("ixvevio_mail_sync_v2"));
        assertNotNull(manager.getNotificationChannel("ixvevio_mail_calendar_v2"));
        assertNotNull(manager.getNotificationChannel("ixvevio_mail_chat_v1"));
    }

    @Test
    public void crashHandlerChainsToThePreviousHandler() {
        List<Throwable> seen = new ArrayList<>();
        // The recording handler must already be the default before onCreate runs again, so that
        // the handler onCreate installs finds it as the one to chain to.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> seen.add(error));
        ((Application) RuntimeEnvironment.getApplication()).onCreate();
        IllegalStateException crash = new IllegalStateException("boom");
        // Calling the new default handler directly must reach the recorder exactly once, with the
        // very same throwable object.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
        assertEquals(1, seen.size());
        assertTrue(seen.get(0) == crash);
    }
}
