package app.accessibility

/**
 * What a push image says to accessibility services: the content description read out for it.
 */
class AccessibilityData(@JvmField val contentDescription: String?)
