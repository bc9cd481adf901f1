/*
 * Only afterTextChanged acts; the before and during hooks are empty. Each call first checks the
 * commands' changed flag. It then sends the listener either an empty string or HTML converted from
 * the editable, so the listener always receives a string.
 */
package unnamed;

import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Reports the editor's text, as cleaned HTML (or "" when blank), to the newest change callback
 * after every edit the user makes; edits the commands make themselves (changed set) are skipped.
 */
public final class MessageTextWatcher implements TextWatcher {
    public final RichTextCommands commands;
    public final rw1 changeListener;

    public MessageTextWatcher(RichTextCommands commands, rw1 changeListener) {
        this.commands = commands;
        this.changeListener = changeListener;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        if (this.commands.changed) {
            return;
        }
        // The callback is fetched from changeListener on every edit rather than stored once, so a
        // replaced callback takes effect on the next keystroke.
        Function1 callback = (Function1) this.changeListener.getValue();
        if (text == null || StringsKt.isBlank(text)) {
            callback.invoke("");
        } else {
            callback.invoke(HtmlSanitizer.stripUnsafeChars(Html.toHtml(text, 0)));
        }
    }
}
