/*
 * Static pass-through wrappers around Android accessibility, velocity, fling-threshold,
 * text-layout and TextView calls. Each method makes one platform call on its first argument and
 * returns that call's result, if it has one, and the class holds no state.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

public abstract class AccessibilityHelper {
    public static AccessibilityNodeInfo.AccessibilityAction scrollInDirectionAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }

    /**
     * The int goes unchanged to the tracker as the motion axis whose velocity is wanted.
     */
    public static float getAxisVelocity(VelocityTracker velocityTracker, int i) {
        return velocityTracker.getAxisVelocity(i);
    }

    /**
     * Fills the caller's rect in place with the node's window-relative bounds instead of returning
     * a new one.
     */
    public static void getBoundsInWindow(AccessibilityNodeInfo accessibilityNodeInfo, Rect rect) {
        accessibilityNodeInfo.getBoundsInWindow(rect);
    }

    public static CharSequence getContainerTitle(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getContainerTitle();
    }

    /**
     * Granularity 1 wraps the layout text and textLayout.getPoly() in a WrappedSegmentFinder; any
     * other value splits the text into grapheme clusters measured with the layout's paint. The
     * layout then returns the start and end offsets of the segments in rectF that the matcher
     * accepts.
     */
    public static int[] getRangeForRect(TextLayout textLayout, RectF rectF, int i, RectMatcher matcher) {
        SegmentFinder segmentFinder;
        if (i == 1) {
            CharSequence text = textLayout.layout.getText();
            KyberPoly compositeSegmentFinderPolyfilled = textLayout.getPoly();
            segmentFinder = new WrappedSegmentFinder(new RegistrationHolder(text, compositeSegmentFinderPolyfilled));
        } else {
            segmentFinder = new GraphemeClusterSegmentFinder(textLayout.layout.getText(), textLayout.textPaint);
        }
        // The lambda adapts RectMatcher to the platform's inclusion test, passing the target area
        // and each segment's bounds through unchanged.
        return textLayout.layout.getRangeForRect(rectF, segmentFinder, (area, segmentBounds) -> matcher.matches(area, segmentBounds));
    }

    /**
     * The three ints go to the platform in order as input device id, axis and input source, and
     * the minimum-velocity wrapper below takes them in the same order.
     */
    public static int getScaledMaximumFlingVelocity(ViewConfiguration viewConfiguration, int i, int i2, int i3) {
        return viewConfiguration.getScaledMaximumFlingVelocity(i, i2, i3);
    }

    public static int getScaledMinimumFlingVelocity(ViewConfiguration viewConfiguration, int i, int i2, int i3) {
        return viewConfiguration.getScaledMinimumFlingVelocity(i, i2, i3);
    }

    public static boolean isAccessibilityDataSensitive(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isAccessibilityDataSensitive();
    }

    public static boolean isRequestFromAccessibilityTool(AccessibilityManager accessibilityManager) {
        return accessibilityManager.isRequestFromAccessibilityTool();
    }

    public static void setEventDataSensitive(AccessibilityEvent accessibilityEvent, boolean z) {
        accessibilityEvent.setAccessibilityDataSensitive(z);
    }

    public static void setNodeDataSensitive(AccessibilityNodeInfo accessibilityNodeInfo, boolean z) {
        accessibilityNodeInfo.setAccessibilityDataSensitive(z);
    }

    /**
     * The int is the unit that applies to the float size, as TextView.setLineHeight expects.
     */
    public static void setLineHeight(TextView textView, int i, float f) {
        textView.setLineHeight(i, f);
    }
}
