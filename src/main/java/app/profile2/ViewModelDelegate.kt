package app.profile2

import android.content.Context

/** The component AppBridge's factory builds for a container: it keeps the container's Context. */
class ViewModelDelegate(val context: Context)
