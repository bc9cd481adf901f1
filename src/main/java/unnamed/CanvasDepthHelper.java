/*
 * Switches a Canvas between reordered and in-order drawing. On API 29 and above it calls enableZ
 * or disableZ directly. Below 29 it looks up the non-public insertReorderBarrier and
 * insertInorderBarrier methods by reflection on the first call and caches them in static fields.
 * After that it invokes the one that matches the flag. Lookup and invocation errors are swallowed,
 * so a method that cannot be found is simply skipped.
 */
package unnamed;

import android.graphics.Canvas;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class CanvasDepthHelper {
    public static Method insertReorderBarrierMethod;
    public static Method insertInorderBarrierMethod;
    public static boolean reflectionInitialized;

    public static void setCanvasZ(Canvas canvas, boolean reorderEnabled) {
        if (Build.VERSION.SDK_INT >= 29) {
            if (reorderEnabled) {
                canvas.enableZ();
                return;
            } else {
                canvas.disableZ();
                return;
            }
        }
        // reflectionInitialized is set even when the lookup throws, so a failed lookup is not
        // retried. The field stays null and the null checks below skip it on every later call.
        if (!reflectionInitialized) {
            try {
                if (Build.VERSION.SDK_INT == 28) {
                    // the barrier methods are looked up through getDeclaredMethod itself on this level
                    Method getDeclaredMethod = Class.class.getDeclaredMethod("getDeclaredMethod", new Class[]{String.class, new Class[0].getClass()});
                    insertReorderBarrierMethod = (Method) getDeclaredMethod.invoke(Canvas.class, new Object[]{"insertReorderBarrier", new Class[0]});
                    insertInorderBarrierMethod = (Method) getDeclaredMethod.invoke(Canvas.class, new Object[]{"insertInorderBarrier", new Class[0]});
                } else {
                    // Below API 28 the methods are looked up directly on Canvas.
                    insertReorderBarrierMethod = Canvas.class.getDeclaredMethod("insertReorderBarrier", new Class[0]);
                    insertInorderBarrierMethod = Canvas.class.getDeclaredMethod("insertInorderBarrier", new Class[0]);
                }
                // The methods are not public, so setAccessible is needed before they can be
                // invoked.
                if (insertReorderBarrierMethod != null) {
                    insertReorderBarrierMethod.setAccessible(true);
                }
                if (insertInorderBarrierMethod != null) {
                    insertInorderBarrierMethod.setAccessible(true);
                }
            } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException ignored) {
            }
            reflectionInitialized = true;
        }
        try {
            // The two branches are complementary: true inserts a reorder barrier and false inserts
            // an in-order barrier, each with no arguments.
            if (reorderEnabled) {
                Method reorderBarrier = insertReorderBarrierMethod;
                if (reorderBarrier != null) {
                    reorderBarrier.invoke(canvas, (Object[]) null);
                }
            }
            if (!reorderEnabled) {
                Method inorderBarrier = insertInorderBarrierMethod;
                if (inorderBarrier != null) {
                    inorderBarrier.invoke(canvas, (Object[]) null);
                }
            }
        } catch (IllegalAccessException | InvocationTargetException ignored) {
        }
    }
}
