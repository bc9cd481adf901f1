/*
 * Builds a CursorAnchorInfo from the latest text, selection, layout and viewport and hands it to
 * the InputMethodManager, but only while the input method is active for the view. textFieldValue,
 * offsetMapping, textLayoutResult, viewport and clipBounds must all be set before
 * updateCursorAnchorInfo2 runs. The four enabled flags choose the parts that are reported: the
 * insertion marker, composing character bounds, editor bounds and per-entry anchors. The builder,
 * matrix and float array are reused on every call rather than reallocated.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;
import kotlin.jvm.functions.Function1;

public final class CursorAnchorUpdater {
    public final TextInputHost textInputHost;
    public final ViewRef viewRef;
    public Function1 composeDocs;
    public TextFieldValue textFieldValue;
    public Rect2 viewport;
    public TextLayoutResult textLayoutResult;
    public OffsetMapping offsetMapping;
    public boolean updatePending;
    public boolean updateQueued;
    public final Object lock;
    public boolean insertionMarkerEnabled;
    public boolean composingEnabled;
    public boolean visibleLinesEnabled;
    public boolean characterBoundsEnabled;
    public Rect2 clipBounds;
    public final CursorAnchorInfo.Builder anchorBuilder;
    public final float[] matrixValues;
    public final Matrix matrix;

    public CursorAnchorUpdater(TextInputHost textInputHost, ViewRef viewRef) {
        this.textInputHost = textInputHost;
        this.viewRef = viewRef;
        lock = new Object();
        composeDocs = Defaults2.DEFAULT_TRANSFORM;
        anchorBuilder = new CursorAnchorInfo.Builder();
        matrixValues = FloatMatrix.create();
        matrix = new Matrix();
    }

    public final void updateCursorAnchorInfo2() {
        final ViewRef viewRef = this.viewRef;
        View view = (View) viewRef.view;
        ServiceProvider provider = (ServiceProvider) viewRef.serviceProvider;
        InputMethodManager inputMethodManager = (InputMethodManager) provider.getValue();
        // Returning early here leaves updatePending untouched.
        if (!inputMethodManager.isActive(view)) {
            return;
        }
        float[] fArr = this.matrixValues;
        // The float array passes through composeDocs and then the host's getWindowMatrix before it
        // is copied into the Matrix, so this order fixes the final transform.
        this.composeDocs.invoke(new FloatMatrix(fArr));
        this.textInputHost.getWindowMatrix(fArr);
        Matrix matrix = this.matrix;
        MatrixUtils.setValues(matrix, fArr);
        TextFieldValue textFieldValue = this.textFieldValue;
        // If any of these required fields is unset, the call ends with a NullPointerException.
        if (textFieldValue == null) {
            throw null;
        }
        long j = textFieldValue.selection;
        OffsetMapping offsetMapping = this.offsetMapping;
        if (offsetMapping == null) {
            throw null;
        }
        TextLayoutResult textLayoutResult = this.textLayoutResult;
        if (textLayoutResult == null) {
            throw null;
        }
        CharacterBoxes characterBoxes = textLayoutResult.boxes;
        Rect2 rect2 = this.viewport;
        if (rect2 == null) {
            throw null;
        }
        float f = rect2.bottom;
        float f2 = rect2.top;
        Rect2 rect22 = this.clipBounds;
        if (rect22 == null) {
            throw null;
        }
        boolean z = this.insertionMarkerEnabled;
        boolean z2 = this.composingEnabled;
        boolean z3 = this.visibleLinesEnabled;
        boolean z4 = this.characterBoundsEnabled;
        CursorAnchorInfo.Builder builder = this.anchorBuilder;
        // The builder is shared, so reset drops the data left from the previous call.
        builder.reset();
        builder.setMatrix(matrix);
        TextRange textRange = textFieldValue.composition;
        // Selection is a packed long, and min and max give start and end whatever the direction:
        // anchor 7 with cursor 3 gives 3..7.
        int i = TextRange.min(j);
        builder.setSelectionRange(i, TextRange.max(j));
        ResolvedTextDirection resolvedTextDirection = ResolvedTextDirection.Rtl;
        if (z && i >= 0) {
            int originalToTransformed = offsetMapping.originalToTransformed(i);
            Rect2 cursorRect = textLayoutResult.getCursorRect(originalToTransformed);
            // The cursor x is clamped to 0..layout width, and the width is the upper 32 bits of
            // the packed size, so x = -2 becomes 0.
            float coerceInFloat = RangesKt.coerceInFloat(cursorRect.left, 0.0f, (int) (textLayoutResult.size >> 32));
            boolean contains = RectUtils.contains(rect2, coerceInFloat, cursorRect.top);
            boolean contains2 = RectUtils.contains(rect2, coerceInFloat, cursorRect.bottom);
            boolean z5 = textLayoutResult.getDirection(originalToTransformed) == resolvedTextDirection;
            // Flag bit 1 means the top or the bottom lies in the viewport, bit 2 means at least
            // one lies outside, and bit 4 means right-to-left; top inside with bottom outside
            // gives 3.
            int i3 = (contains || contains2) ? 1 : 0;
            if (!contains || !contains2) {
                i3 |= 2;
            }
            if (z5) {
                i3 |= 4;
            }
            // The cursor bottom serves as both the baseline and the line bottom.
            builder.setInsertionMarkerLocation(coerceInFloat, cursorRect.top, cursorRect.bottom, cursorRect.bottom, i3);
        }
        if (z2) {
            int i5 = -1;
            int i4;
            if (textRange != null) {
                i4 = TextRange.min(textRange.packed);
            } else {
                i4 = -1;
            }
            if (textRange != null) {
                i5 = TextRange.max(textRange.packed);
            }
            // A null composition yields -1 and -1, and an empty range fails i4 < i5, so neither
            // case reports composing text.
            if (i4 >= 0 && i4 < i5) {
                int i6 = i5;
                builder.setComposingText(i4, textFieldValue.text.string.subSequence(i4, i5));
                int originalToTransformed2 = offsetMapping.originalToTransformed(i4);
                int originalToTransformed3 = offsetMapping.originalToTransformed(i6);
                // The array holds four floats (left, top, right, bottom) per transformed
                // character, so a transformed span of 5..8 gives 12 floats.
                float[] fArr2 = new float[(originalToTransformed3 - originalToTransformed2) * 4];
                characterBoxes.fillBoxes(RangeUtils.rangeOf(originalToTransformed2, originalToTransformed3), fArr2);
                while (i4 < i6) {
                    int originalToTransformed4 = offsetMapping.originalToTransformed(i4);
                    int i7 = (originalToTransformed4 - originalToTransformed2) * 4;
                    float f3 = fArr2[i7];
                    float f4 = fArr2[i7 + 1];
                    float f5 = fArr2[i7 + 2];
                    float f6 = fArr2[i7 + 3];
                    // Bit 1 is set when the box overlaps the viewport at all; the comparisons are
                    // strict, so a box that only touches an edge does not count.
                    int i8 = (rect2.left < f5 ? 1 : 0) & (f3 < rect2.right ? 1 : 0) & (f2 < f6 ? 1 : 0) & (f4 < f ? 1 : 0);
                    if (!RectUtils.contains(rect2, f3, f4) || !RectUtils.contains(rect2, f5, f6)) {
                        i8 |= 2;
                    }
                    if (textLayoutResult.getDirection(originalToTransformed4) == resolvedTextDirection) {
                        i8 |= 4;
                    }
                    // Bounds are reported under the original index even though the box was read at
                    // the transformed one.
                    builder.addCharacterBounds(i4, f3, f4, f5, f6, i8);
                    i4++;
                }
            }
        }
        int i9 = Build.VERSION.SDK_INT;
        if (i9 >= 33 && z3) {
            EditorBoundsHelper.setEditorBounds(builder, rect22);
        }
        if (i9 >= 34 && z4 && !rect2.isEmpty()) {
            // This is the upper bound for index clamping, and it stays 0 when count is 0.
            int i10 = characterBoxes.count - 1;
            if (i10 < 0) {
                i10 = 0;
            }
            // The indices found for the viewport top and bottom are clamped into 0..count-1; with
            // count 10 and found values -1 and 12, entries 0 through 9 are added.
            int coerceInInt = RangesKt.coerceInInt(characterBoxes.findIndex(f2), 0, i10);
            int coerceInInt2 = RangesKt.coerceInInt(characterBoxes.findIndex(f), 0, i10);
            if (coerceInInt <= coerceInInt2) {
                while (true) {
                    AnchorInfoHelper34.addAnchor(builder, textLayoutResult.getCharLeft(coerceInInt), characterBoxes.getCharTop(coerceInInt), textLayoutResult.getCharRight(coerceInInt), characterBoxes.getCharBottom(coerceInInt));
                    if (coerceInInt == coerceInInt2) {
                        break;
                    } else {
                        coerceInInt++;
                    }
                }
            }
        }
        CursorAnchorInfo build = builder.build();
        ((InputMethodManager) provider.getValue()).updateCursorAnchorInfo(view, build);
        // The flag is cleared only after a successful send.
        this.updatePending = false;
    }
}
