/*
 * Builds, in code, a rounded vertical card that holds a title, a message and a login label, with
 * all text taken from injected LanguageWords. The first init block fills languageWords from the
 * generated component. The property initializers then build the title and message views, and the
 * second init block builds the login label, styles the card and adds the three children. The title
 * and message start hidden, so only the login label shows until something changes their
 * visibility.
 */
package com.elmerio.features.store.settings.sections

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.elmerio.R
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.enums.FontTypeface
import com.elmerio.views.widgets.ElmerioTextView
import injection.LoginViewInjector
import javax.inject.Inject
import app.util4.AppComponent
import app.util4.AppStyleConfig
import app.util4.DimensionUnit
import app.util4.FontUtils
import app.util4.LayoutSize
import app.util4.applyThemeTextColor
import app.util4.UiHelpers.createCornerDrawable
import app.util4.createFrameLayoutParams
import app.util4.dpToPx
import app.util4.resolveColor as getColor
import app.util4.setMargins
import app.util4.toPixels
import widgets.BaseInputView

class LoginView(
    ctx : Context, attrs: AttributeSet? ) :
    BaseInputView(ctx, attrs, 3) {

    /**
     * Read by the titleView and messageView initializers below, so it must be assigned before they
     * run.
     */
    @Inject lateinit var languageWords : LanguageWords

    /**
     * This block must stay above titleView and messageView, because Kotlin runs property
     * initializers and init blocks from top to bottom and those initializers read languageWords.
     */
    init {
        // Inject once from the generated component; skipped in the layout editor
        if (!isInEditMode && !injected) {
            injected = true
            languageWords = ((generatedComponent() as LoginViewInjector) as AppComponent)
                .singletonComponent.languageWords()
        }
    }

    /**
     * Public and created GONE, so it takes no space in the card until its visibility is changed.
     * Padding is 32dp on the left and right only.
     */
    val titleView = ElmerioTextView(ctx, null).apply {
        text = languageWords.mobileApp.strings["welcome_visitor"]
        setTextColor(ctx.getColor(R.color.appColorDark))
        textSize = 18.0f
        typeface = FontUtils.getTypeface(ctx, fontTypeface = FontTypeface.BOLD)
        includeFontPadding = false
        visibility = View.GONE
        gravity = Gravity.CENTER
        val x32 = 32.0f.dpToPx()
        val x8 = 8.0f.dpToPx()
        setPadding(x32,0, x32,0)
        layoutParams = createFrameLayoutParams(LayoutSize.WRAP, LayoutSize.WRAP)
    }

    /**
     * Built like titleView but smaller, in the soft color and a normal weight, and also created
     * GONE. Its text comes from the customers page strings, not the mobile app strings.
     */
    val messageView = ElmerioTextView(ctx, null).apply {
        text = languageWords.pages.customers["welcome_visitor_message"]
        setTextColor(ctx.getColor(R.color.appColorSoft))
        textSize = 12.0f
        typeface = FontUtils.getTypeface(ctx, fontTypeface = FontTypeface.NORMAL)
        includeFontPadding = false
        visibility = View.GONE
        gravity = Gravity.CENTER
        val x32 = 32.0f.dpToPx()
        val x8 = 8.0f.dpToPx()
        setPadding(x32,0, x32,0)
        layoutParams = createFrameLayoutParams(LayoutSize.WRAP, LayoutSize.WRAP)
    }

    /**
     * Runs after both text views exist, so they can be added as children here.
     */
    init {
        val loginView = ElmerioTextView(ctx, null).apply {
            text = languageWords.blocks.header["login"]
            applyThemeTextColor()
            includeFontPadding = false
            background = createCornerDrawable(
                cornerRadius = 8.0f.toPixels(DimensionUnit.DP),
                solidColor = AppStyleConfig.appColorSoft
            )
            typeface = FontUtils.getTypeface(ctx, fontTypeface = FontTypeface.MEDIUM)
            gravity = Gravity.CENTER
            val x32 = 32.0f.dpToPx()
            val x8 = 8.0f.dpToPx()
            // 32dp on the left and right and 8dp on the top and bottom give the label its pill
            // shape inside the 8dp rounded background.
            setPadding(x32,x8, x32,x8)
            layoutParams = createFrameLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
        }

        orientation = LinearLayout.VERTICAL
        layoutParams = createFrameLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
        val x12 = 12.0f.dpToPx()
        setPadding(x12,x12, x12,x12)
        setMargins(x12, x12, x12, 0)
        gravity = Gravity.CENTER
        // The card is filled with appColorGeneralLine and has a 1dp stroke in appColorLine and
        // 12dp corners.
        background = createCornerDrawable(strokeWidth = 1.0f.dpToPx(),
            cornerRadius = 12.0f.toPixels(DimensionUnit.DP),
            solidColor = getColor(R.color.appColorGeneralLine),
            strokeColor = this.getColor(R.color.appColorLine)
        )
        // Children stack top to bottom in this order: title, message, login label.
        addView(titleView)
        addView(messageView)
        // Reuses the FILL-width params made for the label and adds a 12dp gap above it. The 65dp
        // side margins narrow it, so in a 300dp content area the label is 170dp wide.
        addView(loginView, (loginView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = x12
            val x65 = 65.0f.dpToPx()
            leftMargin = x65
            rightMargin = x65
        })
    }


}
