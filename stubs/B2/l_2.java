// Shrunk name for kotlin.Result (build A): a(result) is exceptionOrNull; field a is the unused Companion read
package B2;

import kotlin.Result;

public final class l_2 {
    /** Result.Companion, decompiled as an int; the callers discard it. */
    public static final int a = 0;

    private l_2() {
    }

    public static Throwable a(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
