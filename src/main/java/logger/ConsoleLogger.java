/*
 * Logger fixed at level NONE whose log only rejects a null message and writes nothing.
 */
package logger;

import kotlin.jvm.internal.Intrinsics;

public final class ConsoleLogger extends Logger {
    public ConsoleLogger() {
        super(LogLevel.NONE);
    }

    @Override
    public final void log(LogLevel logLevel, String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
    }
}
