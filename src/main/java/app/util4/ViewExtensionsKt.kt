/*
 * Provides top-level helpers for building and adjusting views: layout params resolved from
 * LayoutSize values with fallbacks, dp and px conversion through TypedValue and the system display
 * metrics, drawn backgrounds, margins and padding, ConstraintLayout and MotionLayout edits, size
 * animations, RecyclerView layout setup and a styled WebView page. Several helpers read global
 * state when they are called, such as AppStyleConfig colors and theme, the default Locale language
 * or ProductUtils.isArabicLocale(), so the same call can give different results as that state
 * changes. Every pixel conversion goes through toPixels, which uses the system display metrics
 * rather than a particular view's resources. The JvmName gives Java callers a fixed class,
 * ViewExtensionsKt, on which these functions are static methods.
 */
@file:JvmName("ViewExtensionsKt")

package app.util4

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Parcelable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import app.dispatch2.DispatchRunnable
import app.productimages.slider.DotIndicatorItem
import com.elmerio.R
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.ComponentsStyle

import java.util.Locale

/**
 * Each dimension uses the LayoutSize's own value unless it is NONE, in which case the matching
 * default is used; for example, width NONE with defaultWidth 40 and height MATCH-style size gives
 * width 40. With every argument left out, the result is 0 by 0.
 */
fun createLayoutParams(
    width: LayoutSize = LayoutSize.NONE,
    height: LayoutSize = LayoutSize.NONE,
    defaultWidth: Int = 0,
    defaultHeight: Int = 0
): ViewGroup.LayoutParams {
    // NONE is the only case that falls back; any other LayoutSize supplies its value directly,
    // including negative layout constants if that is what it carries.
    val finalWidth: Int = if (width != LayoutSize.NONE) width.value else defaultWidth
    val finalHeight: Int = if (height != LayoutSize.NONE) height.value else defaultHeight

    return ViewGroup.LayoutParams(finalWidth, finalHeight)
}

/**
 * Resolves width and height the same way as createLayoutParams, then adds a gravity and one margin
 * value.
 */
fun createFrameLayoutParams(
    width: LayoutSize = LayoutSize.NONE,
    height: LayoutSize = LayoutSize.NONE,
    defaultWidth: Int = 0,
    defaultHeight: Int = 0,
    gravity: Int = Gravity.NO_GRAVITY,
    margin: Int = 0,
): FrameLayout.LayoutParams {

    val finalWidth: Int = if (width != LayoutSize.NONE) width.value else defaultWidth
    val finalHeight: Int = if (height != LayoutSize.NONE) height.value else defaultHeight

    return FrameLayout.LayoutParams(finalWidth, finalHeight, gravity).apply {
        // The single margin goes on all four sides, so margin 8 gives 8 left, top, right and
        // bottom.
        setMargins(margin, margin, margin, margin)
    }
}


/**
 * Width has no default parameter, so a NONE width is always 0. In a horizontal LinearLayout, a
 * width of 0 with a non-zero weight is the usual form where the weight decides the child's share
 * of the space.
 */
fun createLinearLayoutParams(
    width: LayoutSize = LayoutSize.NONE,
    height: LayoutSize = LayoutSize.NONE,
    defaultHeight: Int = 0,
    weight: Float = 0f
): LinearLayout.LayoutParams {

    val finalWidth = if (width != LayoutSize.NONE) width.value else 0
    val finalHeight = if (height != LayoutSize.NONE) height.value else defaultHeight

    return LinearLayout.LayoutParams(finalWidth, finalHeight, weight)
}


/**
 * Both sizes must be passed, and a NONE size becomes 0 with no fallback value.
 */
fun createRelativeLayoutParams(
    width: LayoutSize,
    height: LayoutSize
): RelativeLayout.LayoutParams {
    return RelativeLayout.LayoutParams(
        if (width != LayoutSize.NONE) width.value else 0,
        if (height != LayoutSize.NONE) height.value else 0
    )
}

