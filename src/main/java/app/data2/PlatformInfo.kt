package app.data2

/**
 * The platform the app runs on: the OS ("ANDROID") and the kind of device it is on (the SDK's
 * device type name), sent with requests as "os" and "moe_os_type".
 */
class PlatformInfo(val os: String, val osType: String?)
