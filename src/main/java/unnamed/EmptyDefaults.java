/*
 * Adds nothing to DefaultsBase and inherits all of its behaviour.
 */
package unnamed;

public final class EmptyDefaults
extends DefaultsBase {
}
