/*
 * Holds the loading and sync state of a dialog, plus LiveValue holders that publish values to
 * observers. The two setters create their holder on first use and deliver through
 * postOnMainThread, so they can be called from any thread.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.Executor;

public class DialogStateHolder extends AbstractJobHolder
{
    public String email;

    public Executor ioExecutor;

    public Repository repository;

    public ToStringBuilder settings;

    public LocalStore preferences;

    public DialogClickListener listener;

    public Empty session;

    public boolean isLoading;

    public boolean isSyncing;

    public boolean isPaused;

    public boolean hasError;

    public boolean isOffline;

    public int pendingCount;

    public int loadState;

    public boolean isEnabled;

    public LiveValue statusLive;

    public LiveValue progressLive;

    public LiveValue messageLive;

    public LiveValue countLive;

    public LiveValue flagLive;

    public LiveValue detailLive;

    public LiveValue intLive;

    public LiveValue errorLive;

    /**
     * Starts enabled, with load state 0 and no pending items. Other flags keep the Java defaults
     * of false and null.
     */
    public DialogStateHolder()
    {
        super();
        loadState = 0;
        isEnabled = true;
        pendingCount = 0;
    }

    // Sets the value directly on the main thread, otherwise posts it
    public static void postOnMainThread(LiveValue liveData, Object value)
    {
        if (Thread.currentThread() == Looper.getMainLooper().getThread())
        {
            // On the main thread the value is set at once, so observers see it before this
            // returns. On any other thread it is queued for the main thread.
            liveData.setValue(value);
            return;
        }
        liveData.postValue(value);
    }

    public final int getStatusCode()
    {
        // Returns 255 whenever settings is present and 0 otherwise.
        return settings != null ? 255 : 0;
    }

    public final void setIntLive(int value)
    {
        LiveValue lv = intLive;
        if (lv == null)
        {
            // Created on the first call, and the same holder is reused afterwards.
            lv = new LiveValue();
            intLive = lv;
        }
        postOnMainThread(lv, Integer.valueOf(value));
    }

    public final void setFlagLive(boolean value)
    {
        LiveValue lv = flagLive;
        if (lv == null)
        {
            lv = new LiveValue();
            flagLive = lv;
        }
        postOnMainThread(lv, Boolean.valueOf(value));
    }
}
