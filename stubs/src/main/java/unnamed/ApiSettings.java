package unnamed;

import android.os.Looper;

/**
 * Stands in for Play services' GoogleApi.Settings under the name the renamed code uses (the
 * exception mapper and the looper results are delivered on); only built, never read.
 */
public final class ApiSettings {
    public ApiSettings(StatusExceptionMapper mapper, Looper looper) {
    }
}
