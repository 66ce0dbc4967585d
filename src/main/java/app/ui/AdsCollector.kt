/*
 * Picks one ad from each list the ads flow emits and shows it in the toolbar's ad slot. The pick
 * lives in the shared adRef, so an emission with no match keeps the earlier pick. The slot's
 * ViewStub is inflated on first use and AdsInflateListener fills it; later emissions set data on
 * the already inflated view.
 */
package app.ui

import android.view.ViewStub
import com.elmerio.R
import com.elmerio.features.ralbeZaFragment.views.AppAdsView
import com.elmerio.models.AdModel
import com.elmerio.views.CustomToolbarView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class AdsCollector(
    val toolbar: CustomToolbarView,
    val adRef: Ref.ObjectRef<AdModel?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val ads = value as ArrayList<*>
        // Keep the last ad meant for the home page that was not closed there.
        for (ad in ads) {
            ad as AdModel
            // Example: for [A with pages all, B with pages home and closeIn home, C with pages
            // home], A and then C are stored, so C is kept.
            val pages = ad.pages
            if (pages?.contains("all") == true || ad.pages?.contains("home") == true) {
                if (!ad.closeIn.contains("home")) {
                    ad.currentPage = "home"
                    adRef.element = ad
                }
            }
        }

        val stub = toolbar.binding.stub
        val listener = AdsInflateListener(adRef, toolbar, 0)
        val stubView: ViewStub? = stub.viewStub
        // viewStub is non-null only before inflation, so the listener is attached only for the
        // first inflate.
        if (stubView != null) {
            stub.setOnInflateListener(listener)
        }
        val inflated = stub.root
        if (inflated == null) {
            stubView?.inflate()
        } else {
            adRef.element?.let { adModel ->
                val adsView = inflated.findViewById<AppAdsView>(R.id.appAdsView)
                adsView?.setData(adModel)
            }
        }
    }
}
