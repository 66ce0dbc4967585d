package storage

import app.userstore.DataStoreManager

/**
 * The preference keys the app's coroutine bodies save under: the main lists (the pop-up ads), the
 * flag that the push subscription id was sent, and the selected branch.
 */
object DataStoreKeys {
    @JvmField
    val MAIN_LISTS = DataStoreManager.adsKey

    @JvmField
    val TOKEN_SENT = DataStoreManager.oneSignalSentKey

    @JvmField
    val BRANCH = DataStoreManager.branchKey
}
