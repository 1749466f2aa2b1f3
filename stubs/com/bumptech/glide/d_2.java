// Shrunk name for an R8 grab-bag of static helpers (not Glide's): each member forwards to the library or app call it stands for
package com.bumptech.glide;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import org.koin.core.component.KoinScopeComponentKt;
import org.koin.core.qualifier.TypeQualifier;
import util.AppLogger;

public final class d_2 {
    private d_2() {
    }

    /** The app's log helper merged in here (build A). */
    public static void S(String message) {
        AppLogger.log(message);
    }

    /** The app's log helper merged in here (build A): tag, message and value in one line. */
    public static void T(String tag, String message, String value) {
        AppLogger.log(tag + message + value);
    }

    /** BuildersKt.launch with R8's default mask (build B): bit 1 set means the default context; start is always DEFAULT. */
    @SuppressWarnings("unchecked")
    public static Job N(CoroutineScope scope, CoroutineContext context, Function2 block, int defaultMask) {
        if ((defaultMask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    /** KoinScopeComponent's getScopeId. */
    public static String z(Object component) {
        return KoinScopeComponentKt.getScopeId(component);
    }

    /** KoinScopeComponent's getScopeName. */
    public static TypeQualifier A(Object component) {
        return KoinScopeComponentKt.getScopeName(component);
    }
}
