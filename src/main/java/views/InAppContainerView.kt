package views

import android.content.Context
import android.widget.RelativeLayout

/** The root view an in-app campaign is shown in. */
class InAppContainerView(context: Context) : RelativeLayout(context)
