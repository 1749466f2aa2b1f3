/*
 * Base logger holding a minimum level. Subclasses implement log, and isLoggable tells whether a
 * level reaches that threshold.
 */
package logger;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Logger {
    public final LogLevel level;

    public abstract void log(LogLevel logLevel, String str);

    public Logger(LogLevel logLevel) {
        Intrinsics.checkNotNullParameter(logLevel, "level");
        this.level = logLevel;
    }

    // bit 0 of the mask selects the default level INFO
    public Logger(LogLevel logLevel, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? LogLevel.INFO : logLevel);
    }

    public final boolean isLoggable(LogLevel logLevel) {
        // Passes levels at or above the threshold. With level INFO, DEBUG gives
        // INFO.compareTo(DEBUG) = 1 and is rejected, while ERROR gives -2 and passes. With level
        // NONE, only NONE passes.
        return this.level.compareTo(logLevel) <= 0;
    }

    public Logger() {
        // Sets bit 0 of the mask, so the level becomes INFO and the null level is never used.
        this(null, 1, null);
    }
}
