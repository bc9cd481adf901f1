/*
 * Unit tests for HtmlSanitizer's static helpers without Android: draft text extraction, removal of
 * scripts and event handlers, and the empty-body check.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class HtmlSanitizerTest {
    /**
     * Script content and event handlers go, the text stays (escaped); with the tag allow-list as it
     * stands, other tags are unwrapped, so a remote image is dropped. A body is empty when it has
     * neither text nor an image with a src.
     */
    /** A draft's text as listed and reopened: runs of white space become one space, the characters stay together. */
    @Test
    public void draftTextKeepsItsWords() {
        // The double space, the newline and the padding spaces each collapse to one space, and the
        // ends are trimmed.
        assertEquals("Cheers, Ann See you", HtmlSanitizer.extractText("<p>Cheers,  Ann</p>\n<p> See you </p>"));
    }

    @Test
    public void dropsScriptsAndHandlersKeepsText() {
        assertEquals("Hello world &amp; more", HtmlSanitizer.stripUnsafeChars(
                "<p>Hello <script>alert(1)</script><b onclick=\"steal()\">world</b> &amp; more</p>"));
        // The image tag leaves nothing behind, only the text after it.
        assertEquals("Hi", HtmlSanitizer.stripUnsafeChars("<img src=\"https://example.com/t.png\">Hi"));
        // A blank paragraph plus a style block counts as empty, so the style's text is not body
        // text.
        assertTrue(HtmlSanitizer.isEmptyHtml("<p> </p><style>p { color: red }</style>"));
        // An image with a src on its own makes the body non-empty.
        assertFalse(HtmlSanitizer.isEmptyHtml("<img src=\"https://example.com/t.png\">"));
    }
}
