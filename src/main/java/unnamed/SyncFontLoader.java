/*
 * Loads a Typeface synchronously from a font provider and caches each built typeface under a key
 * made from the requests and the style. loadFontSync checks the cache, fetches font info, folds
 * the provider and per-file result codes into one status, and builds a typeface only when that
 * status is 0. Trace sections stay open around the whole call and around each build step. A
 * one-thread executor, a lock and a result store are also created in the static initializer.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Trace;

import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class SyncFontLoader {
    public static final BoundedCache cache = new BoundedCache(16);
    public static final ThreadPoolExecutor executor;
    public static final Object lock;
    public static final SettingsStore requestResults;

    static {
        FontThreadFactory threadFactory = new FontThreadFactory();
        LinkedBlockingDeque linkedBlockingDeque = new LinkedBlockingDeque();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // With no core threads and an unbounded queue, at most one worker runs tasks in order, and
        // it exits after 10 seconds idle.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 10000, timeUnit, linkedBlockingDeque, threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        executor = threadPoolExecutor;
        lock = new Object();
        requestResults = new SettingsStore(0);
    }

    /**
     * Joins one entry per request, made of its g value, a dash and the style, with semicolons
     * between entries; for example, g values a and b with style 1 give "a-1;b-1".
     */
    public static String buildCacheKey(int style, List requests) {
        StringBuilder sb = new StringBuilder();
        for (int index = 0; index < requests.size(); index++) {
            sb.append(((js0) requests.get(index)).g);
            sb.append("-");
            sb.append(style);
            if (index < requests.size() - 1) {
                sb.append(";");
            }
        }
        return sb.toString();
    }

    public static FontRequestResult loadFontSync(String key, Context context, List requests, int style) {
        int status;
        BoundedCache typefaceCache = cache;
        // The outer finally closes this section, so every return, the cache hit included, ends it.
        Trace.beginSection(TraceNames.buildSectionName("getFontSync"));
        try {
            Typeface typeface = (Typeface) typefaceCache.get(key);
            if (typeface != null) {
                return new FontRequestResult(typeface);
            }
            PolyVector fetchFonts;
            try {
                fetchFonts = FontProvider.fetchFonts(context, requests);
            } catch (PackageManager.NameNotFoundException unused) {
                // When fetching throws PackageManager.NameNotFoundException, the result is status
                // -1.
                return new FontRequestResult(-1);
            }
            List fonts = (List) fetchFonts.fonts;
            int statusCode = fetchFonts.statusCode;
            // A provider status of 1 maps to -2 and any other nonzero status maps to -3, and only
            // status 0 goes on to inspect the files.
            if (statusCode != 0) {
                if (statusCode != 1) {
                    status = -3;
                } else {
                    status = -2;
                }
            } else {
                // Only the first list is checked: null or empty gives 1, and otherwise the first
                // nonzero file code decides, with negative codes becoming -3 and positive ones
                // kept; for example, codes 0, 2, -1 give 2.
                FontFileInfo[] fontFileInfoArr = (FontFileInfo[]) fonts.get(0);
                if (fontFileInfoArr == null || fontFileInfoArr.length == 0) {
                    status = 1;
                } else {
                    int length = fontFileInfoArr.length;
                    int index = 0;
                    while (true) {
                        if (index >= length) {
                            status = 0;
                            break;
                        }
                        int resultCode = fontFileInfoArr[index].resultCode;
                        if (resultCode != 0) {
                            if (resultCode < 0) {
                                status = -3;
                                break;
                            } else {
                                status = resultCode;
                                break;
                            }
                        } else {
                            index++;
                        }
                    }
                }
            }
            if (status != 0) {
                return new FontRequestResult(status);
            }
            // Several font lists use the fallback builder only on API 29 or later; otherwise only
            // the first list is used.
            if (fonts.size() > 1 && Build.VERSION.SDK_INT >= 29) {
                TypefaceCompatImpl typefaceCompatImpl = yb3.a;
                Trace.beginSection(TraceNames.buildSectionName("TypefaceCompat.createFromFontInfoWithFallback"));
                try {
                    typeface = yb3.a.createWithFallback(context, fonts, style);
                } finally {
                    Trace.endSection();
                }
            } else {
                FontFileInfo[] fontFileInfoArr2 = (FontFileInfo[]) fonts.get(0);
                TypefaceCompatImpl typefaceCompatImpl2 = yb3.a;
                Trace.beginSection(TraceNames.buildSectionName("TypefaceCompat.createFromFontInfo"));
                try {
                    typeface = yb3.a.createFromFontInfo(context, fontFileInfoArr2, style);
                } finally {
                    Trace.endSection();
                }
            }
            // Only a non-null typeface is cached, so a failed build returns -3 and a later call
            // tries again.
            if (typeface != null) {
                typefaceCache.put(key, typeface);
                return new FontRequestResult(typeface);
            }
            return new FontRequestResult(-3);
        } finally {
            Trace.endSection();
        }
    }
}
