package app.selvator

import kotlinx.coroutines.flow.MutableStateFlow

/** The app's display switches that the store rows read (and the about rows toggle). */
object AppClient {
    val appConfigurations = AppConfigurations()
}

class AppConfigurations {
    private val flags = HashMap<String, MutableStateFlow<Boolean>>()

    /** The switch named [key]: off until turned on, and the same flag for every reader. */
    fun getBoolean(key: String): MutableStateFlow<Boolean> = flags.getOrPut(key) { MutableStateFlow(false) }
}

object ElmerioConstants {
    object AppConfig {
        const val useRoundedCard = "use_rounded_card"
        const val useHugeIcon = "use_huge_icon"
        const val useEmptyItemsInRecyclerview = "use_empty_items_in_recyclerview"
    }
}
