package style

/** A media file's real size in pixels. */
class MediaSize(val width: Float, val height: Float)