/**
 * Resolves the sizes with the same NONE-to-default rule as the other builders, but returns
 * ConstraintLayout params.
 */
fun createLayoutSize(
    width: LayoutSize = LayoutSize.NONE,
    height: LayoutSize = LayoutSize.NONE,
    defaultWidth: Int = 0,
    defaultHeight: Int = 0,
): ConstraintLayout.LayoutParams {
    val finalWidth = if (width != LayoutSize.NONE) width.value else defaultWidth
    val finalHeight = if (height != LayoutSize.NONE) height.value else defaultHeight

    return ConstraintLayout.LayoutParams(finalWidth, finalHeight)
}

// A rounded rectangle with a stroke: the rating screen's labels.
fun createRoundedBackground(strokeWidth: Int, @ColorInt strokeColor: Int, cornerRadius: Float, backgroundColor: Int): GradientDrawable =
    UiHelpers.createCornerDrawable(strokeWidth, strokeColor, cornerRadius, backgroundColor)

// The option adapters' form of the dashed background below: size by cornerRadiusDp, a rectangle with radii as its corner radii, or without radii an oval.
fun View.createRoundedBackground(cornerRadiusDp: Int, @ColorInt color: Int, radii: FloatArray?): Unit =
    createRoundedBackground(cornerRadiusDp, color, radii ?: buildCornerRadiiDefault(), if (radii != null) GradientDrawable.RECTANGLE else GradientDrawable.OVAL)

/**
 * Replaces the view's background with a new white GradientDrawable each time it is called. The
 * corner radii are applied only for RECTANGLE; an OVAL ignores them. setSize gives the drawable a
 * square intrinsic size of size by size.
 */
fun View.createRoundedBackground(
    size: Int, @ColorInt color: Int,
    cornerRadii: FloatArray = buildCornerRadiiDefault(),
    shape: Int = GradientDrawable.OVAL
): Unit {
    this.background = GradientDrawable().apply {
        this.shape = shape
        if (shape == GradientDrawable.RECTANGLE) {
            this.cornerRadii = cornerRadii
        }
        setSize(size, size)
        // The stroke is 1dp wide in the given color and dashed, with dash length and gap length
        // the same value, so dashes and spaces have equal length.
        setStroke(1F.dpToPx(), color, 30F.dimensionToPx().toFloat(), 30F.dimensionToPx().toFloat())
        setColor(Color.WHITE)
    }
}


/**
 * Returns the 8-value array GradientDrawable expects, as x,y pairs for top-left, top-right,
 * bottom-right and bottom-left. For an English default locale, b goes to top-left, a to top-right,
 * c to bottom-right and d to bottom-left; otherwise, a goes to top-left, b to top-right, d to
 * bottom-right and c to bottom-left. So a=4 rounds the top-right corner in English and the
 * top-left corner otherwise. The locale is read on every call, and all-zero defaults give square
 * corners.
 */
fun buildCornerRadiiDefault(a: Float = 0F, b: Float = 0F, c: Float = 0F, d: Float = 0F): FloatArray {
    val isEnglish = Locale.getDefault().language == "en"
    return if (isEnglish) {
        floatArrayOf(b, b, a, a, c, c, d, d)
    } else {
        floatArrayOf(a, a, b, b, d, d, c, c)
    }
}



/**
 * Delegates to TypedValue.applyDimension with the unit's TypedValue constant and the system
 * display metrics. For example, 8 DP at density 2.0 returns 16f. The result is a Float; the Int
 * helpers below truncate it.
 */
fun toPixels(value: Float, unit: DimensionUnit): Float {
    return TypedValue.applyDimension(
        unit.typedValueUnit,
        value,
        Resources.getSystem().displayMetrics
    )
}

// The same conversion called on the value, as most Kotlin callers write it.
/** [toPixels] by the name Java calls it. */
fun toPx(value: Float, unit: DimensionUnit): Float = toPixels(value, unit)

