// Stand-in: bin.mt.signature.KillerApplication413, a repackager's Application base class (served nowhere): a plain Application.
package bin.mt.signature;

import android.app.Application;

public class KillerApplication413 extends Application {
    public KillerApplication413(int unused) {
        super();
    }
}
