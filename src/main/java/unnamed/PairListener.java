/*
 * Callback receiving two FocusRequester values in one call.
 */
package unnamed;

public interface PairListener
{
    void accept(final FocusRequester p0, final FocusRequester p1);
}
