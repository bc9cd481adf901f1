/*
 * Holds shared color tokens and alpha levels, plus helpers that turn packed text sizes, colors and
 * locales into Android spans over a start-to-end range. Size values are sorted by the unit type
 * that j53.b extracts and k53.a compares. Each apply helper adds no span when its value has no
 * usable form.
 */
package unnamed;

import android.os.LocaleList;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.RelativeSizeSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.collections.CollectionsKt;

public abstract class SpanStylesKt {
    public static final float disabledAlpha;
    public static final float fullAlpha;
    public static final float overlayAlpha;
    public static final ColorToken onPrimaryColor;
    public static final ColorToken onSurfaceColor;
    public static final ColorToken onSurfaceVariantColor;
    public static final ColorToken primaryColor = ColorToken.Primary;

    static {
        onSurfaceColor = ColorToken.OnSurface;
        overlayAlpha = 0.1f;
        onSurfaceVariantColor = ColorToken.OnSurfaceVariant;
        disabledAlpha = 0.38f;
        fullAlpha = 1.0f;
        onPrimaryColor = ColorToken.OnPrimary;
    }

    public static final float resolveFontSizePx(long textUnit, float fontSize, fd0 density) {
        long type = j53.b(textUnit);
        // For the first unit type, when density.Y() exceeds 1.05, fontSize is scaled by the ratio
        // of j53.c of textUnit to j53.c of density.N(fontSize); otherwise density.A0 supplies the
        // result.
        if (k53.a(type, 4294967296L)) {
            if (density.Y() > 1.05d) {
                return (j53.c(textUnit) / j53.c(density.N(fontSize))) * fontSize;
            }
            return density.A0(textUnit);
        } else if (k53.a(type, 8589934592L)) {
            // For the second unit type the value multiplies fontSize; for example, if j53.c yields
            // 1.5 and fontSize is 16, the result is 24.
            return j53.c(textUnit) * fontSize;
        } else {
            // Any other unit type yields NaN instead of a size.
            return Float.NaN;
        }
    }

    public static final void applyColorSpan(Spannable target, long color, int start, int end) {
        // A color equal to 16 adds no span.
        if (color != 16) {
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the
            // range does not take the span.
            target.setSpan(new ForegroundColorSpan(TimeUtils.toArgb(color)), start, end, 33);
        }
    }

    public static final void applySizeSpan(Spannable target, long size, fd0 density, int start, int end) {
        long type = j53.b(size);
        if (k53.a(type, 4294967296L)) {
            // The absolute size is rounded to whole pixels because dip is false, and unit types
            // other than the two checked add no span.
            target.setSpan(new AbsoluteSizeSpan(RoundKt.roundToInt(density.A0(size)), false), start, end, 33);
        } else if (k53.a(type, 8589934592L)) {
            target.setSpan(new RelativeSizeSpan(j53.c(size)), start, end, 33);
        }
    }

    public static final void applyLocaleSpan(Spannable target, TextLocaleList localeList, int start, int end) {
        if (localeList != null) {
            // The size hint only presizes the list, and the locales are placed into one LocaleList
            // in their given order.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(localeList, 10));
            Iterator it = ((List) localeList.locales).iterator();
            while (it.hasNext()) {
                arrayList.add(((TextLocale) it.next()).locale);
            }
            Locale[] localeArr = (Locale[]) arrayList.toArray(new Locale[0]);
            Locale[] localeArr2 = Arrays.copyOf(localeArr, localeArr.length);
            target.setSpan(new LocaleSpan(new LocaleList(localeArr2)), start, end, 33);
        }
    }
}
