package cat.music.ut.ui.fragment;

import B2.b_2;

import N2.l_2;

import O2.h_2;

import androidx.lifecycle.Observer;

import app.XorStringDecoder;

final class LiveDataObserver implements Observer, h_2 {
    private final l_2 function;

    public LiveDataObserver(l_2 continuationBlock) {
        O2.l_2.f(continuationBlock, XorStringDecoder.decode("", ""));
        this.function = continuationBlock;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Observer && (other instanceof h_2)) {
            return O2.l_2.a(getFunctionDelegate(), ((h_2) other).getFunctionDelegate());
        }
        return false;
    }

    @Override // O2.h_2
    public final b_2 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}
