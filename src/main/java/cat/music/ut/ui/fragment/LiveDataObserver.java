/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, passing each onChanged value
 * straight to that function. Equality and hash code both come from the wrapped function, so two
 * wrappers around the same function count as the same observer in equals- or hash-based
 * collections.
 */
package cat.music.ut.ui.fragment;

import kotlin.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

import androidx.lifecycle.Observer;

import app.XorStringDecoder;

final class LiveDataObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    public LiveDataObserver(Function1 continuationBlock) {
        O2.l_2.f(continuationBlock, XorStringDecoder.decode("", ""));
        this.function = continuationBlock;
    }

    @Override
    public final boolean equals(Object other) {
        // Only another object that is both an Observer and a FunctionAdapter can match; anything
        // else, including null, is unequal.
        if (other instanceof Observer && (other instanceof FunctionAdapter)) {
            return O2.l_2.a(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override // kotlin.jvm.internal.FunctionAdapter
    public final Function getFunctionDelegate() {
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
