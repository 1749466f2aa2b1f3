// Shrunk name for com.google.android.material.resources.MaterialAttributes: forwards to it
package m2;

import android.content.Context;
import com.google.android.material.resources.MaterialAttributes;

public final class c_2 {
    private c_2() {
    }

    public static boolean b(Context context, int attributeResId, boolean defaultValue) {
        return MaterialAttributes.resolveBoolean(context, attributeResId, defaultValue);
    }
}
