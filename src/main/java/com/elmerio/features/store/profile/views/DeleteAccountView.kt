/*
 * Builds a full-width, wrap-height row by inflating its layout into itself. Outside the layout
 * editor, it sets the title to the customer page's "delete_customer" word. It also draws a glyph
 * from the remix icon font in a fixed reddish tint. In edit mode the injected words are not
 * touched, so the preview keeps the XML's own content.
 */
package com.elmerio.features.store.profile.views

import android.content.Context
import android.util.AttributeSet
import app.cart.holder.HiltBaseView
import com.elmerio.R
import com.elmerio.models.LanguageWords
import com.elmerio.views.widgets.ElmerioIcons
import com.elmerio.views.widgets.ElmerioTextView
import dagger.hilt.android.AndroidEntryPoint
import icons.IconFontType
import javax.inject.Inject
import app.util4.FontUtils
import app.util4.LayoutSize
import app.util4.createLayoutSize
import app.util4.parseColorOrDefault

@AndroidEntryPoint
class DeleteAccountView(context: Context,
                        attrs: AttributeSet?
) : HiltBaseView(context, attrs, 18) {

    @Inject
    lateinit var languageWords: LanguageWords


    init {
        inflate(context, R.layout.delete_account_component, this)

        layoutParams = createLayoutSize(width = LayoutSize.FILL, height = LayoutSize.WRAP)

        // Edit mode is skipped because this block reads the injected languageWords.
        if (!isInEditMode) {
            // The !! throws if the inflated layout has no titleView.
            findViewById<ElmerioTextView>(R.id.titleView)!!.text =
                languageWords.pages.customers["delete_customer"]
            with(findViewById<ElmerioIcons>(R.id.createIconView)!!) {
                // This glyph belongs to the remix icon font. The typeface and font type set below
                // must match it, or the wrong character shows.
                text = "\uec2a"
                typeface = FontUtils.getTypeface(context, "remixicon.ttf")
                setIconFontType(IconFontType.REMIX_ICONS)

                setTextColor("#F77479".parseColorOrDefault())
            }
        }
    }
}
