/*
 * Adds nothing to RichEditText beyond its own type, built through the standard
 * context-and-attributes constructor.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

/** The editor view MessageInputFactory builds for the compose screen's body (a RichEditText). */
public final class MessageInputView extends RichEditText {
    public MessageInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
