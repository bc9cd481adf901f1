/*
 * Function whose caseId picks one of seven conversions: casting or unwrapping results, wrapping
 * lists, reading list items, creating new maps or synchronized lists, or releasing a pooled buffer
 * to a string.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.function.Function;

public final class SwitchFunction implements Function {
    public final int caseId;

    public SwitchFunction(int r1) {
        this.caseId = r1;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.caseId) {
            case 0:
                // Throws ClassCastException when the result is not a ResultInstance.
                return ResultInstance.class.cast((Result) value);
            case 1:
                return Collections.unmodifiableList((List) value);
            case 2:
                Result result = (Result) value;
                if (result instanceof ResultInstance) {
                    value = ((ResultInstance) result).getText();
                    return value;
                }
                // Results without text become either a newline or nothing, depending on matches.
                if (result.matches("")) {
                    value = "\n";
                } else {
                    value = "";
                }
                return value;
            case 3:
                value = ((ListHolder) value).getItems();
                return value;
            case 4:
                return new IdentityHashMap();
            case 5:
                // The cast only checks that the input is a String; the new list ignores it.
                value = (String) value;
                return Collections.synchronizedList(new ArrayList());
            default:
                ValueHolder holder = (ValueHolder) value;
                value = StringPool.releaseToString(holder.buffer);
                // Clears the field so the holder no longer points at the released buffer.
                holder.buffer = null;
                return value;
        }
    }
}
