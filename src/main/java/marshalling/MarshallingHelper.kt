package marshalling

/** The cards module's cursor-to-card marshalling; only its log line (ThunkProvider 27) names it. */
class MarshallingHelper
