/*
 * View and device helpers: tinting a text field's end icon against combined drawable state,
 * building single-line centered text views, adjusting tab layouts, finding the photo picker
 * activity, and reading a mobile country code. The text view overloads only rearrange or fill in
 * arguments before calling the last builder, then override its truncation, padding or margins. The
 * country code lookup tries the SIM or network operator first and falls back to a network-type and
 * service URL check, returning an empty string when neither gives a code. The object keeps one
 * shared mutable field, a nullable callback list.
 */
package app.binding.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.ViewCompat
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.google.common.base.VerifyException
import com.elmerio.models.appArchitecture.enums.FontTypeface
import com.elmerio.views.widgets.ElmerioTextView
import app.concurrent.NetworkTypeUtils
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import app.ui.binding.IconTextBaseBinding
import grs.GrsClient
import logging.Logger2
import app.sdk.util.SdkUtils
import app.util4.LayoutSize
import app.util4.createFrameLayoutParams
import app.util4.setFontTypeface
import app.util4.setMargins
import com.google.common.base.Strings
import java.util.concurrent.CopyOnWriteArrayList

object ViewHelpers {
    /**
     * Tints button's icon with the color colorList picks for the combined states of layout and
     * button, then applies mode if one is given.
     */
    @SuppressLint("RestrictedApi")
    fun tintEndIcon(
        layout: TextInputLayout,
        button: CheckableImageButton,
        colorList: ColorStateList?,
        mode: PorterDuff.Mode?,
    ) {
        var tintedDrawable: Drawable? = button.drawable
        if (tintedDrawable != null) {
            // mutate gives the drawable its own state, so the tint does not spread to other
            // drawables loaded from the same resource.
            tintedDrawable = tintedDrawable.mutate()
            if (colorList != null && colorList.isStateful) {
                val parentCount = layout.drawableState.size
                val childCount = button.drawableState.size
                // Layout states come first and button states after; a stateful list picks its
                // first spec matching this union, or its default color when none does. The result
                // is fixed to one color and does not follow later state changes until this runs
                // again.
                val mergedState = IntArray(parentCount + childCount)
                System.arraycopy(layout.drawableState, 0, mergedState, 0, parentCount)
                System.arraycopy(button.drawableState, 0, mergedState, parentCount, childCount)
                tintedDrawable.setTintList(
                    ColorStateList.valueOf(colorList.getColorForState(mergedState, colorList.defaultColor))
                )
            } else {
                // A non-stateful list is set as is, and a null list clears any tint.
                tintedDrawable.setTintList(colorList)
            }
            if (mode != null) {
                tintedDrawable.setTintMode(mode)
            }
        }
        // The drawable is set again only when mutate returned another instance.
        if (button.drawable !== tintedDrawable) {
            button.setImageDrawable(tintedDrawable)
        }
    }

    /**
     * Null until assigned. The copy-on-write list lets callers iterate while others add or remove
     * entries, and each write copies the whole array.
     */
    var callbackList: CopyOnWriteArrayList<Any?>? = null

    /**
     * True only when the Wi-Fi service is a WifiManager reporting that scanning is always
     * available. A null context fails at !! and, like any other exception, is logged and gives
     * false.
     */
    fun isWifiScanAlwaysAvailable(context: Context?): Boolean {
        try {
            val systemService = context!!.applicationContext.getSystemService(Context.WIFI_SERVICE)
            return if (systemService is WifiManager) {
                systemService.isScanAlwaysAvailable
            } else {
                false
            }
        } catch (e: Exception) {
            Logger2.error("TelephonyUtil", "isWLANScan error, system exception")
            return false
        }
    }

    fun ensureTwoLetterCode(str: String?): String {
        // Keeps a value of exactly two characters, so US stays US, while USA, an empty string or
        // null give an empty string; the characters themselves are not checked.
        return if (!TextUtils.isEmpty(str) && str!!.length == 2) str else ""
    }

    /**
     * Maps content modes 0 to 6 to scale types in the listed order.
     */
    fun toScaleType(contentMode: Int): ImageView.ScaleType {
        return when (contentMode) {
            0 -> ImageView.ScaleType.FIT_XY
            1 -> ImageView.ScaleType.FIT_START
            2 -> ImageView.ScaleType.FIT_CENTER
            3 -> ImageView.ScaleType.FIT_END
            5 -> ImageView.ScaleType.CENTER_CROP
            6 -> ImageView.ScaleType.CENTER_INSIDE
            else -> ImageView.ScaleType.CENTER // 4 and any other value
        }
    }

