package image

import android.view.View

/**
 * The handle ViewAttachTracker gives out for the request loading into [view]; it caches one
 * per view and hands the same one back after a re-attach.
 */
class ViewTarget(val view: View?)
