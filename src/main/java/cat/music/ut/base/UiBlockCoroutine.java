package cat.music.ut.base;

import B2.r_2;

import G2.j_2;

import N2.p_2;

import W2.D_2;
import W2.F_2;

public final class UiBlockCoroutine extends j_2 implements p_2 {
    public final N2.a_2 block;

    public UiBlockCoroutine(N2.a_2 suspendSupplier, E2.e_2 continuation) {
        super(2, continuation);
        this.block = suspendSupplier;
    }

    @Override
    public final E2.e_2 create(Object obj, E2.e_2 continuation) {
        return new UiBlockCoroutine(this.block, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiBlockCoroutine coroutine = (UiBlockCoroutine) create((D_2) obj, (E2.e_2) obj2);
        r_2 unit = r_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        F2.a_2 coroutineSingletons = F2.a_2.COROUTINE_SUSPENDED;
        F_2.m0(obj);
        this.block.invoke();
        return r_2.a;
    }
}
