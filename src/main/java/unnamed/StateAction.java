package unnamed;

import java.util.UUID;

/**
 * Click actions that write a screen state: kind 4 (the rules screen's footer button) opens the rule
 * editor on a new, empty, enabled rule.
 */
public final class StateAction implements pu0 {
  public final rw1 state;
  public final int kind;

  public StateAction(rw1 state, int kind) {
    this.state = state;
    this.kind = kind;
  }

  @Override
  public Object a() {
    if (kind == 4) {
      long now = System.currentTimeMillis();
      state.setValue(new MailRule(UUID.randomUUID().toString(), "", "from", "", "folder", "", true, now, now));
    }
    return kotlin.Unit.INSTANCE;
  }
}
