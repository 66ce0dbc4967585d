package app.tracking;

/** The tag formatter TaggedLogMessage is handed; its log lines read no member of it. */
public final class TagFormatter {
}
