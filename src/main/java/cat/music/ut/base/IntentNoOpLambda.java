/*
 * One-argument function that passes its argument to l_2.f and returns r_2.a, the Unit value, with
 * no other effect; INSTANCE is the shared copy.
 */
package cat.music.ut.base;

import B2.r_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.XorStringDecoder;

public final class IntentNoOpLambda extends Lambda implements Function1 {
    public static final IntentNoOpLambda INSTANCE = new IntentNoOpLambda(1);

    public IntentNoOpLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        O2.l_2.f(obj, XorStringDecoder.decode("", ""));
        return r_2.a;
    }
}
