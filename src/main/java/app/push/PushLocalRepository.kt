package app.push

import android.content.Context
import app.models.SdkInstance
import app.storage.DataSources
import app.sync.IdentifierProvider

/**
 * The push module's local store of one SDK instance: the instance's preferences, database and
 * key-value table.
 */
class PushLocalRepository(val context: Context, val sdkInstance: SdkInstance) {
    internal val dataAccessor: DataSources = IdentifierProvider.getDataSources(context, sdkInstance)
}
