package forceupdate

import app.userstore.DataStoreManager
import storage.StorageKey

/** The app's local store and the key the force-update data goes under. */
class ForceUpdateLocalDataSource(val storage: DataStoreManager, val key: StorageKey)
