/*
 * Binding client for the module install service. It supplies the service descriptor, start action,
 * required feature set and version number through its overridden methods, and converts a received
 * binder into a ModuleInstallServiceProxy.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class ModuleInstallClient extends com.google.android.gms.common.internal.a
{
    // Minimum service version.
    @Override
    public final int h() {
        return 17895000;
    }
    
    // Interface descriptor of the remote service.
    @Override
    public final String r() {
        return "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService";
    }
    
    // Intent action that starts the remote service.
    @Override
    public final String s() {
        return "com.google.android.gms.chimera.container.moduleinstall.ModuleInstallService.START";
    }
    
    // Wraps the binder in the service interface.
    @Override
    public final IInterface m(final IBinder binder) {
        // A null binder yields null rather than a proxy.
        if (binder == null) {
            return null;
        }
        // queryLocalInterface returns the local object when the service lives in the same process;
        // only then can it already be a ModuleInstallServiceProxy that is reused as is.
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.moduleinstall.internal.IModuleInstallService");
        if (queryLocalInterface instanceof ModuleInstallServiceProxy) {
            return (ModuleInstallServiceProxy)queryLocalInterface;
        }
        // A remote binder gets a new proxy, built with the same descriptor string that r returns.
        return new ModuleInstallServiceProxy(binder, "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService", 0);
    }
    
    @Override
    public final boolean t() {
        return true;
    }
    
    // Features the service must offer.
    @Override
    public final FeatureSet[] o() {
        return ModuleFeatures.REQUIRED;
    }
    
    public ModuleInstallClient(final Context context, final Looper looper, final int clientId, final ClientConfig settings, final ConnectionListener connectionListener, final ConnectionFailureListener failureListener) {
        super(context, looper, clientId, settings, connectionListener, failureListener);
    }
}
