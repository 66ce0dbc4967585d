package app.playback

import androidx.media3.extractor.SeekMap

/**
 * The seeking side of an Ogg stream's seeker: where a seek to a granule position starts, and the
 * seek map the stream's extractor reports.
 */
interface ClockProvider {
    fun setTime(l: Long)

    fun createClock(): SeekMap
}
