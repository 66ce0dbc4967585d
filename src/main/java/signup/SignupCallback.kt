package signup

import androidx.navigation.fragment.NavHostFragment
import com.elmerio.features.authentication.createAccountLaverne.CreateAccountLaverneFragment

/**
 * The continue action of the sign-up success sheet; kind 1 is the Laverne create-account screen,
 * which is left once the account exists.
 */
class SignupCallback(private val fragment: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> NavHostFragment.findNavController(fragment as CreateAccountLaverneFragment).navigateUp()
        }
    }
}
