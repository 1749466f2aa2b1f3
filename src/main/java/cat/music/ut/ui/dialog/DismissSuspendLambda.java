package cat.music.ut.ui.dialog;

import B2.r_2;

import F2.a_2;

import G2.e_2;
import G2.j_2;

import app.XorStringDecoder;

import N2.p_2;

import W2.D_2;
import W2.F_2;

@e_2(c = "cat.music.ut.ui.dialog.DownloadDialogFragment$observe$1$2", f = "DownloadDialogFragment.kt", l = {}, m = "invokeSuspend")
final class DismissSuspendLambda extends j_2 implements p_2 {
    int label;
    final DownloadDialogFragment fragment;

    public DismissSuspendLambda(DownloadDialogFragment fragment, E2.e_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    public final Object invoke(D_2 scope, E2.e_2 continuation) {
        return ((DismissSuspendLambda) create(scope, continuation)).invokeSuspend(r_2.a);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return invoke((D_2) scope, (E2.e_2) continuation);
    }

    @Override
    public final E2.e_2 create(Object value, E2.e_2 completion) {
        return new DismissSuspendLambda(this.fragment, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;

        if (this.label != 0) {
            throw new IllegalStateException(XorStringDecoder.decode("", ""));
        }

        F_2.m0(result);
        this.fragment.dismiss();
        return r_2.a;
    }
}
