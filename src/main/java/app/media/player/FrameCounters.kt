package app.media.player

/** A renderer's frame counts, added to a playback's stats. */
interface FrameCounters {
    val droppedFrames: Long
    val renderedFrames: Long
}
