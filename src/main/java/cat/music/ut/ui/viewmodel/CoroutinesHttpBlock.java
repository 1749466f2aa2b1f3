/*
 * Coroutine body that BaseViewModel.coroutinesHttp launches: it wraps a one-argument suspend
 * function and runs it with itself as the continuation, so the function's completion ends this
 * coroutine.
 */
package cat.music.ut.ui.viewmodel;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.XorStringDecoder;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import Z2.F_2;

@DebugMetadata(c = "", f = "BaseViewModel.kt", l = {13}, m = "invokeSuspend")
final class CoroutinesHttpBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    int label;
    final Function1 execute;

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // Each launch gets a fresh copy that shares the same execute function but starts with
        // label 0.
        return new CoroutinesHttpBlock(this.execute, completion);
    }

    public CoroutinesHttpBlock(Function1 execute, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.execute = execute;
    }

    public final Object invoke(CoroutineScope scope, kotlin.coroutines.Continuation completion) {
        return ((CoroutinesHttpBlock) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return invoke((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        // label 0 marks the first entry and label 1 a resumption after the wrapped block
        // suspended; any other value throws.
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(XorStringDecoder.decode("", ""));
            }
            F_2.l0(result);
        } else {
            F_2.l0(result);
            Function1 block = this.execute;
            // label is set before the call so that, if the block suspends, the resumed call takes
            // the state-1 branch and finishes instead of running the block again.
            this.label = 1;
            // COROUTINE_SUSPENDED tells the caller that the block is still running; this method is
            // entered again when it resumes.
            if (block.invoke(this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
