/*
 * Builds and configures a MessageInputView for a Context. It sets layout, colours, hint, text
 * size, input type and scrolling. It registers the view with the shared RichTextCommands and loads
 * the initial HTML as editable text. It then tags the view and attaches text, focus and touch
 * listeners built from the stored callbacks.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.ViewGroup;
import android.widget.TextView;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;

public final class MessageInputFactory implements ru0 {
    public final int minHeight;
    public final RichTextCommands holder;
    public final String html;
    public final int tag;
    public final rw1 changeListener;
    public final CoroutineScope focusCallback;
    public final DismissCallback touchCallback;

    public MessageInputFactory(int minHeight, RichTextCommands holder, String html, int tag, rw1 changeListener, CoroutineScope focusCallback, DismissCallback touchCallback) {
        this.minHeight = minHeight;
        this.holder = holder;
        this.html = html;
        this.tag = tag;
        this.changeListener = changeListener;
        this.focusCallback = focusCallback;
        this.touchCallback = touchCallback;
    }

    @Override
    public final Object invoke(Object arg) {
        Context context = (Context) arg;
        MessageInputView view = new MessageInputView(context, null);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        view.setMinHeight(this.minHeight);
        // 48 is Gravity.TOP, so text starts at the top of a field taller than its content.
        view.setGravity(48);
        view.setBackgroundColor(0);
        view.setTextColor(TimeUtils.colorToInt(ColorTokens.primaryText));
        view.setHintTextColor(TimeUtils.colorToInt(ColorTokens.secondaryText));
        view.setHint("Write a message");
        view.setTextSize(16.0f);
        view.setLineSpacing(0.0f, 1.15f);
        view.setInputType(180225);
        view.setVerticalScrollBarEnabled(false);
        view.setNestedScrollingEnabled(false);
        // 2 is OVER_SCROLL_NEVER.
        view.setOverScrollMode(2);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        RichTextCommands commands = this.holder;
        // The shared commands object now points at this view, replacing any earlier editor.
        commands.editor = view;
        // flagged while the initial text is set
        commands.changed = true;
        String text = this.html;
        // Blank or whitespace-only html becomes an empty string, so the field starts empty and
        // shows the hint; flag 0 is Html.FROM_HTML_MODE_LEGACY.
        Spanned spanned = Html.fromHtml(StringsKt.isBlank(text) ? "" : text, 0);
        view.setText(spanned, TextView.BufferType.EDITABLE);
        // Reset before the watcher below is attached, so the watcher starts with the flag false.
        commands.changed = false;
        view.setTag(Integer.valueOf(this.tag));
        view.addTextChangedListener(new MessageTextWatcher(commands, this.changeListener));
        view.setOnFocusChangeListener(new FocusChangeListener(this.focusCallback, this.touchCallback));
        // The same two callbacks go to both listeners, but here they are cast to other types; the
        // casts throw if the stored objects do not implement them.
        view.setOnTouchListener(new TouchDismissListener((p80) this.focusCallback, (wp) this.touchCallback));
        return view;
    }
}
