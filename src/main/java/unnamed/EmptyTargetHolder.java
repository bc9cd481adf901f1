/*
 * Stateless HolderBase with one shared instance, INSTANCE, and no members of its own.
 */
package unnamed;

public final class EmptyTargetHolder extends HolderBase {
    public static final EmptyTargetHolder INSTANCE = new EmptyTargetHolder();
}
