/*
 * Declares separate boolean callbacks for key-down and key-up events on a node.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyEventHandler extends ComposeNode {
    boolean handleKeyDown(KeyEvent keyEvent);

    boolean handleKeyUp(KeyEvent keyEvent);
}
