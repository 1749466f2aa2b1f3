// Shrunk name for kotlinx.coroutines.internal.MainDispatcherLoader (build A): a is Dispatchers.getMain()
package kotlinx.coroutines.internal;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class r_2 {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();

    private r_2() {
    }
}