/**
 * On the JVM, this extension and the top-level toPixels(Float, DimensionUnit) would both compile
 * to the same static signature, so this one is renamed for Java.
 */
@JvmName("toPixelsOf")
fun Float.toPixels(unit: DimensionUnit): Float = toPixels(this, unit)


/**
 * Turns off item animations and creates a new LinearLayoutManager. Before that manager is used, it
 * saves the current manager's state, which is null when the list has none yet. The list, adapter,
 * new manager, saved state and the value 11 are handed to a DispatchRunnable posted to the view's
 * queue. The manager is returned at once, before that runnable runs.
 */
fun RecyclerView.configureLinearList(adapter: RecyclerView.Adapter<*>): LinearLayoutManager {
    itemAnimator = null
    val finalLayout = LinearLayoutManager(context)
    // The state is read here, while the old manager is still attached; the posted runnable
    // receives it later.
    val parcelable: Parcelable? = layoutManager?.onSaveInstanceState()

    post(DispatchRunnable(this, adapter, finalLayout, parcelable,11))
    return finalLayout
}

/**
 * Only the horizontal padding changes, and top and bottom are kept. In the Arabic locale the value
 * is written into the left padding; otherwise it goes into the right padding. For example, 12 in
 * Arabic gives left padding 12 and keeps the old right padding.
 */
fun View.setPaddingStartRtl(paddingStart: Int) {
    if (ProductUtils.isArabicLocale()) {
        setPadding(paddingStart, this.paddingTop, this.paddingRight, this.paddingBottom)
    } else {
        setPadding(this.paddingLeft, this.paddingTop, paddingStart, this.paddingBottom)
    }
}

/**
 * When the app color is flagged as dark, the light accent color is returned; otherwise the app
 * color itself is returned.
 */
fun getBrandColor(): Int {
    return if (AppStyleConfig.isDarkAppColor) {
        AppStyleConfig.accentColorLight
    } else {
        AppStyleConfig.appColor
    }
}

/**
 * When the app color is flagged as dark, the medium accent color is returned; otherwise white is
 * returned.
 */
fun getAccentColorOrDefault(): Int {
    return if (AppStyleConfig.isDarkAppColor) {
        AppStyleConfig.accentColorMedium
    } else {
        Color.WHITE
    }
}


/**
 * Clones the layout's current constraints first, so applyTo keeps every other constraint and
 * changes only these two values. A bias of 0 places the view at its start anchor and 1 at its end
 * anchor. The gone margin is the END margin used when the view's end target is GONE.
 */
fun ConstraintLayout.setConstraintBias(mId: Int, bias: Float , marginEnd : Int = 0 ) :Unit{
    val constraintSet = ConstraintSet();
    constraintSet.clone(this)
    constraintSet.setHorizontalBias(mId, bias)
    constraintSet.setGoneMargin(mId,ConstraintSet.END,marginEnd)
    constraintSet.applyTo(this)
}

/**
 * Connects startSide of view startId to endSide of view endId with the given margin. The sides are
 * ConstraintSet side constants, and the clone first keeps the layout's other constraints.
 */
fun ConstraintLayout.setConstraintSides(startId: Int, endId: Int, startSide: Int, endSide: Int, margin: Int) {
    val set = ConstraintSet()
    set.clone(this)
    set.connect(startId, startSide, endId, endSide, margin)
    set.applyTo(this)
}


/**
 * Does nothing when the layout is already in stateId. Otherwise, it selects the transition from
 * the current state to stateId and plays it to its end over 350 ms.
 */
fun MotionLayout.animateToState(stateId: Int): Unit {
    if (stateId != currentState) {
        setTransition(currentState, stateId)
        setTransitionDuration(350)
        transitionToEnd()
    }
}


