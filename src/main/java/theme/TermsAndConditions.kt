package theme

import android.content.Context
import app.util4.openUrl

/** Opens the terms page: the page the login screens' terms link opens (views.PrivacyPolicyClickListener). */
fun Context.openTermsAndConditions() = openUrl("https://shop.example/app/privacy-policy")
