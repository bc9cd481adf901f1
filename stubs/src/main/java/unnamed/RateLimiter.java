// Stand-in for R8-merged AndroidX lambdas (renamed RateLimiter; the kind selects the lambda). Kind
// 18 is the activity's default dark-mode detection of SystemBarStyle.auto: whether the resources'
// configuration is in night mode.
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class RateLimiter implements Function1 {
    public final int kind;

    public RateLimiter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        if (kind == 18) {
            Resources resources = (Resources) argument;
            return Boolean.valueOf((resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES);
        }
        // Any kind but 18 throws in this stub.
        throw new UnsupportedOperationException("RateLimiter kind " + kind);
    }
}
