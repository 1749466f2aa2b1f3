package app.viewmodel;

import N2.a_2;
import O2.m_2;

import androidx.activity.ComponentActivity;

import m0.c_2;

public final class CreationExtrasProvider extends m_2 implements a_2 {
    public final ComponentActivity activity;
    /**
     * May be null.
     */
    public final a_2 fallback;

    public CreationExtrasProvider(a_2 fallback, ComponentActivity activity) {
        super(0);

        this.fallback = fallback;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // A null fallback, or one that yields null, falls back to the activity's default extras.
        if (this.fallback != null) {
            c_2 extras = (c_2)this.fallback.invoke();
            if (extras != null) {
                return extras;
            }
        }

        c_2 defaultExtras = this.activity.getDefaultViewModelCreationExtras();
        return defaultExtras;
    }
}
