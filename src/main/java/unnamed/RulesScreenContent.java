/*
 * Renders one of two UI bodies chosen by kind, both driven by the two rw1 holders. Kind 0 builds a
 * scrolling column: an intro line, then either a placeholder when the MailRule list in
 * primaryState is empty or one row per rule, and finally an op4.b footer control. Each rule row
 * shows the rule's name, a field and action summary, an Off marker when the rule is disabled, and
 * a trailing op4.c control. Kind 1 calls p21.a with a color picked from primaryState and the
 * boolean in secondaryState. Both kinds call composer.V instead when composer.S returns false.
 */
package unnamed;

import java.util.List;

public final class RulesScreenContent implements fv0 {
    public final int kind;
    public final rw1 primaryState;
    public final rw1 secondaryState;

    public RulesScreenContent(int kind, rw1 primaryState, rw1 secondaryState) {
        this.kind = kind;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        xc3 unit = xc3.a;
        // forced never changes, so in kind 1 the ternary reduces to (changed & 3) != 2, the same
        // test kind 0 uses.
        boolean forced = false;
        rw1 secondaryState = this.secondaryState;
        rw1 primaryState = this.primaryState;
        switch (this.kind) {
            case 0: {
                bw0 composer = (bw0) composerArg;
                int changed = (Integer) changedArg;
                mn alignment = st4.u;
                // The second argument is false only when the low two bits of changed equal 2: for
                // example, changed 6 gives false and changed 5 gives true. All the layout below
                // runs only when composer.S returns true.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    cn2 scrollState = ic4.a(composer);
                    yt1 baseModifier = yt1.a;
                    bu1 scrollModifier = ic4.b(baseModifier, scrollState, true);
                    ki arrangement = xo3.c;
                    u00 columnPolicy = s00.a(arrangement, alignment, composer, 0);
                    int compositeKey = Long.hashCode(composer.T);
                    s72 locals = composer.l();
                    bu1 columnModifier = av4.c(composer, scrollModifier);
                    w30.d.getClass();
                    p40 nodeFactory = v30.b;
                    composer.e0();
                    // When the boolean field composer.S is set, composer.k receives the node
                    // factory; otherwise composer.o0 runs. Each row and its text column repeat
                    // this same sequence.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    // The column's policy, locals, composite key and modifier go to the v30 slots
                    // f, e, g and d in that order, with p94.d called on v30.h between the key and
                    // the modifier.
                    p94.e(v30.f, composer, columnPolicy);
                    p94.e(v30.e, composer, locals);
                    Integer keyValue = compositeKey;
                    p94.e(v30.g, composer, keyValue);
                    p94.d(composer, v30.h);
                    p94.e(v30.d, composer, columnModifier);
                    long mutedColor = sd2.i;
                    // The intro text uses the color sd2.i and the l member of the lc3 read through
                    // composer.j(nc3.a). It is shown whether or not any rules exist.
                    k43.b("Match incoming mail and apply an action. Rules sync across your devices.", null, mutedColor,
                            0L, null, 0L, null, 0L, 0, false, 0, 0, ((lc3) composer.j(nc3.a)).l, composer, 6, 0, 131066);
                    boolean noRules = ((List) primaryState.getValue()).isEmpty();
                    st4 emptySlot = c40.a;
                    if (noRules) {
                        composer.b0(-314491819);
                        k43.b("No rules yet.", x84.k(baseModifier, 0.0F, 16.0F, 0.0F, 0.0F, 13), mutedColor, 0L, null,
                                0L, null, 0L, 0, false, 0, 0, null, composer, 54, 0, 262136);
                        composer.p(false);
                    } else {
                        composer.b0(-314330092);
                        // Each rule row nests a weighted, clickable text column. The column closes
                        // with composer.p(true) before the row's trailing control, and the row
                        // closes with another composer.p(true).
                        for (MailRule rule : (List<MailRule>) primaryState.getValue()) {
                            bu1 rowPadding = x84.k(vs2.a, 0.0F, 12.0F, 0.0F, 0.0F, 13);
                            nn verticalAlignment = st4.s;
                            wj2 rowPolicy = vj2.a(xo3.a, verticalAlignment, composer, 48);
                            int rowKey = Long.hashCode(composer.T);
                            s72 rowLocals = composer.l();
                            bu1 rowModifier = av4.c(composer, rowPadding);
                            w30.d.getClass();
                            p40 rowFactory = v30.b;
                            composer.e0();
                            if (composer.S) {
                                composer.k(rowFactory);
                            } else {
                                composer.o0();
                            }
                            nc setPolicy = v30.f;
                            p94.e(setPolicy, composer, rowPolicy);
                            nc setLocals = v30.e;
                            p94.e(setLocals, composer, rowLocals);
                            Integer rowKeyValue = rowKey;
                            nc setKey = v30.g;
                            p94.e(setKey, composer, rowKeyValue);
                            x6 applyKey = v30.h;
                            p94.d(composer, applyKey);
                            nc setModifier = v30.d;
                            p94.e(setModifier, composer, rowModifier);
                            la1 weight = new la1(1.0F, true);
                            // A new RuleAction over the rule and secondaryState is built and
                            // stored with composer.l0 only when composer.f(rule) is true or
                            // composer.P() returned c40.a. Otherwise the object returned by P is
                            // reused as the click handler.
                            boolean ruleChanged = composer.f(rule);
                            Object onClick = composer.P();
                            if (ruleChanged || onClick == emptySlot) {
                                onClick = new RuleAction(rule, secondaryState);
                                composer.l0(onClick);
                            }
                            bu1 clickable = xp3.b(weight, false, null, (pu0) onClick, 15);
                            u00 textColumnPolicy = s00.a(arrangement, alignment, composer, 0);
                            int textColumnKey = Long.hashCode(composer.T);
                            s72 textColumnLocals = composer.l();
                            bu1 textColumnModifier = av4.c(composer, clickable);
                            composer.e0();
                            if (composer.S) {
                                composer.k(rowFactory);
                            } else {
                                composer.o0();
                            }
                            p94.e(setPolicy, composer, textColumnPolicy);
                            p94.e(setLocals, composer, textColumnLocals);
                            // For the text column, the key and v30.h steps go through one iu.v
                            // call instead of separate p94 calls, using the same v30 values as the
                            // row.
                            iu.v(textColumnKey, composer, setKey, composer, applyKey);
                            p94.e(setModifier, composer, textColumnModifier);
                            k43.b(rule.name, null, 0L, 0L, bt0.m, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864,
                                    0, 262078);
                            // rule.field is turned into a label by checking its hash, then equals:
                            // "body" gives Body, "to" gives Recipient, "subject" gives Subject,
                            // and any other text, even one with the same hash, falls back to
                            // Sender. A null field throws NullPointerException at hashCode.
                            String field = rule.field;
                            int fieldHash = field.hashCode();
                            String fieldLabel;
                            if (fieldHash != -1867885268) {
                                if (fieldHash != 3707) {
                                    if (fieldHash == 3029410 && field.equals("body")) {
                                        fieldLabel = "Body";
                                    } else {
                                        fieldLabel = "Sender";
                                    }
                                } else if (field.equals("to")) {
                                    fieldLabel = "Recipient";
                                } else {
                                    fieldLabel = "Sender";
                                }
                            } else if (field.equals("subject")) {
                                fieldLabel = "Subject";
                            } else {
                                fieldLabel = "Sender";
                            }
                            // rule.action is mapped the same way: "star" gives add a star, "read"
                            // gives mark read, "archive" gives archive, and anything else gives
                            // move to folder.
                            String action = rule.action;
                            int actionHash = action.hashCode();
                            String actionLabel;
                            if (actionHash != -748101438) {
                                if (actionHash != 3496342) {
                                    if (actionHash == 3540562 && action.equals("star")) {
                                        actionLabel = "add a star";
                                    } else {
                                        actionLabel = "move to folder";
                                    }
                                } else if (action.equals("read")) {
                                    actionLabel = "mark read";
                                } else {
                                    actionLabel = "move to folder";
                                }
                            } else if (action.equals("archive")) {
                                actionLabel = "archive";
                            } else {
                                actionLabel = "move to folder";
                            }
                            // The summary is built from five pieces: the field label, the contains
                            // fragment with an opening quote, rule.pattern, the closing quote and
                            // dash fragment, and the action label.
                            String summary = iu.l(fieldLabel, " contains \"", rule.pattern, "\" - ", actionLabel);
                            gi0 typography = nc3.a;
                            g53 summaryStyle = ((lc3) composer.j(typography)).l;
                            long summaryColor = sd2.i;
                            k43.b(summary, null, summaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, summaryStyle,
                                    composer, 0, 0, 131066);
                            // Enabled rules pass an empty string here and disabled ones pass
                            // "Off", styled with the o member of the same lc3 instead of l.
                            k43.b(rule.enabled ? "" : "Off", null, summaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((lc3) composer.j(typography)).o, composer, 0, 0, 131066);
                            composer.p(true);
                            // Both composer.f calls always run, because | does not short-circuit.
                            // The row action, a RuleAction over primaryState and the rule, is
                            // rebuilt when either call returns true or composer.P() returned
                            // c40.a.
                            boolean listOrRuleChanged = composer.f(primaryState) | composer.f(rule);
                            Object onRowAction = composer.P();
                            if (listOrRuleChanged || onRowAction == emptySlot) {
                                onRowAction = new RuleAction(primaryState, rule);
                                composer.l0(onRowAction);
                            }
                            op4.c((pu0) onRowAction, null, false, null, null, null,
                                    ComposableLambdas.rowActionContent, composer, 805306368, 510);
                            composer.p(true);
                        }
                        composer.p(false);
                    }
                    // The footer handler captures only secondaryState, so it is built only when
                    // composer.P() returns c40.a: a StateAction with kind 4, stored through
                    // composer.l0.
                    Object onFooterAction = composer.P();
                    if (onFooterAction == emptySlot) {
                        onFooterAction = new StateAction(secondaryState, 4);
                        composer.l0(onFooterAction);
                    }
                    op4.b((pu0) onFooterAction, x84.k(baseModifier, 0.0F, 16.0F, 0.0F, 0.0F, 13), false, null, null,
                            null, null, ComposableLambdas.footerActionContent, composer, 805306422, 508);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return unit;
            }
            default: {
                bw0 composer = (bw0) composerArg;
                int changed = (Integer) changedArg;
                if (composer.S(changed & 1, (changed & 3) != 2 ? true : forced)) {
                    // The color is sd2.i only when pq1.e(primaryState) is zero or less and
                    // secondaryState holds false. For example, a value of 3, or a true flag,
                    // selects sd2.n instead.
                    p21.a(es3.a(), null, null,
                            pq1.e(primaryState) <= 0L && !((Boolean) secondaryState.getValue()).booleanValue()
                                    ? sd2.i
                                    : sd2.n,
                            composer, 48, 4);
                } else {
                    composer.V();
                }
                return unit;
            }
        }
    }
}
