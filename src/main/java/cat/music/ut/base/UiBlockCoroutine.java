/*
 * Suspend lambda that wraps a plain block. invoke builds a fresh copy bound to the given
 * continuation and runs its body at once. The body passes the resume value to F_2.m0 and then
 * calls the block once. The body has no suspension point, so the block runs to completion within
 * that call.
 */
package cat.music.ut.base;

import B2.r_2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import W2.F_2;

import kotlin.coroutines.Continuation;

public final class UiBlockCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function0 block;

    public UiBlockCoroutine(kotlin.jvm.functions.Function0 suspendSupplier, Continuation continuation) {
        super(2, continuation);
        this.block = suspendSupplier;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a new instance with the same block, bound to the caller's continuation.
        return new UiBlockCoroutine(this.block, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiBlockCoroutine coroutine = (UiBlockCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = r_2.a;
        // The result of invokeSuspend is ignored and Unit is returned directly.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        F_2.m0(obj);
        this.block.invoke();
        return r_2.a;
    }
}
