package app.logger;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Level is a plain int. Callers can ask isLoggable before calling log.
 */
public interface Logger2 {
    boolean isLoggable(int level);

    void log(int level, String tag, String message, List logFiles, Throwable throwable);

    /**
     * Logs through the SDK's default logger; mask as in {@link Logger3.Companion#log}.
     */
    static void log(int level, Throwable throwable, List logData, Function0<?> message, int mask) {
        Logger3.Companion.log(Logger3.defaultLogger, level, throwable, logData, message, mask);
    }

    /**
     * Logs [message] under [tag] at info level (3) through the SDK's default logger.
     */
    static void info(String tag, String message) {
        Logger3.Companion.log(Logger3.defaultLogger, 3, null, null, () -> tag + " " + message, 0);
    }
}
