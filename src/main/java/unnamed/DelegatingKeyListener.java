/*
 * Wraps another KeyListener and forwards every call to it, except that backspace and
 * forward-delete key-downs are first offered to ViewRef.handleDeleteKey; the wrapped listener sees
 * them only if that helper declines.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class DelegatingKeyListener implements KeyListener {
    public final KeyListener delegate;

    public DelegatingKeyListener(KeyListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void clearMetaKeyState(View view, Editable editable, int i2) {
        this.delegate.clearMetaKeyState(view, editable, i2);
    }

    @Override
    public final int getInputType() {
        return this.delegate.getInputType();
    }

    @Override
    public final boolean onKeyDown(View view, Editable editable, int i2, KeyEvent keyEvent) {
        // Every other key code goes straight to the wrapped listener.
        if (i2 != 67 && i2 != 112) {
            if (this.delegate.onKeyDown(view, editable, i2, keyEvent)) {
                return true;
            }
            return false;
        }
        // 112 is forward delete, 67 is backspace
        if (ViewRef.handleDeleteKey(editable, keyEvent, i2 == 112)) {
            // Once the helper has consumed the key, one-shot meta states are reset as after a
            // normal key press, so a pending shift or alt does not carry over to the next key.
            MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
            return true;
        }
        // When the helper declines, the wrapped listener handles the delete key as usual.
        if (this.delegate.onKeyDown(view, editable, i2, keyEvent)) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onKeyOther(View view, Editable editable, KeyEvent keyEvent) {
        return this.delegate.onKeyOther(view, editable, keyEvent);
    }

    @Override
    public final boolean onKeyUp(View view, Editable editable, int i2, KeyEvent keyEvent) {
        return this.delegate.onKeyUp(view, editable, i2, keyEvent);
    }
}
