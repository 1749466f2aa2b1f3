package cat.music.ut.ui.viewmodel;

import kotlin.Lazy;
import E2.e_2;

import kotlin.jvm.functions.Function1;

import prefs.SpHelper;

import Z2.N;

import androidx.lifecycle.V_2;
import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
    private final Lazy spDelegate = e_2.b(SpFactory.INSTANCE);

    public final void coroutinesHttp(Function1 execute) {
        R2.l_2.f(execute, app.XorStringDecoder.decode("", ""));
        com.bumptech.glide.d_2.N(V_2.g(this), N.b, new CoroutinesHttpBlock(execute, null), 2);
    }

    public final SpHelper getSp() {
        return (SpHelper) this.spDelegate.getValue();
    }
}
