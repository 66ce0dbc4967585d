/*
 * Starts collecting the toolbar's ads flow with one fresh ad reference and suspends while the flow
 * keeps emitting.
 */
package app.ui

import com.elmerio.models.AdModel
import com.elmerio.views.CustomToolbarView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.adsLoadSuspend(toolbar: CustomToolbarView) {
    val adRef = Ref.ObjectRef<AdModel?>()
    toolbar.appAdsDataStore.observeAds().collect(AdsCollector(toolbar, adRef))
}