/**
 * Measures the view at its parent's exact width with unbounded height to find its natural height,
 * then animates layoutParams.height from the current value to that height (expand) or to 0
 * (collapse) over 200 ms. For example, a measured height of 240 expands from 0 to 240. The parent
 * is cast to View, so the call throws when the view has no parent. A collapsed view stays VISIBLE
 * at height 0.
 */
fun View.animateViewHeight(expand: Boolean = false) {
    val widthSpec: Int = View.MeasureSpec.makeMeasureSpec((parent as View).width, View.MeasureSpec.EXACTLY)
    val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

    measure(widthSpec, heightSpec)


    val targetHeight = if (expand) measuredHeight else 0
    val currentHeight = layoutParams.height

    // Animate content height change
    ValueAnimator.ofInt(currentHeight, targetHeight)
        .setDuration(200)
        .apply {
            // Each frame writes the animated Int into the height. Because updateLayoutParams
            // reassigns the params, the view is laid out again at that height.
            addUpdateListener { animator ->
                updateLayoutParams {
                    this.height = animator.animatedValue as Int
                }
            }

        }.also {
            // Timing function
            AnimatorSet().apply {
                // The set passes its interpolator to the animator it plays, so the change eases in
                // and out instead of moving linearly.
                interpolator = AccelerateDecelerateInterpolator()
                play(it)
                start()
            }
        }
}


/**
 * Animates layoutParams.width from its current value to the target width over 200 ms, writing each
 * frame's value back through updateLayoutParams with the same ease-in-out timing.
 */
fun DotIndicatorItem.animateViewWidth(width: Int) {
    ValueAnimator.ofInt(layoutParams.width, width)
        .setDuration(200)
        .apply {
            addUpdateListener { animator ->
                updateLayoutParams<ViewGroup.LayoutParams> {
                    this.width = animator.animatedValue as Int
                }

            }
        }.also {
            // Timing function
            AnimatorSet().apply {
                interpolator = AccelerateDecelerateInterpolator()
                play(it)
                start()
            }
        }
}


/**
 * Unwraps ContextWrapper layers through baseContext until it reaches an Activity. It returns null
 * when the chain ends at a context that is neither an Activity nor a wrapper, such as the base
 * context under an Application.
 */
fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}


/**
 * Converts using DimensionUnit.PX, then truncates toward zero to an Int.
 */
fun Float.dimensionToPx(): Int = toPixels(this, DimensionUnit.PX).toInt()



/**
 * For the Laverne theme, the view gets a rounded background with a 12dp radius and a 1.5dp
 * divider-colored stroke, plus 16dp margins on the left, top and right and 0 at the bottom. For
 * other themes, the background is cleared but margins are left as they were. The margins take
 * effect only when the layout params are margin params.
 */
fun View.applyLaverneCardStyle() {
    val isLaverne = AppStyleConfig.themeType == AppData.ThemeType.Laverne
    if (isLaverne) {
        background = UiHelpers.createCornerDrawable(
            1.5F.dpToPx(),
            context.getColor(R.color.divider),
            toPixels(12F, DimensionUnit.DP)
        )
    } else {
        background = null
    }

    if (isLaverne) {
        val margin = 16F.dpToPx()
        setMargins(margin, margin, margin, 0)
    }
}

/**
 * Scales a size value based on the device's screen density.
 * Converts a dimension value (e.g., width or height) from density-independent pixels (dp)
 * to actual pixels based on the device's display density. Can be used to resize any component
 * like corner radius, padding, margin, etc.
 *
 * @param value The size in dp units to be scaled according to the screen density
 * @return The scaled size in pixels
*/
fun View.scaleByDensity(value: Float) = value * context.resources.displayMetrics.density

/**
 * Loads HTML content into a WebView with a consistent base style, including support for
 * RTL (Right-to-Left) layout, custom fonts, and responsive image handling.
 *
 * This method wraps the provided [content] inside a styled HTML template and sets up
 * text alignment, text direction, and app-specific font family. Content is loaded using
 * [loadDataWithBaseURL] to support local font referencing and styling.
 *
 * @param content The HTML content to be displayed inside the WebView.
 * @param isRtl `true` if the content should be displayed in Right-to-Left direction, otherwise Left-to-Right.
 */
