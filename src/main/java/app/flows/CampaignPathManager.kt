package app.flows

import app.binding.BindArgs

/**
 * Keeps the key it was last given and the arguments bound at each index.
 */
class CampaignPathManager {
    private var currentKey = 0
    private val boundArgs = HashMap<Int, BindArgs>()

    fun setKey(key: Int) {
        currentKey = key
    }

    fun bind(index: Int, args: BindArgs) {
        boundArgs[index] = args
    }
}
