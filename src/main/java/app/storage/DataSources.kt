/*
 * Groups the preference store, database wrapper and campaign key-value store into one holder.
 */
package app.storage

import app.keystore.PreferenceStore
import database.DatabaseWrapper
import keyvalue.CampaignData

internal class DataSources(
    val preference: PreferenceStore,
    val dbAdapter: DatabaseWrapper,
    val keyValueStore: CampaignData,
)