fun WebView.loadStyledHtml(content: String, isRtl: Boolean?) {
    // Configure text direction and alignment from isRtl
    val alignMode = if (isRtl == true) "right" else "left"
    // The same flag sets the CSS direction. A null isRtl counts as false, which gives
    // left-to-right text aligned left.
    val direction = if (isRtl == true) "rtl" else "ltr"
    // The font name is placed into the body font-family, so it needs to match one of the
    // @font-face families in the template for those asset fonts to apply. The asset base URL makes
    // the relative fonts/ paths resolve inside the app's assets. The content is placed unchanged
    // inside a product-desc div, so the class rules in the stylesheet apply to it.
    val fontName = AppStyleConfig.appFontName

    // Load styled HTML with the provided content
    loadDataWithBaseURL(
        "file:///android_asset/", """
    <header>
    <meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'>
    </header>
    <style type='text/css'>
    @import url('https://stackpath.bootstrapcdn.com/font-awesome/4.7.0/css/font-awesome.min.css');
    @font-face
      {
        font-family: 'Gulf';
        font-weight: normal;
        src: url(fonts/Gulf-Regular.ttf);
      }
      @font-face
      {
        font-family: 'Estedad';
        font-weight: normal;
        src: url(fonts/Estedad-Regular.ttf);
      }
      @font-face
      {
        font-family: 'DubaiW23';
        font-weight: normal;
        src: url(fonts/DubaiW23-Regular.ttf);
      }
      @font-face
      {
        font-family: 'PingARLT';
        font-weight: normal;
        src: url(fonts/PingARLT-Regular.ttf);
      }
       @font-face
       {
         font-family: 'Samim';
         font-weight: normal;
         src: url(fonts/Samim-Regular.ttf);
       }
         @font-face
       {
         font-family: 'Saudi';
         font-weight: normal;
         src: url(fonts/Saudi-Regular.ttf);
       }
         @font-face
       {
         font-family: 'Al-Awwal';
         font-weight: normal;
         src: url(fonts/Al-Awwal-Regular.ttf);
       }
    * {
        direction: $direction;
        text-align: $alignMode !important;
    }
    img {
        max-width:100%;
        width:100%;
    }
    p {
    }
    table {
        width: 100% !important
    }
    .product-desc p.ql-align-right,
    .product-detials__desc p.ql-align-right,
    .product-desc p.ql-align-justify,
    .product-detials__desc p.ql-align-justify,
    .product-desc p.ql-align-left,
    .product-detials__desc p.ql-align-left {
        text-align: $alignMode !important;
        word-break: break-word;

    }
    .product-desc > ul,
    .product-detials__desc > ul,
    .product-desc ol,
    .product-detials__desc ol {
        display: block;
        width: 100%;
        height: auto;
        list-style: none;
        margin: 0;
        padding: 0;
    }
    .product-desc > ul li,
    .product-detials__desc > ul li,
    .product-desc ol li,
    .product-detials__desc ol li {
        display: block;
        position: relative;
        min-height: 30px;
        padding-right: 18px;
        margin-bottom: 5px;
        line-height: 1.6;
        word-break: break-word;
    }
    .product-desc > ul li:before,
    .product-detials__desc > ul li:before,
    .product-desc ol li:before,
    .product-detials__desc ol li:before {
        content: "\f111";
        font-family: FontAwesome;
        font-size: 5px;
        position: absolute;
        top: 12px;
        right: 0;
    }
    .product-desc > ol,
    .product-detials__desc > ol {
        counter-reset: ol-list-counter;
    }
    .product-desc > ol li,
    .product-detials__desc > ol li {
        counter-increment: ol-list-counter;
    }
    p {
        font-size: 15px !important;
        display: block;
        text-align: $alignMode !important;
        margin: 0 0 5px 0;
    }
    body {
        font-family: '$fontName';
        font-weight: normal;
        font-size: 16;
    }
    .product-desc {
    overflow: auto;
    }
    .product-desc a, .product-desc p {
      word-break: break-word;
    }

    .product-desc.rating-review * {
      text-align: center !important;
    }
    </style>
    <div class="product-desc"> $content </div>
    """, "text/html", "UTF-8", null)
}


