package app.wrapper

import android.content.Context

/** The context the adapter's kind 1 is made with; [kind] 0 is the only kind made. */
class ContextHelper(val context: Context, val kind: Int)
