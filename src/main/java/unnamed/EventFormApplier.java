/*
 * Function1 that fills a FormBuilder from stored event values. It sets the flag key only for
 * all-day events, registers a TranslationCallback built from dateRange under the action key, and
 * sets the location as text.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class EventFormApplier implements Function1 {
    public final boolean isAllDay;
    public final String location;
    public final DateRange dateRange;

    public EventFormApplier(boolean isAllDay, String location, DateRange dateRange) {
        this.isAllDay = isAllDay;
        this.location = location;
        this.dateRange = dateRange;
    }

    @Override
    public final Object invoke(Object obj) {
        FormBuilder formBuilder = (FormBuilder) obj;
        // When the event is not all-day, the flag key is not set at all rather than cleared.
        if (this.isAllDay) {
            formBuilder.set(TranslationKeyConstants.flagKey, new TranslationValue());
        }
        TranslationCallback callback = new TranslationCallback(this.dateRange, 0);
        formBuilder.set(TranslationKeys.actionKey, new TranslationCallbackHolder(null, callback));
        formBuilder.set(TranslationKeyConstants.textKey, this.location);
        return Unit.INSTANCE;
    }
}
