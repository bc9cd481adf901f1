/*
 * Shared singleton callback whose dispose does nothing.
 */
package unnamed;

public final class NoOpCallback extends CallbackBase {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    @Override
    public final void dispose() {
    }
}
