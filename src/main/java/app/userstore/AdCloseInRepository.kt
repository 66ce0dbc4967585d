package app.userstore

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elmerio.models.AdModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class AdCloseInRepository(private val dataStoreManager: DataStoreManager) {
    val gson = Gson()

    /** The JSON writer and the preference store the saved lists go through. */
    val json: Gson get() = gson
    val preferences: DataStoreManager get() = dataStoreManager

    fun observeAds(): Flow<ArrayList<AdModel>> =
        dataStoreManager.flowOf(DataStoreManager.adsKey, "[]").map {
            gson.fromJson<ArrayList<AdModel>>(it, object : TypeToken<ArrayList<AdModel>>() {}.type)
        }

    suspend fun addCloseInPage(adData: AdModel) {
        // Reads one snapshot of the stored ads, so it does not keep observing.
        val adsArray: ArrayList<AdModel> = observeAds().first()

        val ad = adsArray.find {
            // The first ad whose pages include "all" matches. An ad whose pages include the
            // given ad's current page matches as well.
            it.pages?.contains("all") == true || it.pages?.contains(adData.currentPage) == true
        }

        // Only that one ad records the page. With no match, the list is written back unchanged.
        ad?.closeIn?.add(adData.currentPage)

        val json = gson.toJson(adsArray)
        dataStoreManager.writeValue(DataStoreManager.adsKey, json)
    }
}
