/*
 * Server-side Binder stub for the unused-app-restrictions backport service. onTransact checks the
 * interface token on call codes and answers the interface query with the descriptor. For code 1 it
 * reads a callback binder, wraps it in a proxy unless it is local to this process, and asks the
 * host's service to refresh. Subclasses must also be RestrictionsHost, because code 1 casts this
 * to that type.
 */
package restrictions;

import compat.CallbackRegistrar;
import compat.RestrictionsHost;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class UnusedAppRestrictionsStub extends Binder implements UnusedAppRestrictionsService {
    public UnusedAppRestrictionsStub() {
        // Registering this object under the descriptor lets queryLocalInterface in the same
        // process return it directly instead of a proxy.
        attachInterface(this, UnusedAppRestrictionsService.descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        String str = UnusedAppRestrictionsService.descriptor;
        // Codes in the user call range must carry the descriptor token; enforceInterface throws
        // SecurityException when the token does not match.
        if (i >= 1 && i <= 16777215) {
            parcel.enforceInterface(str);
        }
        // INTERFACE_TRANSACTION: report the descriptor
        if (i == 1598968902) {
            parcel2.writeString(str);
            return true;
        }
        // Codes other than 1 go to Binder's default handling.
        if (i != 1) {
            return super.onTransact(i, parcel, parcel2, i2);
        }
        IBinder iBinderReadStrongBinder = parcel.readStrongBinder();
        UnusedAppRestrictionsCallback unusedAppRestrictionsCallbackQueryLocalInterface = null;
        if (iBinderReadStrongBinder != null) {
            IInterface iInterfaceQueryLocalInterface = iBinderReadStrongBinder.queryLocalInterface(UnusedAppRestrictionsCallback.descriptor);
            // A binder from another process has no local interface, so calls to it go through a
            // proxy that holds the raw binder.
            if (iInterfaceQueryLocalInterface == null || !(iInterfaceQueryLocalInterface instanceof UnusedAppRestrictionsCallback)) {
                UnusedAppRestrictionsCallbackProxy unusedAppRestrictionsCallbackProxy = new UnusedAppRestrictionsCallbackProxy();
                unusedAppRestrictionsCallbackProxy.remote = iBinderReadStrongBinder;
                unusedAppRestrictionsCallbackQueryLocalInterface = unusedAppRestrictionsCallbackProxy;
            } else {
                unusedAppRestrictionsCallbackQueryLocalInterface = (UnusedAppRestrictionsCallback) iInterfaceQueryLocalInterface;
            }
        }
        RestrictionsHost restrictionsHost = (RestrictionsHost) this;
        // With a null callback binder nothing is refreshed, yet the transaction still reports
        // success.
        if (unusedAppRestrictionsCallbackQueryLocalInterface != null) {
            new CallbackRegistrar(unusedAppRestrictionsCallbackQueryLocalInterface);
            restrictionsHost.service.refresh();
        }
        return true;
    }
}
