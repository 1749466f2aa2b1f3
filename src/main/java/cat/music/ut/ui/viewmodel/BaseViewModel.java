package cat.music.ut.ui.viewmodel;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function1;

import prefs.SpHelper;

import kotlinx.coroutines.Dispatchers;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
    private final Lazy spDelegate = LazyKt.lazy(SpFactory.INSTANCE);

    public final void coroutinesHttp(Function1 execute) {
        R2.l_2.f(execute, app.XorStringDecoder.decode("", ""));
        com.bumptech.glide.d_2.N(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), new CoroutinesHttpBlock(execute, null), 2);
    }

    public final SpHelper getSp() {
        return (SpHelper) this.spDelegate.getValue();
    }
}
