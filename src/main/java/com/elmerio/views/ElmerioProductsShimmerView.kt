/*
 * Shows a horizontally scrolling row of placeholder items under a shimmer effect, using a
 * PlaceholderAdapter that callers fill through shimmerAdapter. Like the vertical list variant, it
 * applies the shimmer config once in init. It then only starts or stops the animation as the view
 * attaches to and detaches from a window.
 */
package com.elmerio.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.ui.binding.ProductsShimmerBinding
import app.decoration.SpacingItemDecoration
import app.home.adapters.PlaceholderAdapter
import com.facebook.shimmer.Shimmer
import app.util4.dpToPx
import app.util4.isArabicLocale

class ElmerioProductsShimmerView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    val binding = ProductsShimmerBinding.inflate(LayoutInflater.from(context), this, true)

    val shimmerAdapter = PlaceholderAdapter(true)

    init {
        binding.recyclerView.apply {
            // Nested scrolling is off, so the row does not pass its scroll events up to an
            // enclosing scrolling parent.
            isNestedScrollingEnabled = false
            addItemDecoration(
                SpacingItemDecoration(6f.dpToPx(), 6f.dpToPx(), 0, 0)
            )
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            setAdapter(shimmerAdapter)
            // A horizontal layout with reverseLayout false; only the shimmer direction is chosen
            // by isArabicLocale().
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }

        val shimmerConfig = Shimmer.AlphaHighlightBuilder()
            .setDirection(if (isArabicLocale()) 2 else 0)
            .apply { setAutoStart(true) }
            .build()
        // Applied in init, so startShimmer on each attach reuses this single config.
        binding.shimmerFrameLayout.setShimmer(shimmerConfig)
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.shimmerFrameLayout.startShimmer()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.shimmerFrameLayout.stopShimmer()
    }

}
