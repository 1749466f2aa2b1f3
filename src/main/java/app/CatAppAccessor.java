/*
 * Gives static access to the application object stored in CatApp.instance, and fails fast if that
 * object has not been set yet.
 */
package app;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import cat.music.ut.CatApp;

public final class CatAppAccessor {
    public CatAppAccessor(DefaultConstructorMarker marker) {
    }

    /**
     * Call only after CatApp.instance is assigned; otherwise an
     * UninitializedPropertyAccessException is thrown. The throw after that call is not reached,
     * because the call always throws.
     */
    public static CatApp getApp() {
        CatApp catApp = CatApp.instance;
        if (catApp != null) {
            return catApp;
        }
        Intrinsics.throwUninitializedPropertyAccessException(XorStringDecoder.decode("", ""));
        throw null;
    }
}
