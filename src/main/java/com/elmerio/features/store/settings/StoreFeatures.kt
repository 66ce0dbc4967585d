package com.elmerio.features.store.settings

import app.util4.StoreSettingsReader

/** The store's optional features, read from the feature list of its settings. */
class StoreFeatures(private val settingsReader: StoreSettingsReader) {
    enum class Feature(val value: String) {
        AUTO_WHATSAPP_LOGIN("auto_whatsapp_login")
    }

    class FeatureResources(val isActive: Boolean)

    /** Null when the store's feature list does not name [feature]. */
    fun getFeatureResources(feature: Feature): FeatureResources? =
        if (settingsReader.getFeatures().contains(feature.value)) FeatureResources(true) else null
}
