/*
 * Lazy initializer for BaseViewModel.getSp; it returns the application's preferences store, and
 * the Lazy keeps that first result.
 */
package cat.music.ut.ui.viewmodel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import cat.music.ut.CatApp;

final class SpFactory extends Lambda implements Function0 {
    public static final SpFactory INSTANCE = new SpFactory();

    public SpFactory() {
        super(0);
    }

    @Override
    public final prefs.SpHelper invoke() {
        CatApp.Companion.getClass();
        return app.CatAppAccessor.getApp().getStore();
    }
}
