package cat.music.ut.ui.dialog;

import B2.b_2;

import app.XorStringDecoder;

import N2.l_2;

import O2.h_2;

import androidx.lifecycle.Observer;

final class FunctionObserver implements Observer, h_2 {
    private final l_2 function;

    public FunctionObserver(l_2 function) {
        O2.l_2.f(function, XorStringDecoder.decode("", ""));
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Observer) || !(other instanceof h_2)) {
            return false;
        }
        return O2.l_2.a(getFunctionDelegate(), ((h_2) other).getFunctionDelegate());
    }

    @Override
    public final b_2 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
