/*
 * Turns handwriting gestures into edit commands and hands them to an EditCommandConsumer.
 * handleFallbackText commits a gesture's fallback text and returns 5, or returns 3 when there is
 * none. selectWordInRange can widen a packed range over nearby whitespace, then sends a collapsed
 * selection at the range end together with a HandwritingPoint carrying the range length.
 */
package unnamed;

import android.view.inputmethod.HandwritingGesture;

public abstract class HandwritingHelper {
    public static int handleFallbackText(HandwritingGesture handwritingGesture, EditCommandConsumer consumer) {
        String fallbackText;
        fallbackText = handwritingGesture.getFallbackText();
        if (fallbackText == null) {
            return 3;
        }
        consumer.invoke(new TextCommitEvent(fallbackText, 1));
        return 5;
    }

    public static void selectWordInRange(long range, TextValue textValue, boolean adjustWhitespace, EditCommandConsumer consumer) {
        if (adjustWhitespace) {
            int zero = TextRangeUtil.ZERO;
            // The range packs start in the high 32 bits and end in the low 32 bits.
            int start = (int) (range >> 32);
            int end = (int) (range & 4294967295L);
            int codePointAfter = 10;
            int codePointBefore;
            // At the text edges the neighbouring code point defaults to 10 (line feed).
            if (start > 0) {
                codePointBefore = Character.codePointBefore(textValue, start);
            } else {
                codePointBefore = 10;
            }
            if (end < textValue.text.length()) {
                codePointAfter = Character.codePointAt(textValue, end);
            }
            // Widen the range over the whitespace on one side when the other side borders whitespace or punctuation.
            if (CodePointClassifier.isWhitespace(codePointBefore) && (CodePointClassifier.isWhitespace(codePointAfter) || CodePointClassifier.isPunctuationCodePoint(codePointAfter))) {
                // Steps start back one code point at a time and stops at the text start or at the
                // first code point that is not whitespace. If the classifier counts spaces as
                // whitespace, "hi  you ." with range 4 to 7 becomes 2 to 7.
                do {
                    start -= Character.charCount(codePointBefore);
                    if (start == 0) {
                        break;
                    }
                    codePointBefore = Character.codePointBefore(textValue, start);
                } while (CodePointClassifier.isWhitespace(codePointBefore));
                range = RangePacking.packRange(start, end);
            } else if (CodePointClassifier.isWhitespace(codePointAfter) && (CodePointClassifier.isWhitespace(codePointBefore) || CodePointClassifier.isPunctuationCodePoint(codePointBefore))) {
                // Mirror case: end moves forward over whitespace and stops at the text end or at
                // the first code point that is not whitespace.
                while (true) {
                    end += Character.charCount(codePointAfter);
                    if (end != textValue.text.length()) {
                        codePointAfter = Character.codePointAt(textValue, end);
                        if (CodePointClassifier.isWhitespace(codePointAfter)) {
                            continue;
                        }
                    }
                    range = RangePacking.packRange(start, end);
                    break;
                }
            }
        }
        // The cursor is the low half of the range, which is its end.
        int cursor = (int) (4294967295L & range);
        TextRange2 selection = new TextRange2(cursor, cursor);
        int length = TextRangeUtil.getLength(range);
        // Both commands go to the consumer together in a single HandwritingResult.
        ResultCallback2[] commands = {selection, new HandwritingPoint(length, 0)};
        consumer.invoke(new HandwritingResult(commands));
    }
}
