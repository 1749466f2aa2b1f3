// Shrunk name for androidx.lifecycle.ViewModelLazy: forwards to it
package androidx.lifecycle;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class b0_2 {
    private final ViewModelLazy<ViewModel> lazy;

    @SuppressWarnings("unchecked")
    public b0_2(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        lazy = new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    public Object getValue() {
        return lazy.getValue();
    }
}
