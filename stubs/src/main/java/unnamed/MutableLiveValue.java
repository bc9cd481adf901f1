// Stand-in for AndroidX lifecycle's MutableLiveData (renamed MutableLiveValue): observers see the
// value while their owner is started; postValue hands it to the main thread.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class MutableLiveValue {
    private static final Object NOT_SET = new Object();
    private final ArrayList<Object[]> observers = new ArrayList<>();
    private Object value = NOT_SET;
    private int version;

    public Object getValue() {
        return value == NOT_SET ? null : value;
    }

    /**
     * Unlike LiveData, observe does not assert the main thread and does not reject or skip an
     * observer already registered, so a repeat registration gets every value twice.
     */
    public void observe(LifecycleOwner2 owner, LiveObserver observer) {
        if (owner.lifecycle().state == LifecycleState.DESTROYED) {
            return;
        }
        Object[] entry = {owner, observer, -1};
        observers.add(entry);
        owner.lifecycle().addObserver(new LifecycleObserver() {
            @Override
            public void onStateChanged(LifecycleOwner2 source, LifecycleEvent event) {
                if (source.lifecycle().state == LifecycleState.DESTROYED) {
                    observers.remove(entry);
                    source.lifecycle().removeObserver(this);
                } else {
                    deliver(entry);
                }
            }
        });
    }

    public void setValue(Object newValue) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot invoke setValue on a background thread");
        }
        value = newValue;
        version++;
        for (Object[] entry : new ArrayList<>(observers)) {
            deliver(entry);
        }
    }

    public void postValue(Object newValue) {
        // Every post is delivered, whereas LiveData keeps only the latest value posted before the
        // main thread runs.
        new Handler(Looper.getMainLooper()).post(() -> setValue(newValue));
    }

    private void deliver(Object[] entry) {
        LifecycleOwner2 owner = (LifecycleOwner2) entry[0];
        if (value == NOT_SET || owner.lifecycle().state.compareTo(LifecycleState.STARTED) < 0 || (Integer) entry[2] >= version) {
            return;
        }
        entry[2] = version;
        ((LiveObserver) entry[1]).onChanged(value);
    }
}
