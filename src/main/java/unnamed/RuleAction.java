/*
 * One class serves both row actions, and the constructor that was used decides which one runs,
 * since exactly one of editing and rules is non-null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Click actions of a rule row on the rules screen: tapping the row opens the rule in the editor
 * state; the row's action button takes the rule out of the edited rule list.
 */
public final class RuleAction implements pu0 {
  public final MailRule rule;
  public final rw1 editing;
  public final rw1 rules;

  public RuleAction(MailRule rule, rw1 editing) {
    this.rule = rule;
    this.editing = editing;
    this.rules = null;
  }

  public RuleAction(rw1 rules, MailRule rule) {
    this.rule = rule;
    this.editing = null;
    this.rules = rules;
  }

  @Override
  public Object a() {
    if (editing != null) {
      editing.setValue(rule);
    } else {
      // The rule is removed from a fresh copy that is then set, so the state gets a new list
      // instead of a changed old one. remove drops only the first equal rule, and a rule that is
      // absent leaves the list as it was.
      ArrayList<Object> remaining = new ArrayList<>((List) rules.getValue());
      remaining.remove(rule);
      rules.setValue(remaining);
    }
    return kotlin.Unit.INSTANCE;
  }
}
