package com.elmerio.features.authentication.createAccountLaverne

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elmerio.R
import com.elmerio.models.AuthModel
import com.elmerio.utils.Constants

/** The create-account screen's actions, as the screen calls them. */
class CreateAccountLaverneFragmentDirections private constructor() {

    /**
     * Register's action (named for a password step, which no screen has): the Laverne login graph leads it to the
     * sign-up form (registerFragment), with the auth model as filled on this screen (the key the screens read it by).
     */
    private data class ActionCreateAccountLaverneFragmentToCreatePassFragment(val authModel: AuthModel) : NavDirections {
        override val actionId: Int = R.id.action_createAccountLaverneFragment_to_createPassFragment

        override val arguments: Bundle
            get() = Bundle().apply { putParcelable(Constants.BundleKeys.AUTH_MODEL, authModel) }
    }

    companion object {
        fun actionCreateAccountLaverneFragmentToCreatePassFragment(authModel: AuthModel): NavDirections =
            ActionCreateAccountLaverneFragmentToCreatePassFragment(authModel)
    }
}