/**
 * Converts a Float value (in dp) to an Int value in pixels.
 * Uses the Android system display metrics to determine the appropriate pixel value.
 */
fun Float.dpToPx(): Int = toPixels(this, DimensionUnit.DP).toInt()

// The same conversion in the two other forms the callers write: dpToPx(8f) and 8f.dpToPx.
@JvmName("dpToPxOf")
fun dpToPx(value: Float): Int = value.dpToPx()

/**
 * Property form of the dp conversion; the getter recomputes the value on every read from the
 * current system metrics.
 */
val Float.dpToPx: Int get() = toPixels(this, DimensionUnit.DP).toInt()

/**
 * Returns the scroll position as 0 to 100, computed as offset divided by (range minus extent),
 * truncated. For example, offset 150, range 1000 and extent 400 give 150/600*100 = 25, and the
 * Arabic locale mirrors that to 75. It returns 0 when the content fits, which also avoids dividing
 * by zero.
 */
fun RecyclerView.getHorizontalScrollPercent(): Int {
    val horizontalScrollOffset = computeHorizontalScrollOffset()
    val horizontalExtent = computeHorizontalScrollExtent()
    val horizontalRange = computeHorizontalScrollRange() - horizontalExtent


    if (horizontalRange > 0) {
        val horizontalScrollPercent = (horizontalScrollOffset.toFloat() / horizontalRange * 100).toInt()
        return if (ProductUtils.isArabicLocale()) 100 - horizontalScrollPercent else horizontalScrollPercent
    }
    return 0
}

/** Sets the given margins, start and end following the layout direction; a null one is left as it is. */
fun View.setMarginsDefault(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) {
    val layoutParams = this.layoutParams as? ViewGroup.MarginLayoutParams
    if (layoutParams != null) {
        if (start != null) layoutParams.marginStart = start
        if (top != null) layoutParams.topMargin = top
        if (end != null) layoutParams.marginEnd = end
        if (bottom != null) layoutParams.bottomMargin = bottom
        // The params are changed in place, so a new layout is requested to apply them. Views whose
        // params are not margin params are left unchanged with no layout pass.
        requestLayout()
    }
}

/**
 * Sets left and right as absolute sides, whatever the layout direction; any null argument keeps
 * its current margin. Nothing happens unless the params are margin params.
 */
fun View.setMargins(left: Int? = null , top: Int?= null, right: Int? = null, bottom: Int?= null) {
    val layoutParams = this.layoutParams as? ViewGroup.MarginLayoutParams
    if (layoutParams != null) {
        if (left != null) layoutParams.leftMargin = left
        if (top != null) layoutParams.topMargin = top
        if (right != null) layoutParams.rightMargin = right
        if (bottom != null) layoutParams.bottomMargin = bottom
        requestLayout()
    }
}

/**
 * Uses 3 columns when forceSingleColumn is true or the button type is ButtonSeparated, and 2
 * otherwise. For example, false with ButtonSeparated gives 3. Otherwise, it works like
 * configureLinearList: animations off, old state saved and a DispatchRunnable posted with the
 * value 12, with the manager returned before that runnable runs.
 */
