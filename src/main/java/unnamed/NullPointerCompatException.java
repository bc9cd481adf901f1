/*
 * A NullPointerException subtype with no members, so callers can catch it by its own type.
 */
package unnamed;

public final class NullPointerCompatException extends NullPointerException {
}
