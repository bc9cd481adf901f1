// Stand-in for the AndroidX-style inset listener MailCallActivity builds (renamed
// WindowInsetsListener): kind 0 adds the system-bar insets to the padding the view had before.
package unnamed;

import android.view.View;

public final class WindowInsetsListener implements ApplyInsetsListener {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public final int kind;

    public WindowInsetsListener(int left, int top, int right, int bottom, int kind) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // 519: status bars, navigation bars, caption bar and system overlays.
        Insets bars = insets.impl.getInsets(519);
        view.setPadding(left + bars.left, top + bars.top, right + bars.right, bottom + bars.bottom);
        return insets;
    }
}
