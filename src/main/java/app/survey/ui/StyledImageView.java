/*
 * Image view styled only when applyStyle is called: it tints its image with a color resource and
 * sets a background built by createCornerDrawable from white, 8 dp converted to pixels and the
 * brand color.
 */
package app.survey.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.util4.UiHelpers;
import app.util4.ViewExtensionsKt;

public final class StyledImageView extends AppCompatImageView {
    public StyledImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public final void applyStyle() {
        // SRC_IN keeps only the image's alpha, so every opaque pixel takes the resource color.
        setColorFilter(getContext().getColor(2131101295), PorterDuff.Mode.SRC_IN);
        int brandColor = ViewExtensionsKt.getBrandColor();
        setBackground(UiHelpers.INSTANCE.createCornerDrawable(0, Color.WHITE, ViewExtensionsKt.dpToPx(8.0f), brandColor));
    }
}
