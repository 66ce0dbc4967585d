/*
 * Reads a JSON file from the app's assets under mockData/ and turns it into a SchemaModel. Gson
 * parses it into a ResponseModel wrapper, the tab bar screens are sorted, and the app data is
 * handed to AppStyleConfig before the schema is returned.
 */
package app.util4

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elmerio.models.ResponseModel
import com.elmerio.models.appArchitecture.SchemaModel
import java.io.IOException
import java.io.InputStream
import org.json.JSONObject

object MockDataLoader {

    fun readAssetFile(context: Context, fileName: String): String? {
        try {
            val inputStream: InputStream = context.assets.open(
                "mockData/$fileName.json"
            )
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()
            return String(buffer, Charsets.UTF_8)
        } catch (ex: IOException) {
            ex.printStackTrace()
            return null
        }
    }

    fun loadStoreData(context: Context): SchemaModel {
        // If the asset is missing or cannot be read, readAssetFile returns null, and "{}" is
        // parsed in its place so that JSONObject still gets a valid object.
        val mockDataJsonString = readAssetFile(context, "AutomationApp") ?: "{}"
        val mockDataJson = JSONObject(mockDataJsonString)
        val responseModelType = object : TypeToken<ResponseModel<SchemaModel>>() {}.type

        val response: ResponseModel<SchemaModel> = Gson().fromJson(mockDataJson.toString(), responseModelType)

        (response.data as? SchemaModel)?.let { schema ->
            schema.appData?.let { appData ->
                appData.tabBar?.sortScreen()
                AppStyleConfig.applyAppData(appData)
            }
        }

        // Returns a newly constructed SchemaModel when data is null or is not a SchemaModel, so
        // callers never receive null.
        return (response.data as? SchemaModel) ?: SchemaModel()
    }
}
