/*
 * Defers a call on a pair of objects to whatever executor runs it. Selectors 0 and 1 hand a
 * provider to ComponentRuntime along with an optional provider or a lazy set, and other selectors
 * deliver an event to EventBus with a map entry.
 */
package com.google.firebase.components;

import com.google.firebase.events.Event;
import com.google.firebase.inject.Provider;

import java.util.Map;

public final class a implements Runnable {
    public final int g;
    public final Object i;
    public final Object h;

    /**
     * Field i holds the first argument and h the second, despite their declaration order.
     */
    public a(int i, Object obj, Object obj2) {
        this.g = i;
        this.i = obj;
        this.h = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.g;
        Object obj = this.h;
        Object obj2 = this.i;
        switch (i) {
            case 0:
                ComponentRuntime.b((OptionalProvider) obj2, (Provider) obj);
                return;
            case 1:
                ComponentRuntime.d((LazySet) obj2, (Provider) obj);
                return;
            default:
                EventBus.a((Map.Entry) obj2, (Event) obj);
                return;
        }
    }
}
