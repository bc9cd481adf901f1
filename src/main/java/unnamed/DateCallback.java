package unnamed;

/** The callback of a date-then-time pick that started from a given calendar: receives the picked time in epoch milliseconds. */
public interface DateCallback extends kotlin.jvm.functions.Function1 {
}
