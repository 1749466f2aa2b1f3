package cat.music.ut.ui.viewmodel;

import E2.d_2;
import E2.e_2;

import Q2.l_2;

import W0.a_2;

import Z2.N;

import androidx.lifecycle.V_2;
import androidx.lifecycle.Z_2;

public class BaseViewModel extends Z_2 {
    private final d_2 spDelegate = e_2.b(SpFactory.INSTANCE);

    public final void coroutinesHttp(l_2 execute) {
        R2.l_2.f(execute, J0.d_2.a("", ""));
        com.bumptech.glide.d_2.N(V_2.g(this), N.b, new CoroutinesHttpBlock(execute, null), 2);
    }

    public final a_2 getSp() {
        return (a_2) this.spDelegate.getValue();
    }
}
