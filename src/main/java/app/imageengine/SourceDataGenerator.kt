package app.imageengine

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.ModelLoader

/** A load from the source: its current load, the disk strategy and who hears of its data. */
class SourceDataGenerator(
    val helper: Helper,
    val callback: FetcherReadyCallback,
    val originalKey: Key
) {
    @Volatile
    var loadData: ModelLoader.LoadData<*>? = null
    var dataToCache: Any? = null

    class Helper(val diskStrategy: DiskCacheStrategy)

    interface FetcherReadyCallback {
        fun reschedule(reason: Int)
        fun onFetchReady(sourceKey: Key, data: Any?, fetcher: DataFetcher<*>, dataSource: DataSource, attemptedKey: Key)
        fun onFetchFailed(attemptedKey: Key, e: Exception, fetcher: DataFetcher<*>, dataSource: DataSource)
    }
}
