/*
 * Supplies the CreationExtras used to create a view model: the fallback function's result when
 * that result is non-null, otherwise the activity's default extras.
 */
package app.viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;
    public final Function0 fallback;

    public CreationExtrasProvider(Function0 fallback, ComponentActivity activity) {
        super(0);

        this.fallback = fallback;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // A null fallback and a fallback that returns null both lead to the activity's defaults;
        // GlideScopeProvider passes null here, so it gets the defaults.
        if (this.fallback != null) {
            CreationExtras extras = (CreationExtras)this.fallback.invoke();
            if (extras != null) {
                return extras;
            }
        }

        CreationExtras defaultExtras = this.activity.getDefaultViewModelCreationExtras();
        return defaultExtras;
    }
}
