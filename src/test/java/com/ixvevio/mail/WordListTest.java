/*
 * Reads the recovery word list through the app's raw resource id and checks its length, its first
 * word and its allowed characters.
 */
package com.ixvevio.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A plain platform Application is configured, so the app's own startup code does not run for this
 * resource read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WordListTest {
    /** The recovery words are drawn from R.raw.eff_large_wordlist: dice number, tab, word. */
    @Test
    public void effWordListIsReadThroughTheAppsRawId() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        List<String> words = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getResources().openRawResource(R.raw.eff_large_wordlist), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                // The word is everything after the first tab, trimmed. A line without a tab gives
                // indexOf -1, so the whole trimmed line is kept.
                words.add(line.substring(line.indexOf('\t') + 1).trim());
            }
        }
        assertEquals(7776, words.size());
        assertEquals("abacus", words.get(0));
        // Only lowercase letters and hyphens may remain, so digits or stray tabs left by a bad
        // split fail the test.
        assertTrue(words.stream().allMatch(w -> w.matches("[a-z-]+")));
    }
}
