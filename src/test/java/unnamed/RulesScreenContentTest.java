/*
 * Renders RulesScreenContent into a ComposeView inside a plain Robolectric activity. It checks the
 * text that is laid out, what a tap on a rule writes into the editing state, and how Remove taps
 * shrink the shared rules list. show and frame both idle the main looper and then lay the view out
 * at 480 by 1200, which is needed after every state change before texts are read. One test also
 * draws the view into a bitmap under native graphics mode, saves it as a PNG and counts dark
 * pixels to confirm rows were painted.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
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
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The rules screen's list composed through the Compose stand-in: rows, tapping a rule, removing rules. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RulesScreenContentTest {
    /**
     * Fills the other constructor arguments with the same fixed values for every rule, so rules
     * differ only in id, name, field, value and action.
     */
    private static MailRule rule(String id, String name, String field, String value, String action) {
        return new MailRule(id, name, field, value, action, "", true, 0L, 0L);
    }

    /**
     * After setting content, one idle and layout makes the first composition visible to getTexts
     * and clickText.
     */
    private static ComposeView show(Activity activity, RulesScreenContent content) {
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        view.setContent(content);
        shadowOf(Looper.getMainLooper()).idle();
        view.layoutNow(480, 1200);
        return view;
    }

    /**
     * Called after each click so the changed state is recomposed and laid out before the next
     * check.
     */
    private static void frame(ComposeView view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.layoutNow(480, 1200);
    }

    @Test
    public void listsRulesWithTheirSummaries() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StateHolder rules = MutableStateFactory.create(Arrays.asList(rule("1", "Invoices", "subject", "invoice", "archive")));
        ComposeView view = show(activity, new RulesScreenContent(0, rules, MutableStateFactory.create(null)));

        List<String> texts = view.getTexts();
        assertTrue(texts.contains("Invoices"));
        // The summary capitalises the field and joins value and action: subject, invoice and
        // archive give Subject contains "invoice" - archive.
        assertTrue(texts.contains("Subject contains \"invoice\" - archive"));
        assertFalse(texts.contains("No rules yet."));
    }

    @Test
    public void tappingARuleOpensItForEditing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MailRule invoices = rule("1", "Invoices", "subject", "invoice", "archive");
        StateHolder editing = MutableStateFactory.create(null);
        ComposeView view = show(activity, new RulesScreenContent(0, MutableStateFactory.create(Arrays.asList(invoices)), editing));

        assertTrue(view.clickText("Invoices"));
        // assertSame shows the very rule object from the list was stored, not an equal copy.
        assertSame(invoices, editing.getValue());
    }

    @Test
    public void removingRulesRecomposesTheList() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Wrapped in an ArrayList, unlike the other tests, since this one removes rules.
        StateHolder rules = MutableStateFactory.create(new ArrayList<>(Arrays.asList(
                rule("1", "Invoices", "subject", "invoice", "archive"), rule("2", "Stars", "body", "urgent", "star"))));
        ComposeView view = show(activity, new RulesScreenContent(0, rules, MutableStateFactory.create(null)));
        // The star action reads as "add a star" in the summary, not as the raw action name.
        assertTrue(view.getTexts().contains("Body contains \"urgent\" - add a star"));
        // Over 50 dark samples on a white bitmap means rows were drawn; the PNG is kept under
        // target for inspection.
        assertTrue("rows were drawn", darkPixels(screenshot(view, "target/rules-screen.png")) > 50);

        // The first Remove belongs to the first row, so Invoices goes, Stars stays and the state's
        // list drops to one.
        assertTrue(view.clickText("Remove"));
        frame(view);
        assertFalse(view.getTexts().contains("Invoices"));
        assertTrue(view.getTexts().contains("Stars"));
        assertEquals(1, ((List) rules.getValue()).size());

        // Removing the last rule switches the list to its empty message.
        assertTrue(view.clickText("Remove"));
        frame(view);
        assertTrue(view.getTexts().contains("No rules yet."));
    }

    /**
     * Erased to white first so only drawn content counts as dark; the parent directory is created
     * so the first run can write the file.
     */
    private static Bitmap screenshot(ComposeView view, String path) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(480, 1200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        view.draw(new Canvas(bitmap));
        File out = new File(path);
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        return bitmap;
    }

    /**
     * Samples every second pixel in each direction, a quarter of the bitmap, and counts those
     * whose red channel is below 160, which on the white background means drawn text or shapes.
     */
    private static int darkPixels(Bitmap bitmap) {
        int dark = 0;
        for (int y = 0; y < bitmap.getHeight(); y += 2) {
            for (int x = 0; x < bitmap.getWidth(); x += 2) {
                if (Color.red(bitmap.getPixel(x, y)) < 160) {
                    dark++;
                }
            }
        }
        return dark;
    }
}
