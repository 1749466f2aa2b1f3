/*
 * Base for view models. coroutinesHttp launches a suspend block on the IO dispatcher within the
 * view-model scope, so the block ends when the view model is cleared, and getSp fetches the
 * preferences helper through SpFactory once, on first use.
 */
package cat.music.ut.ui.viewmodel;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function1;

import prefs.SpHelper;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
    private final Lazy spDelegate = LazyKt.lazy(SpFactory.INSTANCE);

    public final void coroutinesHttp(Function1 execute) {
        R2.l_2.f(execute, app.XorStringDecoder.decode("", ""));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new CoroutinesHttpBlock(execute, null));
    }

    public final SpHelper getSp() {
        return (SpHelper) this.spDelegate.getValue();
    }
}
