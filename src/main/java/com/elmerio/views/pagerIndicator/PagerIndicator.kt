/*
 * Draws a page indicator for a RecyclerView pager: a horizontal list of dots, a bold "current /
 * total" count in the numeric style, or, in the labeled mode, dots between two arrow buttons.
 * configure fills the dots only while the adapter is empty, so a new page count needs
 * resetIndicator first, as inOrderUpdate does. configure also swaps in a PagerScrollListener on
 * the pager and, when circular, posts an AutoScrollRunnable on the main looper; both receive this
 * view. navigate moves the dot list one step and never scrolls the pager itself.
 */
package com.elmerio.views.pagerIndicator

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.bold
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.R
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.ComponentsStyle
import app.ui.binding.ListWithEmptyBinding
import app.decoration.SpacingItemDecoration
import icons.IconFontType
import icons.getIcon
import kotlin.jvm.JvmOverloads
import app.productimages.slider.AutoScrollRunnable
import pager.OnPageChangedListener
import app.productimages.slider.PagerScrollListener
import app.productimages.slider.SliderAdapter
import app.util4.AppStyleConfig
import app.util4.DimensionUnit
import app.util4.FontUtils
import app.util4.LayoutSize
import app.util4.ProductUtils
import app.util4.isArabicLocale
import app.util4.createLayoutSize
import app.util4.UiHelpers.createCornerDrawable
import app.util4.dpToPx
import app.util4.hide
import app.util4.resolveColor
import app.util4.setConstraintBias
import app.util4.setConstraintSides
import app.util4.setMargins
import app.util4.toPixels
import app.util4.show

class PagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Stable ids are turned on before init attaches the adapter; its items are the page indexes 0
     * to l-1 that populateDots writes, and navigate clamps against their count.
     */
    internal val indicatorAdapter = SliderAdapter().apply { setHasStableIds(true) }
    /**
     * Set to true by any touch on a circular pager in configure; nothing shown here sets it back
     * to false.
     */
    @JvmField internal var autoScroll: Boolean = false
    /**
     * Invoked by the end icon's click in labeled mode.
     */
    @JvmField internal var onPreviousPageClick: (() -> Unit)? = null
    /**
     * Invoked by the start icon's click in labeled mode.
     */
    @JvmField internal var onNextPageClick: (() -> Unit)? = null
    internal var onPageChangedListener: OnPageChangedListener? = null
    internal var pageCount: Int = 0
    /**
     * Set by inOrderUpdate to the position it scrolls the dot list to.
     */
    internal var pageIndex: Int = 0
    lateinit var appData: AppData
    var binding: ListWithEmptyBinding? = null
    /**
     * Kept so that configure can remove it from the pager before adding a new one.
     */
    private var scrollListener: PagerScrollListener? = null
    // The handler the auto-scroll of the last setup runs on
    private var autoScrollHandler: Handler? = null

    init {
        binding = ListWithEmptyBinding.inflate(LayoutInflater.from(context), this, true)
        // The dot list scrolls horizontally, and its decoration gets 4dp for both of its spacing
        // values.
        binding?.rvIndicator?.run {
            adapter = indicatorAdapter
            layoutManager =
                LinearLayoutManager(this@PagerIndicator.context, RecyclerView.HORIZONTAL, false)
            val spacing = 4f.dpToPx
            addItemDecoration(SpacingItemDecoration(spacing, spacing))
        }


        // One drawable instance is built here and set as the background of both arrow icons: a 2dp
        // primary-colour outline with a large corner radius.
        val previewDotDrawable = createCornerDrawable(
            strokeColor = resolveColor(R.color.AppPrimaryColor),
            strokeWidth = 2f.dpToPx,
            cornerRadius = 250f.toPixels(DimensionUnit.DP)
        )

        binding?.startIcon?.apply {
            typeface = FontUtils.loadAssetTypeface(context, "hgi_stroke_rounded.ttf")
            setIconFontType(IconFontType.HUGE_ICONS_STROKE)
            // The Arabic locale picks arrow-left-02 and other locales arrow-right-02; the end icon
            // below uses a different pair.
            text =
                context.getIcon(if (ProductUtils.isArabicLocale()) "hgi-stroke hgi-arrow-left-02" else "hgi-stroke hgi-arrow-right-02")
            setTextColor(resolveColor(R.color.AppPrimaryColor))
            background = previewDotDrawable
        }

        binding?.endIcon?.apply {
            typeface = FontUtils.loadAssetTypeface(context, "hgi_stroke_rounded.ttf")
            setIconFontType(IconFontType.HUGE_ICONS_STROKE)
            text =
                context.getIcon(if (ProductUtils.isArabicLocale()) "hgi-stroke hgi-arrow-right-03" else "hgi-stroke hgi-arrow-left-02")
            setTextColor(resolveColor(R.color.AppPrimaryColor))
            background = previewDotDrawable
        }


    }


    /**
     * l is the page count, passed to populateDots, the runnable and the scroll listener; the
     * labeled flag is stored even when the rest is skipped.
     */
    fun configure(
        recyclerView: RecyclerView?,
        l: Int,
        circular: Boolean = true,
        labeled: Boolean = false
    ) {

        indicatorAdapter.labeled = labeled

        // A second call without resetIndicator skips the whole setup, including the auto-scroll
        // restart and the scroll listener swap.
        if (indicatorAdapter.items.isEmpty()) {

            binding?.apply {

                val emptyTextView = tvCountIndicator
                val listView = rvIndicator
                val container = mainView

                if (labeled) {
                    populateDots(l)
                    layoutPaging.show()
                    startIcon.setOnClickListener { onNextPageClick?.invoke() }
                    endIcon.setOnClickListener { onPreviousPageClick?.invoke() }
                    // Assigning layoutParams back makes the 130dp width take effect; if the list
                    // has no layout params yet, null is assigned.
                    listView.layoutParams = listView.layoutParams?.apply {
                        width = 130f.dpToPx
                    }
                    listView.setOnTouchListener { view, event ->
                        // Keep the parent from intercepting touches on the indicator list
                        view.parent.requestDisallowInterceptTouchEvent(true)
                        return@setOnTouchListener false
                    }
                    // Both calls go through the same helper with different side values, the first
                    // with a 16dp margin and the second with none; the bias is then set to 0f.
                    container.setConstraintSides(
                        listView.id, container.id,
                        startSide = 6, endSide = 6, margin = 16f.dpToPx
                    )
                    container.setConstraintSides(
                        listView.id, container.id,
                        startSide = 7, endSide = 7, margin = 0
                    )
                    container.setConstraintBias(listView.id, 0f)
                } else if (AppStyleConfig.sliderIndicatorType != ComponentsStyle.IndicatorType.Numeric) {
                    // Unlabeled indicators in any non-numeric style show plain dots.
                    populateDots(l)
                } else {
                    // The numeric style replaces the dot list with the text view.
                    listView.hide()
                    emptyTextView.show()

                    // Numeric style shows the first page in bold followed by " / l". For
                    // example, l = 5 gives "1 / 5".
                    emptyTextView.text = SpannableStringBuilder().apply {
                        bold { append("1") }
                        append(" / $l")
                    }
                }


                // A pager set up again (for a new list) stops the auto-scroll of its last setup.
                autoScrollHandler?.removeCallbacksAndMessages(null)
                if (circular) {
                    // Every touch event on the pager sets autoScroll, so the next step is skipped. Returning false lets the
                    // pager still handle the touch.
                    recyclerView?.setOnTouchListener { _, _ ->
                        autoScroll = true
                        false
                    }
                    // The handler is stored so that the next setup can cancel this run;
                    // removeCallbacksAndMessages(null) drops everything posted to it.
                    val handler = Handler(Looper.getMainLooper())
                    autoScrollHandler = handler
                    // Start auto scrolling after five seconds
                    handler.postDelayed(
                        AutoScrollRunnable(this@PagerIndicator, recyclerView, l, handler),
                        5000L
                    )
                }
                // Removing the previous listener first keeps this view from adding a second
                // listener to the same pager on a repeat setup.
                scrollListener?.let { recyclerView?.removeOnScrollListener(it) }
                scrollListener = PagerScrollListener(
                    this@PagerIndicator,
                    l,
                    labeled,
                    this
                ).also { recyclerView?.addOnScrollListener(it) }
            }
        }
    }

    /** One step from the scroll listener: [animated] is the pager's labeled flag, [fromLeft] a step back. */
    fun navigate(position: Int, animated: Boolean, fromLeft: Boolean) =
        navigate(this, position, animated, fromLeft)

    /** Sets the indicator up again for a new list of [l] pages and moves it to [position]. */
    fun inOrderUpdate(recyclerView: RecyclerView?, l: Int, position: Int) {
        // Clearing first lets configure's empty check pass; circular = false posts no new
        // auto-scroll, while any pending one from an earlier setup is still removed.
        resetIndicator()
        configure(recyclerView, l, circular = false)
        pageIndex = position
        // Only the dot list moves here; the pager is not scrolled.
        binding?.rvIndicator?.scrollToPosition(position)
    }

    /** Empties the dots, so the next configure sets the indicator up again for a new page count. */
    fun resetIndicator() {
        // The list is cleared directly, so notifyDataSetChanged is what makes the list view drop
        // the old dots.
        indicatorAdapter.items.clear()
        indicatorAdapter.notifyDataSetChanged()
    }

    fun updateLayoutParams() {


        // The numeric style gets 50dp of default height for the count text, and the dot styles get
        // 10dp.
        binding?.mainView?.let { view ->
            view.layoutParams = createLayoutSize(
                width = LayoutSize.FILL,
                height = LayoutSize.NONE,
                defaultHeight = if (AppStyleConfig.sliderIndicatorType == ComponentsStyle.IndicatorType.Numeric) 50f.dpToPx else 10f.dpToPx
            )
        }

        binding?.rvIndicator?.setMargins(top = 0, bottom = 0)

    }

    fun populateDots(l: Int) {
        binding?.run {

            rvIndicator.show()
            tvCountIndicator.hide()

            indicatorAdapter.items.apply {
                clear()
                // For l = 3 the items become 0, 1 and 2, one dot per page; an l of 0 or less adds
                // nothing.
                addAll(0..<l)
            }
            indicatorAdapter.notifyDataSetChanged()

            // Show dots if more than one page (pages = l)
            if (l <= 1) {
                // A single page hides the list, so no lone dot is shown.
                rvIndicator.hide()
            }
        }
    }

    companion object {
        /** The page an indicator starts on. */
        const val DEFAULT_POSITION = 0

        /** Moves one step forward or back from [position] and scrolls the indicator list there. */
        @JvmStatic
        fun navigate(
            pagerIndicator: PagerIndicator,
            position: Int,
            circular: Boolean,
            previous: Boolean,
        ) {

            // When the flag is false, nothing moves; the instance overload passes its animated
            // argument here.
            if (!circular) return

            val total = pagerIndicator.indicatorAdapter.items.size
            // nothing to scroll when there are no pages
            if (total == 0) return

            // Position 0 stays at 0 in both directions. For total = 5, position 2 goes to 1 going
            // back and to 3 going forward; position 4 stays at 4 either way.
            val targetIndex = when {
                position == 0 -> 0

                previous -> when {
                    position == total - 1 -> position
                    else -> (position - 1).coerceAtLeast(0)
                }

                else -> {
                    val last = total - 1
                    when {
                        // The coerceAtMost only guards; position < last already keeps position + 1
                        // within last.
                        position < last -> (position + 1).coerceAtMost(last)
                        else -> position
                    }
                }
            }


            // scroll to target
            pagerIndicator.binding?.rvIndicator?.scrollToPosition(targetIndex)
        }
    }
}
