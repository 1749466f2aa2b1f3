// Shrunk name for kotlin.random.Random's companion (build B; T2.e_2 is KProperty in build A, whose lines are rewritten): a is Random.Default
package T2;

import kotlin.random.Random;

public final class e_2 {
    public static final Random a = Random.Default;

    private e_2() {
    }
}
