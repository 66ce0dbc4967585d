package app.push.logging;

/** The push click redirection handler whose steps RedirectionLogMessage and RedirectionUriMessage name; their log lines read no member of it. */
public final class RedirectionHandler {
}
