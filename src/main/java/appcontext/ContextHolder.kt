package appcontext

import android.content.Context

/**
 * Holds the application context the singleton component hands to its bindings.
 */
class ContextHolder(@JvmField val context: Context)
