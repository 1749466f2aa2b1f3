// Shrunk name for androidx.core.view.ViewCompat: forwards to it
package S;

import android.view.View;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public final class k0_2 {
    private k0_2() {
    }

    public static WindowInsetsControllerCompat f(View view) {
        return ViewCompat.getWindowInsetsController(view);
    }
}
