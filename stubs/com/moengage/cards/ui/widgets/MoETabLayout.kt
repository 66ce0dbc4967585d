// Stand-in for MoEngage cards-ui's MoETabLayout (com.moengage:cards-ui is not served): the tab
// layout of the cards screen, with the one member the app's merged code calls.
package com.moengage.cards.ui.widgets

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

class MoETabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TabLayout(context, attrs) {
    companion object {
        /** The layout's deferred step; the stand-in has no state of its own to update. */
        @JvmStatic
        fun h(layout: MoETabLayout): Any? = Unit
    }
}
