package app.lambda

import android.view.accessibility.AccessibilityManager

/**
 * Follows the accessibility state of the device: registered as the state listener, with optional
 * touch-exploration and (API 33+) services-state listeners registered beside it.
 */
class AccessibilityStateListener(
    val touchExplorationListener: AccessibilityManager.TouchExplorationStateChangeListener?,
    val servicesStateListener: Any?,
) : AccessibilityManager.AccessibilityStateChangeListener {
    var enabled: Boolean = false

    override fun onAccessibilityStateChanged(enabled: Boolean) {
        this.enabled = enabled
    }
}

/** The API 33 accessibility-services listener calls. */
object CartStepCallback {
    fun removeServicesListener(
        manager: AccessibilityManager,
        listener: AccessibilityManager.AccessibilityServicesStateChangeListener,
    ) {
        manager.removeAccessibilityServicesStateChangeListener(listener)
    }
}

/** Typed views of listeners kept untyped for API levels that lack their types. */
object BundleCompat {
    /** The child screen's action a fragment result carries ("child_cation"), by the typed lookup. */
    fun getChildAction(bundle: android.os.Bundle): android.os.Parcelable? =
        androidx.core.os.BundleCompat.getParcelable(bundle, "child_cation", android.os.Parcelable::class.java)

    fun toServicesListener(listener: Any): AccessibilityManager.AccessibilityServicesStateChangeListener =
        listener as AccessibilityManager.AccessibilityServicesStateChangeListener
}
