/*
 * Severity levels; their declaration order is the ordering that Logger.isLoggable compares.
 */
package logger;

public enum LogLevel {
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    NONE;

    LogLevel() {
    }
}
