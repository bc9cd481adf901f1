/*
 * Applies named rich-text commands to the attached editor's Editable, then reports the new content
 * through onChange. execCommand dispatches on the command's hash code, with an equals check in
 * each case, to change spans or to insert and delete text at the selection or on the current line.
 * TextFormatUtils supplies the style toggles and line ranges. After any command that reaches the
 * switch, including unknown ones and ones that stop early, onChange receives an empty string for
 * null or blank text, or else the text converted with Html.toHtml and passed through
 * HtmlSanitizer.stripUnsafeChars.
 */
package unnamed;

import android.text.Editable;
import android.text.Html;
import android.text.style.BulletSpan;
import android.text.style.QuoteSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;

public final class RichTextCommands {

    /**
     * Must be set before any command has an effect; execCommand returns at once while it is null,
     * without notifying onChange.
     */
    public RichEditText editor;
    /**
     * When null, commands still edit the text, but no HTML is produced.
     */
    public Function1 onChange;
    public boolean changed;

    /**
     * Every case ends in break rather than return, so the onChange notification below runs after
     * each command, matched or not.
     */
    public final void execCommand(String command, String argument) {
        RichEditText view = this.editor;
        if (view == null) {
            return;
        }
        // A matching hash alone is not enough, so each case confirms with equals; a mismatch
        // breaks out to the notification just like the default case.
        switch (command.hashCode()) {
            case -1230214757:
                if (!command.equals("removeFormat")) {
                    break;
                }
                // getSelectionStart and getSelectionEnd return -1 when the view has no selection,
                // so negative values are clamped to 0.
                int selectionStart = view.getSelectionStart();
                if (selectionStart < 0) {
                    selectionStart = 0;
                }
                int selectionEnd = view.getSelectionEnd();
                if (selectionEnd < 0) {
                    selectionEnd = 0;
                }
                // A selection made backwards reports its start after its end.
                if (selectionEnd < selectionStart) {
                    int swap = selectionStart;
                    selectionStart = selectionEnd;
                    selectionEnd = swap;
                }
                Editable text = view.getText();
                if (text == null) {
                    break;
                }
                // Without a selection the formatting of the whole text is removed
                Object[] spans = text.getSpans(selectionStart == selectionEnd ? 0 : selectionStart, selectionStart == selectionEnd ? text.length() : selectionEnd, Object.class);
                // Example: a cursor at 5 with no selection gives start and end both 5, so spans
                // from 0 to the text length are scanned.
                for (Object span : spans) {
                    // Only these six span types are removed; any other span in the range stays.
                    if ((span instanceof StyleSpan) || (span instanceof UnderlineSpan) || (span instanceof URLSpan) || (span instanceof RelativeSizeSpan) || (span instanceof QuoteSpan) || (span instanceof BulletSpan)) {
                        text.removeSpan(span);
                    }
                }
                break;
            case -1178781136:
                if (!command.equals("italic")) {
                    break;
                }
                // StyleSpan style 2 is Typeface.ITALIC and 1 is Typeface.BOLD; toggleSpan receives
                // a creator and a filter for the same style.
                TextFormatUtils.toggleSpan(view, new StyleSpanCreator(2), new StyleSpanFilter(2, 1));
                break;
            case -1026963764:
                if (!command.equals("underline")) {
                    break;
                }
                // Underline goes through the same toggleSpan helper as bold and italic.
                TextFormatUtils.toggleSpan(view, new UnderlineSpanCreator(25), new UnderlineSpanFilter(9));
                break;
            case 3029637:
                if (!command.equals("bold")) {
                    break;
                }
                TextFormatUtils.toggleSpan(view, new StyleSpanCreator(1), new StyleSpanFilter(1, 1));
                break;
            case 295781938:
                if (!command.equals("insertOrderedList")) {
                    break;
                }
                // The ordered-list marker is plain text, not a span: the literal "1. " at the
                // start of the current line is removed if present and inserted otherwise. Example:
                // "milk" becomes "1. milk" and back again; every line gets "1.", with no
                // renumbering.
                IntProgressionRange lineRange = TextFormatUtils.currentLineRange(view);
                int lineStart = lineRange.start;
                Editable listText = view.getText();
                if (listText == null) {
                    break;
                }
                if (StringsKt.startsWith(listText.subSequence(lineStart, lineRange.end).toString(), "1. ", false)) {
                    // Deletes exactly the three characters of the prefix.
                    listText.delete(lineStart, lineStart + 3);
                } else {
                    listText.insert(lineStart, "1. ");
                }
                break;
            case 1368975126:
                if (!command.equals("createLink")) {
                    break;
                }
                // A null or blank URL leaves the text unchanged, but onChange still fires.
                if (argument == null || StringsKt.isBlank(argument)) {
                    break;
                }
                int linkStart = view.getSelectionStart();
                if (linkStart < 0) {
                    linkStart = 0;
                }
                int linkEnd = view.getSelectionEnd();
                if (linkEnd < 0) {
                    linkEnd = 0;
                }
                if (linkStart > linkEnd) {
                    int swap = linkStart;
                    linkStart = linkEnd;
                    linkEnd = swap;
                }
                Editable linkText = view.getText();
                if (linkText == null) {
                    break;
                }
                if (linkStart == linkEnd) {
                    String displayUrl = StringsKt.removePrefix(StringsKt.removePrefix(argument, "https://"), "http://");
                    linkText.insert(linkStart, displayUrl);
                    linkText.setSpan(new URLSpan(argument), linkStart, linkStart + displayUrl.length(), 33);
                    view.setSelection(linkStart + displayUrl.length());
                } else {
                    // With a selection, every URLSpan that getSpans returns for the selection is
                    // removed whole, including any part outside it, before the new link is applied
                    // to exactly the selection.
                    for (URLSpan urlSpan : linkText.getSpans(linkStart, linkEnd, URLSpan.class)) {
                        linkText.removeSpan(urlSpan);
                    }
                    linkText.setSpan(new URLSpan(argument), linkStart, linkEnd, 33);
                }
                break;
            case 1431584470:
                if (!command.equals("formatBlock")) {
                    break;
                }
                // Only the argument "h2" toggles a heading; any other argument, null included,
                // toggles a quote on the current line.
                if (Intrinsics.areEqual(argument, "h2")) {
                    IntProgressionRange lineRange2 = TextFormatUtils.currentLineRange(view);
                    int headingEnd = lineRange2.end;
                    int headingStart = lineRange2.start;
                    Editable headingText = view.getText();
                    if (headingText == null) {
                        break;
                    }
                    RelativeSizeSpan[] relativeSizeSpanArr = headingText.getSpans(headingStart, headingEnd, RelativeSizeSpan.class);
                    // Any RelativeSizeSpan on the line counts as a heading. Adding applies a 1.25
                    // size and bold to the whole line; removing drops every size span and every
                    // bold StyleSpan there, including bold added by the bold command.
                    if (relativeSizeSpanArr.length == 0) {
                        headingText.setSpan(new RelativeSizeSpan(1.25f), headingStart, headingEnd, 33);
                        headingText.setSpan(new StyleSpan(1), headingStart, headingEnd, 33);
                    } else {
                        for (RelativeSizeSpan relativeSizeSpan : relativeSizeSpanArr) {
                            headingText.removeSpan(relativeSizeSpan);
                        }
                        for (StyleSpan styleSpan : headingText.getSpans(headingStart, headingEnd, StyleSpan.class)) {
                            if (styleSpan.getStyle() == 1) {
                                headingText.removeSpan(styleSpan);
                            }
                        }
                    }
                } else {
                    IntProgressionRange lineRange3 = TextFormatUtils.currentLineRange(view);
                    int quoteEnd = lineRange3.end;
                    int quoteStart = lineRange3.start;
                    Editable quoteText = view.getText();
                    if (quoteText == null) {
                        break;
                    }
                    QuoteSpan[] quoteSpanArr = quoteText.getSpans(quoteStart, quoteEnd, QuoteSpan.class);
                    if (quoteSpanArr.length == 0) {
                        // A quote is added only when the line has no QuoteSpan; otherwise every
                        // QuoteSpan found there is removed. The colour is a fixed int.
                        quoteText.setSpan(new QuoteSpan(-16221611), quoteStart, quoteEnd, 33);
                    } else {
                        for (QuoteSpan quoteSpan : quoteSpanArr) {
                            quoteText.removeSpan(quoteSpan);
                        }
                    }
                }
                break;
            case 1735166009:
                if (!command.equals("insertUnorderedList")) {
                    break;
                }
                IntProgressionRange lineRange4 = TextFormatUtils.currentLineRange(view);
                int bulletEnd = lineRange4.end;
                int bulletStart = lineRange4.start;
                Editable bulletText = view.getText();
                if (bulletText == null) {
                    break;
                }
                BulletSpan[] bulletSpanArr = bulletText.getSpans(bulletStart, bulletEnd, BulletSpan.class);
                if (bulletSpanArr.length == 0) {
                    // 24 is the BulletSpan gap width. As with quotes, the toggle depends only on
                    // whether any BulletSpan already lies on the line.
                    bulletText.setSpan(new BulletSpan(24, -16247270), bulletStart, bulletEnd, 33);
                } else {
                    for (BulletSpan bulletSpan : bulletSpanArr) {
                        bulletText.removeSpan(bulletSpan);
                    }
                }
                break;
            default:
                break;
        }
        Function1 callback = this.onChange;
        if (callback == null) {
            return;
        }
        Editable currentText = view.getText();
        // Text that was null when a command stopped early is still null here, so the callback
        // receives an empty string.
        if (currentText == null || StringsKt.isBlank(currentText)) {
            callback.invoke("");
        } else {
            // Option 0 of Html.toHtml is TO_HTML_PARAGRAPH_LINES_CONSECUTIVE.
            callback.invoke(HtmlSanitizer.stripUnsafeChars(Html.toHtml(currentText, 0)));
        }
    }
}
