package app.ui

import androidx.media3.extractor.ExtractorInput

/**
 * The reading side of an Ogg stream's seeker: the position to read next from the input, or a
 * negative value when no seek is under way.
 */
interface ViewCallback {
    fun timeout(n: ExtractorInput?): Long
}
