/*
 * Click action in two forms, chosen by constructor. With a callback it closes the menu and then
 * reports "read" or "unread". Without one it writes a fresh rule into state. invoke simply
 * delegates to a.
 */
package unnamed;

import java.util.UUID;

/**
 * Click actions that write a screen state: kind 4 (the rules screen's footer button) opens the rule
 * editor on a new, empty, enabled rule. With a callback, kinds 4 and 5 are the mailbox selection
 * menu's first two items: close the menu, then call back with "read" (4) or "unread" (5).
 */
public final class StateAction implements pu0, Action {
  public final rw1 state;
  public final int kind;
  public final ValueCallback callback;
  public final MutableState menuOpen;

  public StateAction(rw1 state, int kind) {
    this.state = state;
    this.kind = kind;
    this.callback = null;
    this.menuOpen = null;
  }

  public StateAction(ValueCallback callback, MutableState menuOpen, int kind) {
    this.state = null;
    this.kind = kind;
    this.callback = callback;
    this.menuOpen = menuOpen;
  }

  @Override
  public Object a() {
    if (callback != null) {
      // The menu is closed before the callback runs, so the callback sees it already closed.
      menuOpen.setValue(Boolean.FALSE);
      // Any kind other than 4 reports "unread".
      callback.invoke(kind == 4 ? "read" : "unread");
    } else if (kind == 4) {
      long now = System.currentTimeMillis();
      // A random UUID keeps rule ids distinct, and the created and updated times are both now.
      state.setValue(new MailRule("rule_" + UUID.randomUUID(), "", "from", "", "folder", "", true, now, now));
    }
    return kotlin.Unit.INSTANCE;
  }

  @Override
  public Object invoke() {
    return a();
  }
}
