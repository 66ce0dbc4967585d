package com.elmerio.features.authentication.verification

import android.content.Context
import android.content.Intent
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.models.LoginModel

/**
 * Signed in: the app starts again from its main activity, so the start chain loads the store for
 * the signed-in customer.
 */
object RootActivity {
    fun startMain(context: Context, loginModel: LoginModel) = restart(context)

    /** The app starts again from its main activity (its splash), e.g. in a newly chosen language. */
    fun restart(context: Context) {
        val intent = Intent(context, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
    }
}
