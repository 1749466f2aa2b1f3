// Shrunk name for kotlinx.coroutines.Dispatchers (build B): b is Dispatchers.getIO()
package Z2;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class N {
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private N() {
    }
}