    fun inflateIconItem(context: Context, name: String, icon: String): View {
        val layoutInflater = LayoutInflater.from(context)
        // Inflated with no parent and not attached, so the returned root has no layout params
        // until a container adds it.
        val binding = IconTextBaseBinding.inflate(layoutInflater, null, false)
        binding.iconText.setTitle(name)
        binding.iconText.setIcon(icon)
        return binding.root
    }

    /** [createTextView] with the given truncation; the spacing is given as margins. */
    fun createTextView(
        context: Context,
        name: String,
        viewId: Int,
        ellipsize: TextUtils.TruncateAt,
        textColor: Int,
        verticalPadding: Int,
        horizontalPadding: Int,
        typeface: FontTypeface,
        marginDp: Int,
        insetDp: Int,
    ): ElmerioTextView = createTextView(
        context, name, viewId, textColor, verticalPadding, horizontalPadding, typeface,
        marginDp = marginDp, insetDp = insetDp,
    ).apply { this.ellipsize = ellipsize }

    /** [createTextView] with the truncation given last; a missing text shows empty. */
    fun createTextView(
        context: Context,
        name: String?,
        viewId: Int,
        textColor: Int,
        verticalPadding: Int,
        horizontalPadding: Int,
        typeface: FontTypeface,
        marginDp: Int,
        insetDp: Int,
        ellipsize: TextUtils.TruncateAt,
    ): ElmerioTextView = createTextView(context, name.orEmpty(), viewId, ellipsize, textColor, verticalPadding, horizontalPadding, typeface, marginDp, insetDp)

    /** A tab's text view as [createTextView] builds it, ellipsized at [ellipsize], [width] wide, with its margin and inset. */
    fun createTabTextView(
        context: Context,
        name: String,
        viewId: Int,
        ellipsize: TextUtils.TruncateAt,
        textColor: Int,
        verticalPadding: Int,
        horizontalPadding: Int,
        typeface: FontTypeface,
        width: LayoutSize,
        marginDp: Int,
        insetDp: Int,
    ): ElmerioTextView = createTextView(
        context, name, viewId, textColor, verticalPadding, horizontalPadding, typeface,
        viewWidth = width, marginDp = marginDp, insetDp = insetDp,
    ).apply { this.ellipsize = ellipsize }

    /** A tab's text view as [createTextView] builds it, with a new id, medium weight and no padding, in [textColor] (an ARGB number). */
    fun createTextView(context: Context, name: String, textColor: Number): ElmerioTextView =
        createTextView(context, name, View.generateViewId(), textColor.toInt(), 0, 0, FontTypeface.MEDIUM)

