package subtitle

import androidx.media3.extractor.text.Subtitle
import androidx.media3.extractor.text.SubtitleParser

/** A parsed subtitle read by its event times and the cues at each time, as the cue helpers name it. */
typealias CueGroupSource = Subtitle

/** Where the cue helpers start emitting: a start time, and whether the cues before it follow. */
typealias SeekPosition = SubtitleParser.OutputOptions

/** The start time of the options, in microseconds. */
val SeekPosition.timeUs: Long
    get() = startTimeUs

/** Whether the cues before the start time are emitted after the rest. */
val SeekPosition.isInclusive: Boolean
    get() = outputAllCues
