package unnamed;

import com.google.android.gms.common.api.Status;

/** Stand-in for Play services' Result (something that carries a Status) under the renamed name StatusHolder. */
public interface StatusHolder {
    Status getStatus();
}
