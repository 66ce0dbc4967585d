package app.auth

import hostactions.OpenLogin

/** What a logged-out user gets instead of an action that needs a login: the login prompt. */
val LoginRequiredEvent: OpenLogin
    get() = OpenLogin
