package cache

import android.content.Context
import app.auth3.BaseCache
import app.userstore.DataStoreManager

/**
 * The response cache each repository is given; its entries are kept for the run.
 */
class StoreCache(
    val context: Context,
    val dataStoreManager: DataStoreManager,
) : BaseCache()
