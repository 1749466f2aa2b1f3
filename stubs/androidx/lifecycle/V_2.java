// Shrunk name for an R8 grab-bag of lifecycle KTX helpers; the one member the callers still use (from Kotlin, which
// can't name the library's internal savedStateHandlesVM) forwards to the library call it stands for
package androidx.lifecycle;

public final class V_2 {
    private V_2() {
    }

    /** ViewModelStoreOwner.savedStateHandlesVM. */
    public static Object f(ViewModelStoreOwner owner) {
        return SavedStateHandleSupport.getSavedStateHandlesVM(owner);
    }
}
