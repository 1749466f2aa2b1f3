package cat.music.ut.base;

import B2.r_2;

import N2.l_2;

import O2.m_2;

import app.XorStringDecoder;

public final class IntentNoOpLambda extends m_2 implements l_2 {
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
