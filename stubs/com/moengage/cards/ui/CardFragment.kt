// Stand-in for the engagement SDK's cards screen (com.moengage.cards.ui.CardFragment), which no
// registry serves; only what the app's files call. Each category tab's cards are shown by the
// project's own CategoryFragment.
package com.moengage.cards.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.models.SdkInstance

class CardFragment : Fragment() {
    lateinit var sdkInstance: SdkInstance

    private val containerId = View.generateViewId()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = containerId }

    /** Shows the cards of the category the user selected. */
    fun showCategory(fragment: Fragment) {
        childFragmentManager.beginTransaction().replace(containerId, fragment).commit()
    }
}
