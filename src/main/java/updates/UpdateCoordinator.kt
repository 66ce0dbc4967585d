package updates

import android.app.Activity

/** Holds the activity that an in-app update flow starts from. */
class UpdateCoordinator(val host: Activity)
