package com.elmerio.features.authentication.verification

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.coroutines.MultiTargetSuspendLambda
import com.elmerio.features.authentication.hostLogin.HostLoginFragment
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.models.LoginModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object RootActivity {
    /**
     * Signed in. In the login sheet's host (which returns to the sheet's caller), the main activity's after-login
     * step (MultiTargetSuspendLambda 5) tells its screens of the login ("login_actions",
     * "user_login_successful"); elsewhere the app starts again from its main activity, so the start
     * chain loads the store for the signed-in customer.
     */
    fun startMain(context: Context, loginModel: LoginModel) {
        val main = generateSequence(context) { (it as? ContextWrapper)?.baseContext }.firstOrNull { it is MainActivity } as MainActivity?
        if (main == null || !inLoginSheet(main.supportFragmentManager)) return restart(context)
        @Suppress("UNCHECKED_CAST")
        main.lifecycleScope.launch(block = MultiTargetSuspendLambda(main, null, 5) as suspend CoroutineScope.() -> Unit)
    }

    /** Whether a login host sits in the login sheet (the Laverne host does not take the login's result up yet). */
    private fun inLoginSheet(manager: FragmentManager): Boolean =
        manager.fragments.any { (it is HostLoginFragment && it.parentSheet != null) || inLoginSheet(it.childFragmentManager) }

    /** The app starts again from its main activity (its splash), e.g. in a newly chosen language. */
    fun restart(context: Context) {
        val intent = Intent(context, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
    }
}
