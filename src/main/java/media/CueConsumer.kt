package media

import androidx.media3.common.util.Consumer
import androidx.media3.extractor.text.CuesWithTiming

/** The receiver of each cue group (cues with their start time and duration) the cue helpers emit. */
typealias CueConsumer = Consumer<CuesWithTiming>
