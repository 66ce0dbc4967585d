package com.elmerio.utils

/** Argument keys the auth screens read from their bundles. */
object Constants {
    object BundleKeys {
        /** The key the code screen's navigation passes the auth model under. */
        const val AUTH_MODEL = "auth_model"
        const val IS_STANDALONE_LOGIN = "is_standalone_login"
    }
}
