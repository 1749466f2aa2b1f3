// Shrunk name for kotlin.jvm.internal.TypeIntrinsics (build A): forwards to it
package O2;

import java.util.Collection;
import kotlin.jvm.internal.TypeIntrinsics;

public final class z_2 {
    private z_2() {
    }

    public static Collection a(Object collection) {
        return TypeIntrinsics.asMutableCollection(collection);
    }
}
