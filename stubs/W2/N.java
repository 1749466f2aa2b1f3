// Shrunk name for kotlinx.coroutines.Dispatchers (build A): a is Dispatchers.getDefault()
package W2;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class N {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();

    private N() {
    }
}
