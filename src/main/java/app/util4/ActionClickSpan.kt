/*
 * Makes a stretch of text clickable: a tap runs the given callback, and each draw paints the text
 * underlined, in the brand color resource and in the bold typeface from FontUtils.
 */
package app.util4

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.elmerio.R
import com.elmerio.models.appArchitecture.enums.FontTypeface

/** A clickable, underlined, colored span in a TextView. */
class ActionClickSpan(private val onClickAction: () -> Unit, private val spanContext: Context) :
    ClickableSpan() {
    override fun onClick(widget: View) {
        onClickAction.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        // The base call sets the link color and underline first, so the lines below override its
        // color and add the typeface.
        super.updateDrawState(ds)
        ds.isUnderlineText = true
        ds.color= spanContext.getColor(R.color.appBrandColor)
        ds.typeface =  FontUtils.getTypeface(spanContext, fontTypeface = FontTypeface.BOLD)

    }
}
