/*
 * Captures a calendar account, four boolean flags and a long list of Kotlin function and Action
 * callbacks at construction, then replays them into MailboxKt.mailboxScreen each time it is
 * invoked as a two-argument function. Every field is final and set once by the constructor, so
 * each invoke forwards the same captured references. The only inputs that vary per call are the
 * Composer handed in and a value taken from RandomIdSource.next(1). Construction must supply every
 * argument in the order mailboxScreen expects, because fields are forwarded purely by position.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * Implementing Function2 lets a caller hold this object as a plain two-argument function; invoke
 * expects a Composer and an Integer and always returns Unit.
 */
public final class BundledCallInvoker implements Function2 {
    /**
     * The account is forwarded as the first argument of mailboxScreen; throughout this class field
     * f$N lands in argument position N+1 (counting from one), so field order must track the
     * callee's parameter list exactly.
     */
    public final CalendarAccountData f$0;
    /**
     * Primitive flags are copied by value at construction, so later changes to the caller's
     * variables do not reach this object.
     */
    public final boolean f$1;
    public final boolean f$2;
    /**
     * The Kotlin FunctionN fields are typed only by arity, so the compiler cannot catch two
     * callbacks of the same arity being swapped in the constructor call; only argument order keeps
     * each one in its intended slot.
     */
    public final Function1 f$3;
    public final Function1 f$4;
    public final Function1 f$5;
    public final Function1 f$6;
    /**
     * Action fields are interleaved with the function fields in mailboxScreen's parameter order
     * rather than grouped by type.
     */
    public final Action f$7;
    public final Action f$8;
    public final Action f$9;
    public final Action f$10;
    public final Function2 f$11;
    public final Action f$12;
    public final Function1 f$13;
    public final Function3 f$14;
    public final Function2 f$15;
    public final Action f$16;
    public final Action f$17;
    /**
     * The remaining two flags sit among the callbacks, reaching mailboxScreen as its 19th and 20th
     * arguments.
     */
    public final boolean f$18;
    public final boolean f$19;
    public final Function1 f$20;
    public final Function2 f$21;
    public final Function2 f$22;
    public final Function1 f$23;
    public final Action f$24;
    public final Action f$25;
    public final Action f$26;
    public final Action f$27;
    public final Action f$28;
    public final Function1 f$29;
    public final Function1 f$30;
    public final Function2 f$31;
    public final Function2 f$32;
    public final Action f$33;
    public final Function1 f$34;
    public final Function3 f$35;
    public final Function1 f$36;
    public final Action f$37;
    public final Action f$38;
    public final Action f$39;
    public final Action f$40;
    public final Function1 f$41;
    public final Action f$42;
    public final Function1 f$43;
    public final Action f$44;
    public final Action f$45;
    public final Function1 f$46;
    public final Function1 f$47;
    public final Function1 f$48;
    public final Function2 f$49;
    public final Function1 f$50;
    public final Action f$51;
    public final Function2 f$52;
    public final Function1 f$53;
    public final Function1 f$54;
    public final Function1 f$55;
    public final Function2 f$56;
    public final Action f$57;
    public final Function1 f$58;
    public final Function1 f$59;
    public final Function1 f$60;
    public final Function2 f$61;
    public final Function2 f$62;
    public final Action f$63;
    public final Function2 f$64;
    public final Function1 f$65;
    public final Action f$66;
    public final Function1 f$67;
    public final Function1 f$68;
    public final Function2 f$69;
    public final Function3 f$70;
    public final Function2 f$71;
    public final Function2 f$72;
    public final Action f$73;
    public final Function3 f$74;
    public final Function2 f$75;
    public final Function1 f$76;
    public final Function2 f$77;
    public final Action f$78;
    public final Function1 f$79;
    public final Function1 f$80;
    public final Function1 f$81;
    public final Function1 f$82;
    public final Action f$83;
    public final Action f$84;
    public final Action f$85;
    public final Action f$86;
    public final Action f$87;
    public final Function1 f$88;
    public final Action f$89;
    public final Function1 f$90;
    public final Action f$91;
    public final Function2 f$92;
    public final Function2 f$93;
    /**
     * Last captured value; after it invoke appends the Composer and the RandomIdSource value.
     */
    public final Function3 f$94;

