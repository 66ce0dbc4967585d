/*
 * Renders a single ad banner inside a search-style base view. setData applies the ad's optional
 * colours, icon and one-line description, wires taps on the banner and title to onAdClick, and
 * animates the root after a short delay. The view is also a main-thread coroutine scope, which is
 * cancelled when it leaves the window. The callbacks are internal properties set by the owning
 * screen.
 */
package com.elmerio.features.ralbeZaFragment.views

import app.userstore.AdCloseInRepository
import analytics.ProductAnalyticsTracker
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui.BaseSearchView
import com.elmerio.R
import com.elmerio.models.AdModel
import common.animateView
import common.getFaIcon
import common.setDebounceOnClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import app.ui.binding.AppAdsBinding

@AndroidEntryPoint
class AppAdsView(context: Context, attrs: AttributeSet?) : BaseSearchView(context, attrs), CoroutineScope by MainScope() {

    var binding: AppAdsBinding

    internal var onAdClick: ((AdModel) -> Unit)? = null

    internal var onAdClosed: (() -> Unit)? = null

    internal var onAdsShown: (() -> Unit)? = null

    @Inject
    lateinit var appAdsDataStore: AdCloseInRepository

    @Inject
    lateinit var analyticsEvents: ProductAnalyticsTracker

    init {
        // The layout is inflated with attachToRoot false and then added by hand, so rootView is
        // the layout's own root, which AppAdsBinding.bind expects.
        val rootView = LayoutInflater.from(context).inflate(R.layout.app_ads, this, false)
        addView(rootView)
        binding = AppAdsBinding.bind(rootView)
    }

    internal fun setData(adModel: AdModel) {
        // Each style field is optional, and a null field leaves that part of the view as the
        // layout defines it. Color.parseColor accepts strings such as "#RRGGBB" and throws
        // IllegalArgumentException for text it cannot parse.
        adModel.style?.let { style ->
            style.backgroundColor?.let {
                binding.root.setBackgroundColor(Color.parseColor(it))
            }

            style.fontColor?.let { fontColor ->
                binding.tvAdTitle.setTextColor(Color.parseColor(fontColor))
                binding.tvAdIcon.setTextColor(Color.parseColor(fontColor))
            }

            style.icon?.let { icon ->
                binding.tvAdIcon.text = getFaIcon(icon.toInt())
            }
        }

        adModel.description?.let { description ->
            binding.tvAdTitle.text = description.replace("\n", "").replace("\r", "")
            binding.tvAdTitle.text = binding.tvAdTitle.text.toString()
        }

        binding.tvAdIcon.setDebounceOnClickListener {
        }

        // The root and the title both report the same ad, so a tap on the background or on the
        // text opens it.
        binding.root.setDebounceOnClickListener {
            onAdClick?.invoke(adModel)
        }

        binding.tvAdTitle.setDebounceOnClickListener {
            onAdClick?.invoke(adModel)
        }
        // The entrance animation starts 600 ms after setData, posted on the main looper rather
        // than through this view's coroutine scope.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                binding.root.animateView(1)
            }, 600
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Ends the MainScope, so coroutines launched on this view stop when it leaves the window.
        cancel()
    }
}
