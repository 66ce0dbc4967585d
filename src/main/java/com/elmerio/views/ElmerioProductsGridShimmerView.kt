/*
 * Draws a grid of placeholder product cards under a shimmer effect while a home-page products
 * block loads. The grid and its PlaceholderAdapter are wired in init. The shimmer runs only while
 * the view is attached to a window. setupShimmerUI decides how many placeholders to show from the
 * block's data.
 */
package com.elmerio.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.elmerio.models.HomePageModel
import app.ui.binding.SallaProductsGridShimmerBinding
import app.decoration.SpacingItemDecoration
import app.home.adapters.PlaceholderAdapter
import com.facebook.shimmer.Shimmer
import app.util4.dpToPx
import app.util4.isArabicLocale
import app.util4.isLargeScreen

class ElmerioProductsGridShimmerView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    val binding = SallaProductsGridShimmerBinding.inflate(LayoutInflater.from(context), this, true)

    val adapter = PlaceholderAdapter(false)

    /**
     * Built once per instance with auto-start on; the direction follows isArabicLocale(), and this
     * config is applied again on every attach.
     */
    private val shimmerConfig =
        Shimmer.AlphaHighlightBuilder().setDirection(if (isArabicLocale()) 2 else 0).apply {
            setAutoStart(true)
        }.build()

    init {
        binding.recyclerView.apply {
            isNestedScrollingEnabled = false
            addItemDecoration(
                SpacingItemDecoration(6f.dpToPx(), 6f.dpToPx(), 12f.dpToPx(), 0)
            )
            setAdapter(this@ElmerioProductsGridShimmerView.adapter)
            // Large screens get three columns, all others two.
            layoutManager = GridLayoutManager(context, if (context.isLargeScreen()) 3 else 2)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.shimmerFrameLayout.setShimmer(shimmerConfig)
        binding.shimmerFrameLayout.startShimmer()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.shimmerFrameLayout.stopShimmer()
    }

    /**
     * A null model leaves the adapter untouched. When products is a JsonObject it is parsed with
     * Gson, and up to ten of its productSourceValue entries are submitted. Otherwise placeholder
     * indices come from limit, capped at ten: limit 4 gives 0L to 3L, limit 25 gives ten entries,
     * and a null or non-positive limit gives an empty list.
     */
    fun setupShimmerUI(homePageModel: HomePageModel?) {
        homePageModel?.let {
            val productObject: HomePageModel.ProductsObject? = it.products?.let { productsValue ->
                if (productsValue is JsonObject) Gson().fromJson(productsValue, HomePageModel.ProductsObject::class.java) else null
            }

            val productList = productObject?.productSourceValue
            // Typed as Any because it holds either source items or Long indices, never both.
            val combinedList: ArrayList<Any> = arrayListOf()

            if (!productList.isNullOrEmpty()) {
                combinedList.addAll(productList.take(10))
            } else {
                combinedList.addAll((0 until minOf(it.limit ?: 0, 10)).map { index -> index.toLong() })
            }
            adapter.submitItems(combinedList)
        }
    }
}
