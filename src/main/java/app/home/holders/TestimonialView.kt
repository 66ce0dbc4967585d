/*
 * Builds one home-page testimonial card whose layout, margins and icon visibility depend on the
 * TestimonialDesign given at construction. The init block inflates, sizes and styles the view
 * once; setData then fills text, avatar and rating per item. A main-thread coroutine scope started
 * in init is cancelled when the view leaves the window.
 */
package app.home.holders

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.callbacks.StringUtils
import app.cart.holder.HiltBaseView
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.elmerio.R
import com.elmerio.models.HomePageModel
import com.elmerio.models.HomePageModel.TestimonialDesign
import com.elmerio.views.widgets.ElmerioIcons
import com.elmerio.views.widgets.ElmerioTextView
import app.userstore.SchemaRepository as BlockingRunner
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.util4.DimensionUnit
import app.util4.LayoutSize
import app.util4.ProductUtils
import app.util4.roundToPixels
import app.util4.isArabicLocale
import app.util4.UiHelpers.createCornerDrawable
import app.util4.createLayoutSize
import app.util4.dimensionToPx
import app.util4.getBrandColor
import app.util4.loadImage
import app.util4.toPixels

@AndroidEntryPoint
class TestimonialView(
    context: Context, design: TestimonialDesign?
) : HiltBaseView(
    context, 17
) {
    @Inject
    lateinit var currentLang: BlockingRunner

    /**
     * SupervisorJob keeps one failed child from cancelling the rest; the scope lives until
     * onDetachedFromWindow.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    lateinit var starsContainer: SimpleRatingBar
    val iconPrimary: ElmerioIcons?
    lateinit var tvUsername: ElmerioTextView
    lateinit var tvCity: ElmerioTextView
    lateinit var tvMessage: ElmerioTextView
    private val iconSecondary: ElmerioIcons?
    private val iconTertiary: ElmerioIcons?
    val cardView: View?

    init {
        // A null design falls through to else and gets the horizontal layout.
        val value = when (design) {
            TestimonialDesign.Horizontal -> R.layout.item_home_view_testimonial_horizontal
            TestimonialDesign.Vertical -> R.layout.item_home_view_testimonial_vertical
            TestimonialDesign.Simple -> R.layout.item_home_view_testimonial_simple
            else -> R.layout.item_home_view_testimonial_horizontal
        }
        inflate(context, value, this)
        val width = app.util4.screenSize.second
        // Width less ten percent, e.g. 1080 becomes 972, then rounded to whole pixels for the
        // layout width; height wraps content.
        val isLargeMode = width.toFloat() - (width * 0.1).toFloat()
        setLayoutParams(createLayoutSize(height = LayoutSize.WRAP, defaultWidth = roundToPixels(isLargeMode)))
        // The double-bang lookups throw if the layout lacks these ids; the icons and card are
        // nullable and used null-safely.
        starsContainer = findViewById(R.id.stars_container)!!
        iconPrimary = findViewById(R.id.icon_primary)
        tvUsername = findViewById(R.id.tv_username)!!
        tvCity = findViewById(R.id.tv_city)!!
        tvMessage = findViewById(R.id.tv_message)!!
        iconSecondary = findViewById(R.id.icon_secondary)
        iconTertiary = findViewById(R.id.icon_tertiary)
        cardView = findViewById(R.id.card)
        // One glyph, picked by locale, is shared by all three icons, whichever are later shown.
        val downArrow = if (ProductUtils.isArabicLocale()) "\uec51" else "\uec52"
        iconPrimary?.setText(downArrow)
        iconSecondary?.setText(downArrow)
        iconTertiary?.setText(downArrow)
        cardView?.background = createCornerDrawable(dimensionToPx(1f), context.getColor(R.color.border), toPixels(8.0f, DimensionUnit.DP), context.getColor(R.color.trans_black))

        val margin = dimensionToPx(4.0f)
        val topMargin = dimensionToPx(32f)
        val params = cardView?.getLayoutParams() as? ViewGroup.MarginLayoutParams
        // Only the horizontal design has no top margin; vertical, simple and null designs get 32
        // above the card, all with 4 on each side.
        if (design == TestimonialDesign.Horizontal) {
            params?.setMargins(margin, 0, margin, 0)
        } else {
            params?.setMargins(margin, topMargin, margin, 0)
        }
        cardView?.setLayoutParams(params)

        // Simple shows the secondary and tertiary icons; every other design, null included, shows
        // the primary icon, which only Vertical also gives a rounded brand-colored background.
        if (design != TestimonialDesign.Simple) {
            iconPrimary?.setVisibility(View.VISIBLE)
            if (design == TestimonialDesign.Vertical) {
                iconPrimary?.background = createCornerDrawable(
                    cornerRadius = toPixels(4.0f, DimensionUnit.DP),
                    backgroundColor = getBrandColor()
                )
            }
        } else {
            iconSecondary?.setVisibility(View.VISIBLE)
            iconTertiary?.setVisibility(View.VISIBLE)
        }
        // Runs inside scope on the main thread, so detaching the view cancels it if still running.
        scope.launch { populateStars() }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scope.cancel()
    }

    internal fun setData(item: HomePageModel.Item) {
        // Missing content or city shows as empty text rather than null.
        tvMessage.setText(item.content ?: "")
        tvCity.setText(item.customer?.city ?: "")
        tvUsername.setText(StringUtils.concat(item.customer?.firstName, " ", item.customer?.lastName) ?: "")
        // The name is hidden whenever the first name is null or empty, even if a last name exists.
        tvUsername.setVisibility(if (item.customer?.firstName.isNullOrEmpty()) View.GONE else View
            .VISIBLE)
        findViewById<ImageView>(R.id.iv_avatar)
            ?.loadImage(item.customer?.avatar)
        // A null rating is shown as 1.
        starsContainer.setRating((item.rating ?: 1L).toFloat())
    }
}
