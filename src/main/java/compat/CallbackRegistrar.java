/*
 * Takes a backport callback for the unused-app-restrictions service when constructed; the class
 * keeps no fields.
 */
package compat;

import androidx.core.app.unusedapprestrictions.IUnusedAppRestrictionsBackportCallback;

public final class CallbackRegistrar {
    public CallbackRegistrar(IUnusedAppRestrictionsBackportCallback unusedAppRestrictionsCallback) {
    }
}
