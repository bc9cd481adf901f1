/*
 * Receives scroll progress reports and scroll-limit reports.
 */
package unnamed;

public interface ScrollListener {
    void onScrollProgress(int offset, int delta, int beginning, int end);

    void onScrollLimit(int limit, int end, int beginning, boolean result);
}
