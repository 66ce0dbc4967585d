package results

/** Hears the result of a permissions request (each requested permission mapped to its grant). */
interface ImagePickCallback {
    fun onPermissionsResult(result: Any)
}
