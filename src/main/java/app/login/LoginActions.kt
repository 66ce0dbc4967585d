package app.login

import app.callbacks.Action
import results.LoginSucceeded

/** The actions the login screens post to their host. */
object LoginActions {
    /** The user logged in: the verification screen sends it up (LoginSucceeded). */
    @JvmField
    val loginCompleted: Action = LoginSucceeded
}
