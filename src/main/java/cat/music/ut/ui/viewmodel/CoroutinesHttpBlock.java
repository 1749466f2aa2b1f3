package cat.music.ut.ui.viewmodel;

import E2.r_2;

import I2.a_2;

import J0.d_2;

import J2.e_2;
import J2.j_2;

import Q2.l_2;
import Q2.p_2;

import Z2.D_2;
import Z2.F_2;

@e_2(c = "", f = "BaseViewModel.kt", l = {13}, m = "invokeSuspend")
final class CoroutinesHttpBlock extends j_2 implements p_2 {
    int label;
    final l_2 execute;

    @Override
    public final H2.e_2 create(Object value, H2.e_2 completion) {
        return new CoroutinesHttpBlock(this.execute, completion);
    }

    public CoroutinesHttpBlock(l_2 execute, H2.e_2 completion) {
        super(2, completion);
        this.execute = execute;
    }

    public final Object invoke(D_2 scope, H2.e_2 completion) {
        return ((CoroutinesHttpBlock) create(scope, completion)).invokeSuspend(r_2.a);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return invoke((D_2) scope, (H2.e_2) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(d_2.a("", ""));
            }
            F_2.l0(result);
        } else {
            F_2.l0(result);
            l_2 block = this.execute;
            this.label = 1;
            if (block.invoke(this) == suspended) {
                return suspended;
            }
        }
        return r_2.a;
    }
}
