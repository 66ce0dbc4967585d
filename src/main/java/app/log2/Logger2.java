package app.log2;

/**
 * Logging at debug, error, info and warning levels, each given a tag and a message.
 */
public interface Logger2 {
    void d(String debugTag, String debugMessage);

    void e(String errorTag, String errorMessage);

    void i(String infoTag, String infoMessage);

    void w(String warningTag, String warningMessage);
}
