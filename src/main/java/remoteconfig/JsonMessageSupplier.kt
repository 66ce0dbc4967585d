package remoteconfig

import kotlin.collections.mapOf
import kotlin.Pair as KeyValue
import org.json.JSONObject

// Mode 1 yields the batch data payload; every other mode yields a log message.
internal class JsonMessageSupplier(val json: JSONObject, val mode: Int = 0) : () -> Any {
    override fun invoke(): Any = when(mode){
        // An indent of 4 makes the stored config readable in logs.
        0 ->"Core_RemoteConfigHandler loadConfig() : Stored Config: ${json.toString(4)}"
        // Compact JSON keeps the batch payload small.
        1 -> mapOf(KeyValue("BatchData", json.toString()))
        else -> "InApp_9.2.1_Parser \n ${json.toString(4)}"
    }
}
