/*
 * Static helpers that build a message, mostly a prefix followed by the given values joined by
 * string concatenation, and throw one fixed exception type; none of the static methods returns
 * normally. Values are joined through their text form, so a null argument appears as null. The
 * class also implements UpdateListener with a listener that only type-checks its argument, reports
 * itself disabled, and turns a MessagingClientEventExtension into bytes.
 */
package unnamed;

import com.google.firebase.components.DependencyException;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;

import java.io.IOException;
import java.util.NoSuchElementException;

public final class ExceptionThrower implements UpdateListener {

    /**
     * Throws a checked IOException from a method that declares none, by routing it through
     * sneakyThrow.
     */
    public static void throwIOException(String msg) {
        try {
            throw new IOException(msg);
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only tells the compiler this path ends.
            throw sneakyThrow(thrown);
        }
    }

    public static void throwNullPointer(String paramName) {
        throw new NullPointerException(paramName);
    }

    public static void throwAssertionWith(Object detail, String prefix) {
        throw new AssertionError(new StringBuilder(prefix).append(detail).toString());
    }

    /**
     * Unlike throwIOException, this variant declares IOException, so callers must catch or declare
     * it.
     */
    public static void throwIOExceptionWith(Object detail, String prefix) throws IOException {
        throw new IOException(prefix + detail);
    }

    /**
     * Appends the index to the caller's builder before throwing, so that builder stays modified.
     */
    public static void throwIndexOutOfBounds(int index, StringBuilder builder) {
        builder.append(index);
        throw new IndexOutOfBoundsException(builder.toString());
    }

    public static void throwIllegalArgumentWithIndex(int index, String prefix) {
        throw new IllegalArgumentException(prefix + index);
    }

    public static void throwDependencyError(Object detail, Object extra, String prefix) {
        throw new DependencyException(prefix + detail + extra);
    }

    public static void throwIllegalStatePair(Object a, Object b, String prefix) {
        throw new IllegalStateException(prefix + a + b);
    }

    public static void throwFragmentError(Object a, Object b) {
        throw new FragmentStateException("Fragment " + a + b);
    }

    public static void throwIllegalArgumentPair(Object a, Object b) {
        // The leading empty string makes the plus operators concatenate text from two Object
        // values.
        throw new IllegalArgumentException("" + a + b);
    }

    public static void throwIllegalArgumentValue(Object value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }

    public static void throwIllegalStateWithMessage(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalStateMessage(Object message, String prefix) {
        throw new IllegalStateException(prefix + message);
    }

    public static void throwIllegalArgumentMessage(Object message, String prefix) {
        throw new IllegalArgumentException(prefix + message);
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwAssertionMessage(Object message, String prefix) {
        throw new AssertionError(prefix + message);
    }

    public static void throwIllegalArgumentWith3(String prefix, Object a, Object b, Object c) {
        throw new IllegalArgumentException(prefix + a + b + c);
    }

    public static void throwIllegalStateWithArgs(Object a, Object b, String prefix) {
        throw new IllegalStateException(prefix + a + b);
    }

    public static void throwIllegalStateWith(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    public static void throwIllegalStateValue(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    /**
     * One StringBuilder joins the four values; the text equals prefix followed by a, b, c and d.
     */
    public static void throwIllegalStateWith4(String prefix, Object a, Object b, Object c, Object d) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwIllegalStateWithIndex(int index, String prefix) {
        throw new IllegalStateException(prefix + index);
    }

    public static void throwIllegalArgumentWith5(String prefix, Object a, Object b, Object c, Object d, Object e) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwRuntime(String message) {
        throw new RuntimeException(message);
    }

    /**
     * The cause is kept as the exception's cause, and the message becomes the cause's toString.
     */
    public static void throwWrapped(Throwable cause) {
        throw new RuntimeException(cause);
    }

    public static void throwUnsupported() {
        // Thrown by an exhaustive when whose subject matched no branch.
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /**
     * Casts its argument, so any other type raises ClassCastException, and returns the extension's
     * serialized bytes.
     */
    public Object apply(Object obj) {
        return ((MessagingClientEventExtension) obj).toByteArray();
    }

    @Override
    public void onUpdate(Object newValue) {
        // The cast fails with ClassCastException if the update value is not a Boolean; the local
        // is not used afterwards.
        boolean count = ((Boolean) newValue).booleanValue();
    }

    /**
     * Always reports false; nothing in this class changes it.
     */
    public boolean isEnabled() {
        return false;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is, whatever
        // its type.
        throw (T) thrown;
    }
}
