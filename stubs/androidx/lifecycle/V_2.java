// Shrunk name for an R8 grab-bag of lifecycle KTX helpers: each member forwards to the library call it stands for
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

public final class V_2 {
    private V_2() {
    }

    /** LifecycleOwner.lifecycleScope (build A); its object is a LifecycleCoroutineScopeImpl, as the callers hold it. */
    public static LifecycleCoroutineScopeImpl e(LifecycleOwner owner) {
        return (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** ViewModelStoreOwner.savedStateHandlesVM. */
    public static Object f(ViewModelStoreOwner owner) {
        return SavedStateHandleSupport.getSavedStateHandlesVM(owner);
    }

    /** ViewModel.viewModelScope (build B). */
    public static CoroutineScope g(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
