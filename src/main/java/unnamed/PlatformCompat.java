/*
 * Wraps Android platform calls that may be unavailable or may fail, turning failures into
 * fallbacks, and bridges view translation between a TranslationContext and the platform.
 * sendTranslationRequests turns stored text lines into ViewTranslationRequest objects for a
 * consumer. applyTranslationResponses passes translated text back to per-item callbacks. Both look
 * items up by an id cast to int and skip any id whose item, record or data is missing.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.graphics.Path;
import android.util.LongSparseArray;
import android.view.DisplayCutout;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;
import android.widget.EdgeEffect;

import java.util.List;
import java.util.function.Consumer;
import kotlin.jvm.functions.Function1;

public abstract class PlatformCompat {
    public static EdgeEffect createEdgeEffect(Context context) {
        // Any Throwable from the two-argument constructor, including a missing constructor, falls
        // back to the constructor that takes only the context.
        try {
            return new EdgeEffect(context, null);
        } catch (Throwable unused) {
            return new EdgeEffect(context);
        }
    }

    public static float getEdgeDistance(EdgeEffect edgeEffect) {
        try {
            return edgeEffect.getDistance();
        } catch (Throwable unused) {
            // Reports 0 when the distance query is unavailable or fails.
            return 0.0f;
        }
    }

    public static float pullEdgeDistance(EdgeEffect edgeEffect, float f, float f2) {
        try {
            // Returns the distance the effect consumed; on failure it still applies the pull with
            // onPull and reports 0 as consumed.
            return edgeEffect.onPullDistance(f, f2);
        } catch (Throwable unused) {
            edgeEffect.onPull(f, f2);
            return 0.0f;
        }
    }

    public static Path getCutoutPath(DisplayCutout displayCutout) {
        return displayCutout.getCutoutPath();
    }

    public static void disableActionAuthentication(Notification.Action.Builder builder) {
        builder.setAuthenticationRequired(false);
    }

    public static void setForegroundBehavior(Notification.Builder builder, int i) {
        builder.setForegroundServiceBehavior(i);
    }

    public static void sendTranslationRequests(TranslationContext translationContext, long[] jArr, Consumer consumer) {
        for (long j : jArr) {
            TranslationItem translationItem = (TranslationItem) translationContext.getItems().get((int) j);
            // An id with no item, no record or no LINES entry produces no request; every other id
            // produces exactly one request, passed to the consumer.
            if (translationItem != null) {
                TranslationRecord translationRecord = translationItem.record;
                if (translationRecord != null) {
                    AutofillId autofillId = translationContext.view.getAutofillId();
                    long j2 = translationRecord.id;
                    // Keys the request by the view's autofill id together with the record's id.
                    ViewTranslationRequest.Builder builder = new ViewTranslationRequest.Builder(autofillId, j2);
                    TranslationData translationData = translationRecord.data;
                    Object obj = null;
                    Object value = translationData.entries.get(TranslationKeyConstants.LINES);
                    if (value != null) {
                        obj = value;
                    }
                    List<String> list = (List) obj;
                    if (list != null) {
                        // The lines are joined with "\n" into one text value stored under the
                        // platform's "android:text" key.
                        builder.setValue("android:text", TranslationRequestValue.forText(new TextValue(TextJoiner.join(list, "\n", null, 62))));
                        consumer.accept(builder.build());
                    }
                }
            }
        }
    }

    public static void applyTranslationResponses(TranslationContext translationContext, LongSparseArray longSparseArray) {
        int size = longSparseArray.size();
        for (int i = 0; i < size; i++) {
            long keyAt = longSparseArray.keyAt(i);
            // Each response's key doubles as the item id for the lookup below.
            ViewTranslationResponse viewTranslationResponse = (ViewTranslationResponse) longSparseArray.get(keyAt);
            if (viewTranslationResponse != null) {
                // Responses with no converted value or no text are skipped.
                TranslationResponseValue responseValue = TranslationResponseConverter.toResponseValue(viewTranslationResponse);
                if (responseValue != null) {
                    CharSequence text = responseValue.getText();
                    if (text != null) {
                        TranslationItem translationItem = (TranslationItem) translationContext.getItems().get((int) keyAt);
                        if (translationItem != null) {
                            TranslationRecord translationRecord = translationItem.record;
                            if (translationRecord != null) {
                                TranslationData translationData = translationRecord.data;
                                Object value = translationData.entries.get(TranslationKeys.TEXT);
                                TranslationCallbackHolder translationCallbackHolder = (TranslationCallbackHolder) (value != null ? value : null);
                                if (translationCallbackHolder != null) {
                                    // The item's TEXT entry holds the callback, which receives the
                                    // translated text wrapped in a TextValue.
                                    Function1 function1 = (Function1) translationCallbackHolder.callback;
                                    if (function1 != null) {
                                        Boolean handled = (Boolean) function1.invoke(new TextValue(text.toString()));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
