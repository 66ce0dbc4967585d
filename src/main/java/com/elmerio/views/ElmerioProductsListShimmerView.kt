/*
 * Shows a vertical list of loading placeholders under a shimmer effect, backed by a
 * MultiTypeAdapter that callers fill through the public adapter field. The shimmer config is set
 * once in init. After that, attaching and detaching only start and stop the animation.
 */
package com.elmerio.views

import app.adapters.MultiTypeAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.ui.binding.ProductsShimmerBinding
import app.decoration.SpacingItemDecoration
import com.facebook.shimmer.Shimmer
import app.util4.dpToPx
import app.util4.isArabicLocale

class ElmerioProductsListShimmerView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    val binding = ProductsShimmerBinding.inflate(LayoutInflater.from(context), this, true)
    val adapter = MultiTypeAdapter(3)

    init {
        binding.recyclerView.apply {
            // Nested scrolling is off, so the list does not pass its scroll events up to an
            // enclosing scrolling parent.
            isNestedScrollingEnabled = false
            addItemDecoration(
                SpacingItemDecoration(6f.dpToPx(), 6f.dpToPx(), 0, 12f.dpToPx())
            )
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            setAdapter(this@ElmerioProductsListShimmerView.adapter)
            // Items stack top to bottom with reverseLayout false.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }

        val shimmerConfig = Shimmer.AlphaHighlightBuilder()
            .setDirection(if (isArabicLocale()) 2 else 0)
            .apply { setAutoStart(true) }
            .build()
        // Set here rather than on attach, so every later startShimmer reuses this one config.
        binding.shimmerFrameLayout.setShimmer(shimmerConfig)
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Starting here and stopping on detach keeps the animation running only while the view is
        // in a window.
        binding.shimmerFrameLayout.startShimmer()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.shimmerFrameLayout.stopShimmer()
    }
}