fun RecyclerView.configureStaggeredGrid(
    adapter: RecyclerView.Adapter<*>,
    forceSingleColumn: Boolean,
    buttonType: ComponentsStyle.ProductCellButtonType
): StaggeredGridLayoutManager {
    itemAnimator = null
    val shouldUseThreeColumns = forceSingleColumn || buttonType == ComponentsStyle.ProductCellButtonType.ButtonSeparated
    // 3 columns when forced or when the button is separated, otherwise 2
    val numberOfColumns = if (shouldUseThreeColumns) 3 else 2
    val finalLayout = StaggeredGridLayoutManager(numberOfColumns, StaggeredGridLayoutManager.VERTICAL)
    val parcelable: Parcelable? = layoutManager?.onSaveInstanceState()

    post(DispatchRunnable(this, adapter, finalLayout, parcelable, 12))
    return finalLayout
}

// The same parsing called on the value, as some Kotlin callers write it.
@JvmName("parseColorOrDefaultOf")
fun String?.parseColorOrDefault(): Int = parseColorOrDefault(this)

/**
 * Null or empty strings give white. Any other string goes to Color.parseColor, which throws
 * IllegalArgumentException for text it cannot read (for example "#12") instead of falling back to
 * white. "#FF0000" gives opaque red.
 */
fun parseColorOrDefault(colorValue: String?): Int {
    return colorValue?.takeIf { it.isNotEmpty() }?.let {
        Color.parseColor(it)
    } ?: Color.WHITE
}

/**
 * Reads the color through the view's context, so themed color resources follow that context's
 * theme. An unknown id throws Resources.NotFoundException.
 */
fun View.resolveColor(@ColorRes colorRes: Int): Int {
    return context.getColor(colorRes)
}


/**
 * Loads the drawable through the view's context, so it uses that context's theme.
 */
fun View.loadDrawable(@DrawableRes drawableRes: Int): Drawable? {
    return context.getDrawable(drawableRes)
}



/**
 * Requires the parent to be a MotionLayout, and the cast throws otherwise. For every constraint
 * set in the parent, it writes priorityId as this view's visibility, for example View.GONE, then
 * applies that set. Because each applyTo lays out the parent by its set, the parent ends up
 * showing the last set in constraintSetIds.
 */
fun ViewGroup.setConstraintPriority(priorityId: Int) :Unit{
    val parent = parent as MotionLayout
    for (constraintId in parent.constraintSetIds) {
        val constraintSet = parent.getConstraintSet(constraintId)
        if (constraintSet != null) {
            constraintSet.getConstraint(id).propertySet.visibility = priorityId
            constraintSet.applyTo(parent)
        }
    }
}





/**
 * Picks the slide-in animation from the right for RTL and from the left otherwise, then starts it.
 * The listener receives this layout and the value 1; the exit variant passes 2.
 */
fun ConstraintLayout.animateLayoutEnter(context: Context, isRtl: Boolean) {
    val animId = if (isRtl) R.anim.trans_from_right else R.anim.trans_from_left
    val anim: Animation = AnimationUtils.loadAnimation(context, animId)
    startAnimation(anim)
    anim.setAnimationListener(LayoutAnimationListener(this, 1))
}

/**
 * Picks the slide-out animation to the left for RTL and to the right otherwise, so exits move the
 * opposite way to the matching enter.
 */
fun ConstraintLayout.animateLayoutExit(context: Context, isRtl: Boolean) {
    val animId = if (isRtl) R.anim.trans_to_left else R.anim.trans_to_right
    val anim: Animation = AnimationUtils.loadAnimation(context, animId)
    startAnimation(anim)
    anim.setAnimationListener(LayoutAnimationListener(this, 2))
}

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * GONE removes the view from layout as well as hiding it, so neighbors take its space. show()
 * reverses this with VISIBLE.
 */
fun View.hide() {
    visibility = View.GONE
}

/**
 * Asks the input method service to close the soft keyboard for the window this view belongs to,
 * identified by its window token.
 */
fun View.hideKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

// The drawable of this resource id, tinted with the given color.
fun @receiver:DrawableRes Int.drawable(context: Context, @ColorInt color: Int): Drawable? =
    androidx.core.content.ContextCompat.getDrawable(context, this)?.mutate()?.apply { setTint(color) }
