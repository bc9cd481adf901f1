/*
 * Binds to the client telemetry service of Google Play services through a base client class. The
 * constructor passes the constant 270, the settings and both callback objects to the parent and
 * keeps the options. The overrides supply the interface name, the start action, the feature list
 * and the connection bundle that carries the configured API name.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class ClientTelemetryClient extends com.google.android.gms.common.internal.a {
  public final ClientTelemetryOptions clientOptions;
  
  public ClientTelemetryClient(Context context, Looper looper, EventInternalBuilder settings, ClientTelemetryOptions options, ClientInstance callbacks, ClientInstance listener) {
    super(context, looper, 270, settings, callbacks, listener);
    this.clientOptions = options;
  }
  
  @Override
  public final int h() {
    return 203400000;
  }
  
  @Override
  public final IInterface m(IBinder binder) {
    // A null binder yields null rather than a proxy.
    if (binder == null)
      return null; 
    IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
    // queryLocalInterface returns the in-process object when it is already a TelemetryStub;
    // otherwise a new TelemetryStub wraps the remote binder under the same interface descriptor.
    return (iInterface instanceof TelemetryStub) ? (TelemetryStub)iInterface : new TelemetryStub(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 0);
  }
  
  @Override
  public final Feature[] o() {
    return ClientFeatures.telemetryFeatures;
  }
  
  @Override
  public final Bundle p() {
    ClientTelemetryOptions clientTelemetryOptions = this.clientOptions;
    Bundle bundle = new Bundle();
    String str = clientTelemetryOptions.api;
    // The "api" key is left out when no API name was set, so the bundle can be empty.
    if (str != null)
      bundle.putString("api", str); 
    return bundle;
  }
  
  @Override
  public final String r() {
    return "com.google.android.gms.common.internal.service.IClientTelemetryService";
  }
  
  @Override
  public final String s() {
    return "com.google.android.gms.common.telemetry.service.START";
  }
  
  @Override
  public final boolean t() {
    return true;
  }
}
