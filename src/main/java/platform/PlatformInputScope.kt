package platform

/** Compose's platform text input session (its view and input method). */
typealias PlatformInputScope = androidx.compose.ui.platform.PlatformTextInputSession
