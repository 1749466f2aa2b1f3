// Shrunk name for org.koin.ext.KClassExtKt: forwards to it
package N3;

import kotlin.reflect.KClass;
import org.koin.ext.KClassExtKt;

public final class a_2 {
    private a_2() {
    }

    public static String a(KClass<?> type) {
        return KClassExtKt.getFullName(type);
    }
}
