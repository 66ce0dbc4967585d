package app.data2

/** The app's version name and code, sent with requests as "app_version_name" and "app_ver". */
class AppMeta(val versionName: String, val versionCode: Int)
