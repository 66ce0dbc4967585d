package app.logger;

import java.util.List;

/**
 * Level is a plain int. Callers can ask isLoggable before calling log.
 */
public interface Logger2 {
    boolean isLoggable(int level);

    void log(int level, String tag, String message, List logFiles, Throwable throwable);
}
