/*
 * Checks Logger's level threshold, set through its constructor, and the no-argument ConsoleLogger.
 */
package logger;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LoggerTest {
    @Test
    public void logsFromTheThresholdUpAndConsoleLoggerDropsAll() {
        // With the no-argument constructor, DEBUG is refused while INFO and ERROR pass, so the
        // threshold acts as INFO.
        Logger info = new Logger() {
            @Override
            public void log(LogLevel level, String message) {
            }
        };
        assertFalse(info.isLoggable(LogLevel.DEBUG));
        assertTrue(info.isLoggable(LogLevel.INFO));
        assertTrue(info.isLoggable(LogLevel.ERROR));
        assertTrue(new Logger(LogLevel.DEBUG) {
            @Override
            public void log(LogLevel level, String message) {
            }
        }.isLoggable(LogLevel.DEBUG));

        // The no-argument ConsoleLogger refuses even ERROR, and log drops the message, yet a null
        // message still throws.
        ConsoleLogger quiet = new ConsoleLogger();
        assertFalse(quiet.isLoggable(LogLevel.ERROR));
        quiet.log(LogLevel.ERROR, "dropped");
        assertThrows(NullPointerException.class, () -> quiet.log(LogLevel.ERROR, null));
    }
}
