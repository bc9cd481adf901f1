/*
 * Renders the mailbox list composable MailListKt.StateHubEffects alone in a plain Activity, fed a
 * hand-built state and callbacks that ignore everything but thread clicks. The state is a default
 * CalendarAccountData copied with only its folder, folders, threads, unread count and online flag
 * replaced. The test reads the laid-out texts, draws the view to a PNG under target for
 * inspection, and clicks a subject to check which thread id the click callback receives.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The mailbox list (MailListKt.StateHubEffects): the folder's conversations with the unread count, and a tap opens one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MailboxListScreenTest {
    /**
     * Shared no-op for every callback without arguments, returning Unit.INSTANCE.
     */
    private static final Action NOTHING = new Action() {
        @Override
        public Object invoke() {
            return Unit.INSTANCE;
        }
    };

    private static CalendarAccountData inbox(List threads, int unread) {
        // Supplies every value the copy below does not replace.
        CalendarAccountData base = new CalendarAccountData(null, null, null, 0x30, 4);
        List folders = Arrays.asList(new CustomLabel("inbox", "Inbox", false), new CustomLabel("archive", "Archive", false));
        // Keep every field of base except folder, folders, threads, unread and online (copy's mask bits).
        int mask0 = ~(0x100 | 0x200 | 0x800 | 0x8000000 | 0x20000000);
        return CalendarAccountData.copy(base, null, null, null, null, false, null, "inbox", folders, null, threads, null, false, null, null, null, null,
                null, null, null, 0, null, false, null, null, null, unread, 0, true, false, false, null, null, null, null, null, null, false, false, null,
                null, null, null, null, null, null, null, 0L, false, false, false, null, 0, 0, false, 0, 0, 0L, false, false, false, false, 0L, 0, null, null,
                null, mask0, -1, -1);
    }

    @Test
    public void listsTheFolderAndOpensATappedConversation() throws Exception {
        long now = System.currentTimeMillis();
        // Two rows one minute apart (60,000 ms); only the first subject is clicked, so t1 is the
        // id the callback must record.
        List threads = Arrays.asList(
                new MailListItem("t1", "Alice", "alice@example.com", "Lunch on Friday?", "Shall we meet at noon", now, 2, 3, false, false, "",
                        Collections.emptyList()),
                new MailListItem("t2", "Bob", "bob@example.com", "Invoice 42", "Attached is the invoice", now - 60000L, 0, 1, true, false, "",
                        Collections.emptyList()));
        ArrayList<Object> opened = new ArrayList<>();
        // Records each clicked thread id; every other callback drops its arguments.
        Action1 onThreadClick = opened::add;
        Action1 ignore1 = value -> Unit.INSTANCE;
        Action2 ignore2 = (a, b) -> Unit.INSTANCE;
        CalendarAccountData state = inbox(threads, 2);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        // The composable takes the state and its callbacks by position, with onThreadClick fourth,
        // and an empty modifier.
        view.setContent((kotlin.jvm.functions.Function2) (composer, changed) -> {
            MailListKt.StateHubEffects(state, ignore1, ignore1, onThreadClick, NOTHING, ignore2, NOTHING, NOTHING, NOTHING, NOTHING, ignore1, NOTHING,
                    ignore1, NOTHING, NOTHING, ignore1, ignore2, NOTHING, NOTHING, ignore2, ignore1, NOTHING, ignore1, ignore1, ignore1, NOTHING, ignore1,
                    EmptyModifier.INSTANCE, (Composer) composer, 0, 0, 0);
            return Unit.INSTANCE;
        });
        // Idling the main looper runs the first composition before the view is laid out at 480 by
        // 1000 pixels.
        shadowOf(Looper.getMainLooper()).idle();
        view.layoutNow(480, 1000);

        List<String> texts = view.getTexts();
        assertTrue(texts.toString(), texts.contains("Inbox"));
        // The unread count passed as 2 must show as "2 unread".
        assertTrue(texts.toString(), texts.contains("2 unread"));
        assertTrue(texts.contains("Alice"));
        assertTrue(texts.contains("Lunch on Friday?"));
        assertTrue(texts.contains("Bob"));
        assertTrue(texts.contains("Invoice 42"));

        // Native graphics mode lets the view draw into a real bitmap, filled white first and saved
        // as PNG at full quality.
        Bitmap bitmap = Bitmap.createBitmap(480, 1000, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        view.draw(new Canvas(bitmap));
        File out = new File("target/mailbox-list.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }

        // clickText returns whether the text was found and clicked.
        assertTrue(view.clickText("Lunch on Friday?"));
        assertEquals(Collections.singletonList("t1"), opened);
    }
}
