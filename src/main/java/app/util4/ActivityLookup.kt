package app.util4

import android.app.Activity
import android.content.Context

/** [Context.findActivity] in the call form the cart rows use: the activity [context] wraps, or null. */
fun findActivity(context: Context): Activity? = context.findActivity()
