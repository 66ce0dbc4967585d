package app.util3

import android.media.MediaMetadataRetriever

/** Points a metadata retriever at a data source. */
interface MediaSetter {
    fun setDataSource(mediaMetadataRetriever: MediaMetadataRetriever, dataSource: Any?)
}
