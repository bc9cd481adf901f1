/*
 * Reapplies a TextProcessor to a TextView's text when triggered, but only while the given filter
 * is still installed on that view and the view is attached to a window. Both references are weak,
 * so the watcher does not keep the view or the filter alive, and once either is gone it does
 * nothing. onExecute posts this runnable to the view's handler, which moves the work to that
 * handler's thread. run then replaces the text when processing returns a different object, and
 * restores the selection read from that result.
 */
package unnamed;

import android.os.Handler;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class TextFilterWatcher extends ActionBase implements Runnable {
    public final WeakReference<TextView> viewRef;
    public final WeakReference<AppInputFilter> filterRef;

    public TextFilterWatcher(TextView targetView, AppInputFilter textFilter) {
        this.viewRef = new WeakReference<>(targetView);
        this.filterRef = new WeakReference<>(textFilter);
    }

    @Override
    public final void onExecute() {
        Handler handler;
        TextView textView = (TextView) this.viewRef.get();
        // A view with no handler gets no post, so the update is dropped rather than queued or
        // retried.
        if (textView != null && (handler = textView.getHandler()) != null) {
            handler.post(this);
        }
    }

    public final void run() {
        TextView textView = (TextView) this.viewRef.get();
        InputFilter inputFilter = (InputFilter) this.filterRef.get();
        if (inputFilter != null && textView != null) {
            InputFilter[] filters = textView.getFilters();
            if (filters != null) {
                for (int i = 0; i < filters.length; i++) {
                    // Identity match: the filter must be the same instance held in the view's
                    // filter array, not merely an equal one. Once it is found, run returns
                    // whatever happens next.
                    if (filters[i] == inputFilter) {
                        if (textView.isAttachedToWindow()) {
                            CharSequence processed = textView.getText();
                            TextProcessor processor = TextProcessor.getInstance();
                            int length;
                            if (processed == null) {
                                length = 0;
                            } else {
                                processor.getClass();
                                length = processed.length();
                            }
                            CharSequence filtered = processor.process(0, length, 0, processed);
                            // Identity check: a processor that hands back its input object causes
                            // no setText, so the view keeps its text and selection untouched.
                            if (processed == filtered) {
                                return;
                            }
                            // The selection is read from the processed text before setText and
                            // applied to it afterwards. If both ends are negative, nothing is
                            // restored. Example: a start of 3 and an end of -1 place a cursor at
                            // 3.
                            int selStart = Selection.getSelectionStart(filtered);
                            int selEnd = Selection.getSelectionEnd(filtered);
                            textView.setText(filtered);
                            if (filtered instanceof Spannable) {
                                Spannable spannable = (Spannable) filtered;
                                if (selStart >= 0 && selEnd >= 0) {
                                    Selection.setSelection(spannable, selStart, selEnd);
                                    return;
                                }
                                if (selStart >= 0) {
                                    Selection.setSelection(spannable, selStart);
                                    return;
                                }
                                if (selEnd >= 0) {
                                    Selection.setSelection(spannable, selEnd);
                                    return;
                                }
                                return;
                            }
                        }
                        return;
                    }
                }
            }
        }
    }
}
