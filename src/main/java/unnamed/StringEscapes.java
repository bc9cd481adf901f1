/*
 * Renders a byte sequence as text with C-style escapes, one byte at a time: double quote, single
 * quote and backslash get a backslash in front, bytes 7 to 13 use their letter escapes, other
 * printable ASCII is copied, and every remaining byte becomes an octal escape.
 */
package unnamed;

public abstract class StringEscapes {
    public static final EscapeDefaults defaults = new EscapeDefaults();

    public static String escapeBytes(ByteSequence byteString) {
        // The byte count is only a lower bound on the length, since each escape takes two to four
        // characters.
        StringBuilder sb = new StringBuilder(byteString.size());
        for (int i = 0; i < byteString.size(); i++) {
            byte b = byteString.byteAt(i);
            if (b != 34) {
                if (b != 39) {
                    if (b != 92) {
                        switch (b) {
                            case 7:
                                sb.append("\\a");
                                break;
                            case 8:
                                sb.append("\\b");
                                break;
                            case 9:
                                sb.append("\\t");
                                break;
                            case 10:
                                sb.append("\\n");
                                break;
                            case 11:
                                sb.append("\\v");
                                break;
                            case 12:
                                sb.append("\\f");
                                break;
                            case 13:
                                sb.append("\\r");
                                break;
                            default:
                                // Bytes are signed, so values 128 to 255 arrive as negatives and
                                // fall under b < 32 together with the control characters.
                                if (b < 32 || b > 126) {
                                    // non-printable bytes are written as a three-digit octal escape
                                    sb.append('\\');
                                    // Each digit holds three bits, and the mask on the top digit
                                    // drops the sign extension of negative bytes, so byte -1
                                    // becomes \377 and byte 0 becomes \000.
                                    sb.append((char) (((b >>> 6) & 3) + 48));
                                    sb.append((char) (((b >>> 3) & 7) + 48));
                                    sb.append((char) ((b & 7) + 48));
                                    break;
                                } else {
                                    sb.append((char) b);
                                    break;
                                }
                        }
                    } else {
                        sb.append("\\\\");
                    }
                } else {
                    sb.append("\\'");
                }
            } else {
                sb.append("\\\"");
            }
        }
        return sb.toString();
    }
}
