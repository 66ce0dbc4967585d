package app.dispatch3

import inapp.config.InAppConfigMeta
import java.util.Collections

/**
 * The in-app configs on screen now: one in-app ([shownConfig]) and any number of nudges and
 * positioned HTML in-apps ([nudgeConfigs]).
 */
object ProductRequestInfo {
    @Volatile
    var shownConfig: InAppConfigMeta? = null

    val nudgeConfigs: MutableList<InAppConfigMeta> = Collections.synchronizedList(ArrayList())

    fun addNudgeConfig(config: InAppConfigMeta) {
        nudgeConfigs.add(config)
    }
}
