package app.models

/**
 * The kind of device the app runs on, sent with the SDK's requests.
 */
enum class DeviceType {
    MOBILE,
    TABLET,
    TV,
}