    /** A tab's text view as [createTextView] builds it, ellipsized at [ellipsize], with its own start and end padding. */
    fun createTextView(
        context: Context,
        text: String,
        customId: Int,
        ellipsize: TextUtils.TruncateAt,
        textColor: Int,
        paddingStart: Int,
        paddingEnd: Int,
        typeface: FontTypeface,
        width: LayoutSize,
    ): ElmerioTextView = createTextView(context, text, customId, textColor, 0, 0, typeface, viewWidth = width).apply {
        // Replaces the END truncation that the base builder sets.
        this.ellipsize = ellipsize
        // Keeps the base builder's top and bottom padding, both 0 here, and sets start and end
        // padding, which swap sides in a right-to-left layout.
        setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom)
    }

    /** A tab's text view as [createTextView] builds it, with start and end margins. */
    fun createTextView(
        context: Context,
        text: String,
        id: Int,
        textColor: Int,
        horizontalPadding: Int,
        verticalPadding: Int,
        fontType: FontTypeface,
        marginStart: Int,
        marginEnd: Int,
    ): ElmerioTextView = createTextView(context, text, id, textColor, verticalPadding, horizontalPadding, fontType).apply {
        // This overload takes horizontal padding before vertical and hands them to the base
        // builder in its own order. If the base builder's params are not margin params,
        // wrap-content margin params replace them, which drops the width and height it chose.
        val params = layoutParams as? ViewGroup.MarginLayoutParams
            ?: ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.marginStart = marginStart
        params.marginEnd = marginEnd
        // Reassigning the params makes the view request a new layout with the margins.
        layoutParams = params
    }

    /**
     * Every overload ends in this builder: a centered, single-line, 14sp text with END truncation,
     * no font padding, and the given typeface. Left and right get the same padding, and so do top
     * and bottom. Width defaults to fill. Height also defaults to fill, but LayoutSize.NONE
     * replaces it whenever marginDp is set.
     */
    fun createTextView(
        context: Context,
        name: String,
        viewId: Int,
        textColor: Int,
        verticalPadding: Int,
        horizontalPadding: Int,
        typeface: FontTypeface,
        viewWidth: LayoutSize = LayoutSize.FILL,
        viewHeight: LayoutSize = LayoutSize.FILL,
        marginDp: Int = 0,
        insetDp: Int = 0,
    ): ElmerioTextView {
        val textView = ElmerioTextView(context, null)
        textView.id = viewId
        textView.text = name
        textView.gravity = Gravity.CENTER
        textView.includeFontPadding = false
        textView.ellipsize = TextUtils.TruncateAt.END
        textView.maxLines = 1
        textView.setTextColor(textColor)
        textView.setPadding(
            horizontalPadding,
            verticalPadding,
            horizontalPadding,
            verticalPadding
        )
        textView.setFontTypeface(typeface)
        // textSize is set in sp, so 14 scales with the user's font size setting.
        textView.textSize = 14f

        // A non-zero marginDp takes the margin branch, where viewHeight is ignored.
        textView.layoutParams = when {
            marginDp != 0 -> {
                createFrameLayoutParams(viewWidth, LayoutSize.NONE, margin = marginDp)
            }
            else -> {
                createFrameLayoutParams(viewWidth, viewHeight)
            }
        }

        if (insetDp != 0) {
            val existing = textView.layoutParams as? ViewGroup.MarginLayoutParams
            // The inset goes on as top and bottom margins only when the params are not margin
            // params or have no top margin yet, so a non-zero top margin already present wins over
            // insetDp.
            val needsMargin = existing == null || existing.topMargin == 0
            if (needsMargin) {
                textView.setMargins(
                    top = insetDp,
                    bottom = insetDp
                )
            }
        }

        return textView
    }

    /**
     * Returns 460 only when the app context's network type is 8 and the service URL looked up for
     * the location root contains cn. Every other case gives an empty string, and a warning is
     * logged when the URL is empty or lacks cn.
     */
    fun getCarMcc(): String {
        if (NetworkTypeUtils.getNetworkType(SdkUtils.getAppContext()) != 8) {
            return ""
        }
        val ipAddress = GrsClient.getServiceUrl("UNKNOWN", "com.huawei.hms.location", "ROOT")
        if (TextUtils.isEmpty(ipAddress)) {
            Logger2.warn("TelephonyUtil", "getCarMcc--getLocationIPAddress--host is empty")
            return ""
        }
        // contains matches cn anywhere in the URL string, not only as a domain ending.
        if (ipAddress.contains("cn")) {
            return "460"
        }
        Logger2.warn("TelephonyUtil", "getCarMcc--host is empty")
        return ""
    }

    /**
     * Returns the first three characters of the operator code. It falls back to getCarMcc in
     * airplane mode, without a telephony service, or when no code of at least three characters is
     * found. Any exception, including one thrown from getCarMcc, gives an empty string.
     */
    fun getMccFromSim(): String {
        return try {
            // Airplane mode is read as a global setting with default 0, so a missing setting
            // counts as off.
            if (0 != Settings.Global.getInt(SdkUtils.getAppContext().applicationContext.contentResolver, "airplane_mode_on", 0)) {
                Logger2.debug()
                return getCarMcc()
            }
            val systemService = SdkUtils.getAppContext().applicationContext.getSystemService(Context.TELEPHONY_SERVICE)
            if (systemService == null) {
                Logger2.debug()
                return getCarMcc()
            }
            val telephonyManager = systemService as? TelephonyManager
            if (telephonyManager == null) {
                Logger2.debug()
                return getCarMcc()
            }
            // For phone type 2 the SIM operator is used only when the SIM state is 5 and the phone
            // is not roaming; other phone types use the network operator.
            val operator = if (2 == telephonyManager.phoneType) {
                if (5 == telephonyManager.simState && !telephonyManager.isNetworkRoaming) {
                    telephonyManager.simOperator
                } else {
                    null
                }
            } else {
                telephonyManager.networkOperator
            }
            if (operator == null || operator.length < 3) {
                return getCarMcc()
            }
            // An operator of 310260, for example, gives 310.
            operator.substring(0, 3)
        } catch (e: Exception) { "" }
    }

    /**
     * Looks up a system activity that handles the image picker action.
     */
    fun resolvePickImagesActivity(context: Context): ResolveInfo? {
        // Matches only activities in the default category that belong to the system image, and
        // gives null when none handles the action.
        return context.packageManager.resolveActivity(
            Intent("androidx.activity.result.contract.action.PICK_IMAGES"),
            PackageManager.MATCH_DEFAULT_ONLY or PackageManager.MATCH_SYSTEM_ONLY
        )
    }

    /**
     * Image-only maps to the any-image MIME type and image-and-video to null; any other visual media
     * type throws.
     */
    fun toMimeType(input: PickVisualMedia.VisualMediaType): String? {
        return when (input) {
            // Image-only
            is PickVisualMedia.ImageOnly -> "image/*"
            is PickVisualMedia.ImageAndVideo -> null
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Walks the tab strip, taken as the TabLayout's first child, and gives every tab tabMarginDp
     * as its start and end margins, used as pixels with no dp conversion. The casts throw if the
     * first child is not a ViewGroup or a tab lacks margin params; with no tabs the loop does
     * nothing.
     */
    fun setTabMargins(tabLayout: TabLayout, tabMarginDp: Int) {
        val tabStrip = tabLayout.getChildAt(0) as ViewGroup
        for (i in 0..tabStrip.childCount - 1) {
            val tab = tabStrip.getChildAt(i)
            val layoutParams = tab.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(tabMarginDp, 0, tabMarginDp, 0)
            // Reassigning the params makes the tab lay out again with its new margins.
            tab.layoutParams = layoutParams
            tab.invalidate()
        }
    }

    /**
     * Resolves a stateful tint against the layout's states and then the button's and sets it as
     * one color, as tintEndIcon does. It does nothing when the drawable or list is missing or the
     * list is not stateful, and it sets no tint mode.
     */
    @SuppressLint("RestrictedApi")
    fun applyEndIconTint(layout: TextInputLayout, button: CheckableImageButton, tintList: ColorStateList?) {
        val drawable = button.drawable
        if (drawable != null && tintList != null && tintList.isStateful) {
            val parentLen = layout.drawableState.size
            val childLen = button.drawableState.size
            val merged = IntArray(parentLen + childLen)
            System.arraycopy(layout.drawableState, 0, merged, 0, parentLen)
            System.arraycopy(button.drawableState, 0, merged, parentLen, childLen)
            val resolvedColor = tintList.getColorForState(merged, tintList.defaultColor)
            val tinted = drawable.mutate()
            tinted.setTintList(ColorStateList.valueOf(resolvedColor))
            // The mutated drawable is set back even when it is the same instance.
            button.setImageDrawable(tinted)
        }
    }

    /** [setTabMargins] as some screens name it. */
    fun setTabsMargin(tabLayout: TabLayout, tabMarginDp: Int) = setTabMargins(tabLayout, tabMarginDp)

    fun scheduleTabUpdate(tabLayout: TabLayout, tabIndex: Int?) {
        // Posting with zero delay on the main looper runs the selection after messages already
        // queued, and lets this be called from any thread. A null index makes the posted task do
        // nothing, and an index with no tab is skipped by the safe call.
        Handler(Looper.getMainLooper()).postDelayed({
            if (tabIndex != null) {
                tabLayout.getTabAt(tabIndex)?.select()
            }
        }, 0)
    }

    @SuppressLint("RestrictedApi")
    fun updateLongClickState(button: CheckableImageButton, listener: View.OnLongClickListener?) {
        // Click listeners make the button clickable and pressable. A long-click listener, which is
        // only passed in and not set here, makes it long-clickable. Either one makes it focusable
        // and important for accessibility; with neither, accessibility services skip it.
        val hasClicks = ViewCompat.hasOnClickListeners(button)
        val hasLongClick = listener != null
        val canFocus = hasClicks || hasLongClick
        button.isFocusable = canFocus
        button.isClickable = hasClicks
        button.isPressable = hasClicks
        button.isLongClickable = hasLongClick

        val importance = if (canFocus) View.IMPORTANT_FOR_ACCESSIBILITY_YES else View.IMPORTANT_FOR_ACCESSIBILITY_NO
        button.importantForAccessibility = importance
    }

    /**
     * Throws VerifyException when expression is false, with a message from lenientFormat, which
     * puts arg in place of the first %s; for example, template id %s with arg 7 gives the message
     * id 7.
     */
    fun verifyCondition(template: String?, arg: Any?, expression: Boolean) {
        if (!expression) {
            throw VerifyException(Strings.lenientFormat(template, arg))
        }
    }

    /**
     * Zero defaults for gravity, flag and mode.
     */
    const val DEFAULT_GRAVITY = 0
    const val DEFAULT_FLAG = 0
    const val DEFAULT_MODE = 0
}
