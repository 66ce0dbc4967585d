/*
 * One cell of the slider's page indicator, which restyles itself when applyState marks it selected
 * or unselected. With slides set, it styles the page-number text view. The selected number gets
 * the brand text color and a corner drawable as background, and unselected numbers lose that
 * background. Without slides, the cell's own background becomes a corner drawable in the brand
 * color or a gray resource color. For the DotedAnimation indicator type, the cell's width is also
 * animated.
 */
package app.productimages.slider;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.models.appArchitecture.ComponentsStyle;
import com.elmerio.views.widgets.ElmerioTextView;

import app.util4.AppStyleConfig;
import app.util4.DimensionUnit;
import app.util4.UiHelpers;
import app.util4.ViewExtensionsKt;

public final class DotIndicatorItem extends ConstraintLayout {
   /**
    * Picks page-number styling or dot styling in applyState. Call setSlides before applyState,
    * because changing the flag does not restyle the cell by itself.
    */
   public boolean slides;
   /**
    * May be null. Every use is null-checked, so a cell without this view ignores page-number text
    * and styling.
    */
   public ElmerioTextView pageNumberView;

   public DotIndicatorItem(Context context) {
      super(context);
   }

   public final void applyState(boolean selected) {
      int color;
      if (this.slides) {
         if (selected) {
            color = ViewExtensionsKt.getBrandColor();
         } else {
            // Unselected page numbers use the same color resource that the selected number's
            // background drawable is built from.
            color = ViewExtensionsKt.resolveColor(this, 2131101295);
         }

         View pageView = (View)this.pageNumberView;
         if (pageView != null) {
            Drawable background;
            if (selected) {
               background = UiHelpers.INSTANCE.createCornerDrawable(0, Color.WHITE, ViewExtensionsKt.toPixels(180.0F, DimensionUnit.DP), ViewExtensionsKt.resolveColor(this, 2131101295));
            } else {
               background = null;
            }

            pageView.setBackground(background);
         }

         TextView pageText = (TextView)this.pageNumberView;
         if (pageText != null) {
            pageText.setTextColor(color);
         }

      } else {
         if (selected) {
            color = ViewExtensionsKt.getBrandColor();
         } else {
            color = this.getContext().getColor(2131100072);
         }

         // The width changes only for the DotedAnimation type: the selected dot widens to 16 dp
         // and the others narrow to 8 dp. Other types change color only.
         if (AppStyleConfig.INSTANCE.getSliderIndicatorType() == ComponentsStyle.IndicatorType.DotedAnimation) {
            if (selected) {
               ViewExtensionsKt.animateViewWidth(this, ViewExtensionsKt.dpToPx(16.0F));
            } else {
               ViewExtensionsKt.animateViewWidth(this, ViewExtensionsKt.dpToPx(8.0F));
            }
         }

         // The background is rebuilt on each call, so the new color replaces the previous
         // drawable.
         this.setBackground(UiHelpers.INSTANCE.createCornerDrawable(0, Color.WHITE, ViewExtensionsKt.toPixels(180.0F, DimensionUnit.DP), color));
      }
   }

   public final void setPageNumber(int pageNumber) {
      View pageView = (View)this.pageNumberView;
      if (pageView != null) {
         // The number is shown exactly as passed, so callers decide whether pages count from 0 or
         // 1.
         String text = String.valueOf(pageNumber);
         ((TextView)pageView).setText((CharSequence)text);
      }
   }

   public final void setSlides(boolean slides) {
      this.slides = slides;
   }
}
