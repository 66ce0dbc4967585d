/*
 * Turns a LanguageWords model into JSON with its own Gson, stores it under the language-words key,
 * then runs the optional callback.
 */
package app.userstore

import android.content.Context
import com.elmerio.models.LanguageWords

class LanguageRepository(
    val context: Context, val dataStoreManager: DataStoreManager
) {
    val gson: com.google.gson.Gson = com.google.gson.Gson()

    suspend fun saveLanguage(
        languageData: LanguageWords, callBack: (() -> Unit)? = null
    ) {
        val languageWordsJson = gson.toJson(languageData)
        dataStoreManager.writeValue(DataStoreManager.languageWordsModelKey, languageWordsJson)
        // The callback runs only after writeValue has returned.
        callBack?.invoke()
    }

}
