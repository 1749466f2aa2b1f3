// Shrunk name for an R8 grab-bag of static helpers (build A): each member forwards to the library call it stands for
package W2;

import android.app.Activity;
import android.content.ComponentCallbacks;
import android.content.Context;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import extensions.CoroutineResults;
import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import me.jingbin.library.ByRecyclerView;
import org.koin.androidx.scope.ComponentActivityExtKt;
import org.koin.core.scope.Scope;

public final class F_2 {
    private F_2() {
    }

    /** BuildersKt.launch with R8's default mask: bit 1 set means the default context; start is always DEFAULT. */
    @SuppressWarnings("unchecked")
    public static Job S(CoroutineScope scope, CoroutineContext context, Function2 block, int defaultMask) {
        if ((defaultMask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    public static void m0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object q(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static int k(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static void c0(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /** The app's recycler setup that R8 merged in here. */
    public static void f0(ByRecyclerView recyclerView) {
        CoroutineResults.setup(recyclerView);
    }

    public static Scope t(ComponentCallbacks callbacks, LifecycleOwner owner) {
        return ComponentActivityExtKt.createScopeForCurrentLifecycle(callbacks, owner);
    }
}
