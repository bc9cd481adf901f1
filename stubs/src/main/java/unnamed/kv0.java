package unnamed;

/**
 * Stands in for kotlin.jvm.functions.Function7 under its obfuscated name (invoke is k), as the compose
 * screen's send callback is typed: recipients first, then six values.
 */
public interface kv0 {
    Object k(MailRecipients recipients, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7);
}
