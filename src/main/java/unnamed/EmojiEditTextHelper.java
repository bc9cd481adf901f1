package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

// Swaps in the input filter + transformation method when emoji is enabled.
public final class EmojiEditTextHelper extends qy4 {
    public final TextView textView;
    public boolean enabled;
    public final ak0 filter;

    public EmojiEditTextHelper(TextView textView) {
        this.textView = textView;
        this.enabled = true;
        this.filter = new ak0(textView);
    }

    @Override
    public final InputFilter[] a(final InputFilter[] filters) {
        if (!this.enabled) {
            // Disabled path: strip ak0 filters from the filter array.
            SparseArray sparse = new SparseArray(1);
            for (int i = 0; i < filters.length; i++) {
                InputFilter filter = filters[i];
                if (filter instanceof ak0) {
                    sparse.put(i, filter);
                }
            }
            if (sparse.size() == 0) {
                return filters;
            }
            // Build array without flagged filters.
            InputFilter[] result = new InputFilter[filters.length - sparse.size()];
            int iA = 0;
            for (int i = 0; i < filters.length; i = i + 1) {
                if (sparse.indexOfKey(i) < 0) {
                    result[iA] = filters[i];
                    iA = iA + 1;
                }
            }
            return result;
        } else {
            // Enabled path: append our filter if not already present.
            int n = filters.length;
            for (int i = 0; i < n; i++) {
                // Checks identity, so an ak0 from another helper does not count and this filter is
                // still added.
                if (filters[i] == this.filter) {
                    return filters;
                }
            }
            InputFilter[] result = new InputFilter[filters.length + 1];
            System.arraycopy(filters, 0, result, 0, n);
            result[n] = this.filter;
            return result;
        }
    }

    @Override
    public final void b(boolean forceRefresh) {
        if (forceRefresh) {
            updateTransformationMethod();
        }
    }

    @Override
    public final void c(boolean enabled) {
        this.enabled = enabled;
        updateTransformationMethod();
        TextView tv = this.textView;
        // The filters are re-applied after the flag changes so that the ak0 is added or removed to
        // match it.
        tv.setFilters(a(tv.getFilters()));
    }

    // Wraps the TextView's TransformationMethod in a kk0 when enabled is true,
    // or restores the wrapped method when disabled.
    // Not wrapped if the current method is already a kk0 or a PasswordTransformationMethod.
    public final void updateTransformationMethod() {
        TextView tv = this.textView;
        TransformationMethod current = tv.getTransformationMethod();
        TransformationMethod transformationMethod;

        if (this.enabled) {
            // Password fields are never wrapped. An existing kk0 is not wrapped a second time, so
            // repeated calls stay idempotent.
            if (!(current instanceof kk0) && !(current instanceof PasswordTransformationMethod)) {
                transformationMethod = new kk0(current);
            } else {
                transformationMethod = current;
            }
        } else if (current instanceof kk0) {
            transformationMethod = ((kk0) current).g;
        } else {
            transformationMethod = current;
        }

        tv.setTransformationMethod(transformationMethod);
    }
}
