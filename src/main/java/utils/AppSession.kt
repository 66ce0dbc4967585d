package utils

/** Values of the running app session that the start sets once (the install id read or made by the preference step). */
object AppSession {
    @JvmStatic
    var installId: String? = null
}
