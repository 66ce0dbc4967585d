package actions

import com.elmerio.R

/** Where a link that needs a signed-in user goes instead: the login screen. */
val LoginRequiredAction: Int
    get() = R.id.loginFragment
