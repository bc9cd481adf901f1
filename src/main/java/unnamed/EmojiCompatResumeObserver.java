/*
 * A lifecycle observer whose onResume posts a uj0 task to the main thread with a 500 ms delay and
 * then passes itself to lifecycle.f. On API 28 and above the Handler comes from v40.a; on older
 * versions it is built directly on the main looper.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;

public final class EmojiCompatResumeObserver implements gb0 {
    public final td1 lifecycle;

    public EmojiCompatResumeObserver(EmojiCompatInitializer initializer, td1 lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public final void onResume(rd1 owner) {
        (Build.VERSION.SDK_INT >= 28 ? v40.a(Looper.getMainLooper()) : new Handler(Looper.getMainLooper()))
                .postDelayed(new uj0(0), 500L);
        this.lifecycle.f(this);
    }
}
