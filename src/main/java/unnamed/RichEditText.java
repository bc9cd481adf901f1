/*
 * A plain EditText subclass with only the two-argument constructor, so it can be inflated from
 * layout XML with attributes.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** The rich-text body editor of the compose screen: an EditText whose spans RichTextCommands edits. */
public class RichEditText extends EditText {
    public RichEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
