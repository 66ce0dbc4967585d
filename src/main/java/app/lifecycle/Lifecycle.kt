package app.lifecycle

import android.media.MediaExtractor

/** Points a media extractor at a data source. */
interface Lifecycle {
    fun setDataSource(mediaExtractor: MediaExtractor, dataSource: Any?)
}
