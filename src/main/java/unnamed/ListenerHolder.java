/*
 * ListenerBase subclass with one mutable ComposeNode field, which stays null until assigned.
 */
package unnamed;

public final class ListenerHolder extends ListenerBase {
   public ComposeNode listener;
}
