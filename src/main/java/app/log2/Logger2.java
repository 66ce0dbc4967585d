/*
 * Declares four log levels, each taking a tag and a message string.
 */
package app.log2;

public interface Logger2 {
    void debug(String debugTag, String debugMessage);

    void error(String errorTag, String errorMessage);

    void info(String infoTag, String infoMessage);

    void warn(String warningTag, String warningMessage);
}