    /**
     * Copies each argument into the field with the matching index and performs no checks, so null
     * callbacks pass straight through to mailboxScreen.
     */
    public BundledCallInvoker(CalendarAccountData account, boolean flag1, boolean flag2, Function1 callback3, Function1 callback4, Function1 callback5, Function1 callback6, Action callback7, Action callback8, Action callback9, Action callback10, Function2 callback11, Action callback12, Function1 callback13, Function3 callback14, Function2 callback15, Action callback16, Action callback17, boolean flag18, boolean flag19, Function1 callback20, Function2 callback21, Function2 callback22, Function1 callback23, Action callback24, Action callback25, Action callback26, Action callback27, Action callback28, Function1 callback29, Function1 callback30, Function2 callback31, Function2 callback32, Action callback33, Function1 callback34, Function3 callback35, Function1 callback36, Action callback37, Action callback38, Action callback39, Action callback40, Function1 callback41, Action callback42, Function1 callback43, Action callback44, Action callback45, Function1 callback46, Function1 callback47, Function1 callback48, Function2 callback49, Function1 callback50, Action callback51, Function2 callback52, Function1 callback53, Function1 callback54, Function1 callback55, Function2 callback56, Action callback57, Function1 callback58, Function1 callback59, Function1 callback60, Function2 callback61, Function2 callback62, Action callback63, Function2 callback64, Function1 callback65, Action callback66, Function1 callback67, Function1 callback68, Function2 callback69, Function3 callback70, Function2 callback71, Function2 callback72, Action callback73, Function3 callback74, Function2 callback75, Function1 callback76, Function2 callback77, Action callback78, Function1 callback79, Function1 callback80, Function1 callback81, Function1 callback82, Action callback83, Action callback84, Action callback85, Action callback86, Action callback87, Function1 callback88, Action callback89, Function1 callback90, Action callback91, Function2 callback92, Function2 callback93, Function3 callback94, int extra) {
        // The assignments are independent of each other, so only the pairing of parameter and
        // field index matters, not their order.
        this.f$0 = account;
        this.f$1 = flag1;
        this.f$2 = flag2;
        this.f$3 = callback3;
        this.f$4 = callback4;
        this.f$5 = callback5;
        this.f$6 = callback6;
        this.f$7 = callback7;
        this.f$8 = callback8;
        this.f$9 = callback9;
        this.f$10 = callback10;
        this.f$11 = callback11;
        this.f$12 = callback12;
        this.f$13 = callback13;
        this.f$14 = callback14;
        this.f$15 = callback15;
        this.f$16 = callback16;
        this.f$17 = callback17;
        this.f$18 = flag18;
        this.f$19 = flag19;
        this.f$20 = callback20;
        this.f$21 = callback21;
        this.f$22 = callback22;
        this.f$23 = callback23;
        this.f$24 = callback24;
        this.f$25 = callback25;
        this.f$26 = callback26;
        this.f$27 = callback27;
        this.f$28 = callback28;
        this.f$29 = callback29;
        this.f$30 = callback30;
        this.f$31 = callback31;
        this.f$32 = callback32;
        this.f$33 = callback33;
        this.f$34 = callback34;
        this.f$35 = callback35;
        this.f$36 = callback36;
        this.f$37 = callback37;
        this.f$38 = callback38;
        this.f$39 = callback39;
        this.f$40 = callback40;
        this.f$41 = callback41;
        this.f$42 = callback42;
        this.f$43 = callback43;
        this.f$44 = callback44;
        this.f$45 = callback45;
        this.f$46 = callback46;
        this.f$47 = callback47;
        this.f$48 = callback48;
        this.f$49 = callback49;
        this.f$50 = callback50;
        this.f$51 = callback51;
        this.f$52 = callback52;
        this.f$53 = callback53;
        this.f$54 = callback54;
        this.f$55 = callback55;
        this.f$56 = callback56;
        this.f$57 = callback57;
        this.f$58 = callback58;
        this.f$59 = callback59;
        this.f$60 = callback60;
        this.f$61 = callback61;
        this.f$62 = callback62;
        this.f$63 = callback63;
        this.f$64 = callback64;
        this.f$65 = callback65;
        this.f$66 = callback66;
        this.f$67 = callback67;
        this.f$68 = callback68;
        this.f$69 = callback69;
        this.f$70 = callback70;
        this.f$71 = callback71;
        this.f$72 = callback72;
        this.f$73 = callback73;
        this.f$74 = callback74;
        this.f$75 = callback75;
        this.f$76 = callback76;
        this.f$77 = callback77;
        this.f$78 = callback78;
        this.f$79 = callback79;
        this.f$80 = callback80;
        this.f$81 = callback81;
        this.f$82 = callback82;
        this.f$83 = callback83;
        this.f$84 = callback84;
        this.f$85 = callback85;
        this.f$86 = callback86;
        this.f$87 = callback87;
        this.f$88 = callback88;
        this.f$89 = callback89;
        this.f$90 = callback90;
        this.f$91 = callback91;
        this.f$92 = callback92;
        this.f$93 = callback93;
        this.f$94 = callback94;
    }

    @Override
    public final Object invoke(Object composerValue, Object changed) {
        // Anything other than a Composer fails this cast with ClassCastException before
        // mailboxScreen is reached; likewise a non-Integer second argument fails on the unboxing
        // that follows.
        Composer composer = (Composer) composerValue;
        ((Integer) changed).intValue();
        // Every captured field is passed positionally, followed by the Composer and
        // RandomIdSource.next(1), which is evaluated again on every invoke; any exception from
        // mailboxScreen propagates to the caller uncaught.
        MailboxKt.mailboxScreen(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, this.f$14, this.f$15, this.f$16, this.f$17, this.f$18, this.f$19, this.f$20, this.f$21, this.f$22, this.f$23, this.f$24, this.f$25, this.f$26, this.f$27, this.f$28, this.f$29, this.f$30, this.f$31, this.f$32, this.f$33, this.f$34, this.f$35, this.f$36, this.f$37, this.f$38, this.f$39, this.f$40, this.f$41, this.f$42, this.f$43, this.f$44, this.f$45, this.f$46, this.f$47, this.f$48, this.f$49, this.f$50, this.f$51, this.f$52, this.f$53, this.f$54, this.f$55, this.f$56, this.f$57, this.f$58, this.f$59, this.f$60, this.f$61, this.f$62, this.f$63, this.f$64, this.f$65, this.f$66, this.f$67, this.f$68, this.f$69, this.f$70, this.f$71, this.f$72, this.f$73, this.f$74, this.f$75, this.f$76, this.f$77, this.f$78, this.f$79, this.f$80, this.f$81, this.f$82, this.f$83, this.f$84, this.f$85, this.f$86, this.f$87, this.f$88, this.f$89, this.f$90, this.f$91, this.f$92, this.f$93, this.f$94, composer, RandomIdSource.next(1));
        // Unit.INSTANCE is Kotlin's result for a function whose work is purely a side effect.
        return Unit.INSTANCE;
    }
}
