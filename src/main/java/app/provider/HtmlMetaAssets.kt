/*
 * Holds a map from Class objects to values, along with an int tag that records which constructor
 * built it. The int constructor stores the tag it is given, the provider-set constructor uses 0
 * and the map constructor uses 1.
 */
package app.provider

import java.util.HashMap

class HtmlMetaAssets {
    val value: Int
    val assets: HashMap<Class<*>, Any?>

    constructor(value: Int) {
        this.value = value
        when (value) {
            3 -> {
                assets = HashMap()
            }

            else -> {
                assets = HashMap()
                HashMap<Any?, Any?>()
            }
        }
    }

    constructor(
        providers: Set<ProviderWrapper>,
    ) {
        value = 0
        assets = HashMap()
        providers.forEach {
            assets[ViewUtils::class.java] = it.provider
        }
    }

    constructor(
        hashMap: HashMap<Class<*>, Any?>
    ) {
        value = 1
        assets = hashMap
    }

    /**
     * Only tag 1 prints the assets map; every other tag falls back to the default Object string.
     */
    override fun toString(): String {
        return when (value) {
            1 -> {
                "HtmlMeta(assets=$assets)"
            }

            else -> {
                super.toString()
            }
        }
    }
}
