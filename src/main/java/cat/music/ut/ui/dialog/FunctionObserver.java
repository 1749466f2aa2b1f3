/*
 * Adapts a Kotlin Function1 to a LiveData Observer, so a lambda can be passed to observe. Equality
 * and hash code both come from the wrapped function, so two wrappers around the same function
 * compare equal.
 */
package cat.music.ut.ui.dialog;

import kotlin.Function;

import app.XorStringDecoder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

import androidx.lifecycle.Observer;

final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    public FunctionObserver(Function1 function) {
        O2.l_2.f(function, XorStringDecoder.decode("", ""));
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        // Every value LiveData delivers goes straight to the wrapped function; its return value is
        // ignored.
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        // Only another Observer that is also a FunctionAdapter can be equal; its function delegate
        // is then compared with this one.
        if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
            return false;
        }
        return O2.l_2.a(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
