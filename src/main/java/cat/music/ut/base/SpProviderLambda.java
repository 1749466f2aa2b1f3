/*
 * Zero-argument function whose four shared instances each return the application's SpHelper
 * through CatAppAccessor.getApp().getStore(). The variant picks a branch, but every branch does
 * the same thing. The base classes use these instances as lazy initialisers, so the store is
 * resolved on first use.
 */
package cat.music.ut.base;

import kotlin.jvm.internal.Lambda;

import cat.music.ut.CatApp;

import app.CatAppAccessor;

public final class SpProviderLambda extends Lambda implements kotlin.jvm.functions.Function0 {

    public static final SpProviderLambda STORE = new SpProviderLambda(0, 0);
    public static final SpProviderLambda BOTTOM_FRAGMENT_STORE = new SpProviderLambda(0, 1);
    public static final SpProviderLambda FRAGMENT_STORE = new SpProviderLambda(0, 2);
    public static final SpProviderLambda ADAPTER_STORE = new SpProviderLambda(0, 3);

    /**
     * The shared instances use 0 to 3; any other value takes the default branch, which behaves the
     * same.
     */
    public final int variant;

    public SpProviderLambda(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                CatApp.Companion.getClass();
                // Requires CatApp.onCreate to have started Koin, since getStore resolves SpHelper
                // through it.
                return CatAppAccessor.getApp().getStore();
            }
            case 1: {
                CatApp.Companion.getClass();
                return CatAppAccessor.getApp().getStore();
            }
            case 2: {
                CatApp.Companion.getClass();
                return CatAppAccessor.getApp().getStore();
            }
            default: {
                CatApp.Companion.getClass();
                return CatAppAccessor.getApp().getStore();
            }
        }
    }
}
