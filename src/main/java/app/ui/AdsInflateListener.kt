/*
 * Fills the ad view that a ViewStub has just inflated and sets its click handler. The kind decides
 * how data and owner are read: kind 0 takes the shared ad reference and toolbar passed by
 * AdsCollector, and any other kind takes an event and a fragment.
 */
package app.ui

import android.view.View
import android.view.ViewStub
import app.action.ShowAds
import app.callbacks.MultiLambda
import app.callbacks3.BaseEvent
import com.elmerio.R
import com.elmerio.features.ralbeZaFragment.RalbeZaFragment
import com.elmerio.features.ralbeZaFragment.views.AppAdsView
import com.elmerio.models.AdModel
import com.elmerio.views.CustomToolbarView
import kotlin.jvm.internal.Ref

class AdsInflateListener(
    val data: Any,
    val owner: Any,
    val kind: Int
) : ViewStub.OnInflateListener {

    override fun onInflate(stub: ViewStub, view: View) {
        when (kind) {
            0 -> {
                val data = data as Ref.ObjectRef<AdModel?>
                val toolbar = owner as CustomToolbarView
                // The !! throws if the inflated layout has no appAdsView.
                val adsView = view.findViewById<AppAdsView>(R.id.appAdsView)!!
                data.element?.let { adsView.setData(it) }
                // Kind 3 of ToolbarClickAction passes the clicked AdModel on to the toolbar's
                // onAdClick.
                adsView.onAdClick = ToolbarClickAction(toolbar, 3)
            }
            else -> {
                // Other kinds expect a ShowAds event and a RalbeZaFragment owner, or the casts
                // throw.
                val event = data as BaseEvent
                val fragment = owner as RalbeZaFragment
                val adsView = view.findViewById<AppAdsView>(R.id.appAdsView)!!
                adsView.onAdClick = { MultiLambda(11, adsView, fragment).invoke(it) }
                adsView.setData((event as ShowAds).adModel)
            }
        }
    }
}
