package compat;

import restrictions.UnusedAppRestrictionsCallback;

public final class CallbackRegistrar {
    public CallbackRegistrar(UnusedAppRestrictionsCallback unusedAppRestrictionsCallback) {
    }
}
