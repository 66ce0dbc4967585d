/*
 * Binds one product row in a RecyclerView list. Init sizes the row and styles the image and
 * sold-out label once per holder; each bind call then repaints the card from a BaseProduct. bind
 * picks the card border and cart badge from the cart state, shows the offer line from the
 * promotion, and switches between sale and regular price display. It also toggles the sold-out
 * label and the calorie line.
 */
package adapters.product

import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ProductDetailsBaseBinding
import com.elmerio.R
import com.elmerio.models.BaseProduct
import com.elmerio.models.LanguageWords
import app.util4.AppStyleConfig
import app.util4.DimensionUnit
import app.util4.LayoutSize
import app.util4.UiHelpers
import app.util4.applyIconFont
import app.util4.buildCornerRadiiDefault
import app.util4.createLayoutSize
import app.util4.dpToPx
import app.util4.formatCurrency
import app.util4.getBrandColor
import app.util4.loadImage
import app.util4.resolveColor
import app.util4.setCornerRadii
import app.util4.toPixels

class ProductViewHolder(val binding: ProductDetailsBaseBinding,) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Its return value is ignored, and while it is null a tap does nothing.
     */
    var clickListener: ((BaseProduct) -> Any?)? = null

     init {
         // This runs once per holder rather than per bind, so every row fills the list width and
         // is 105dp tall.
         binding.root.layoutParams =  createLayoutSize(width = LayoutSize.FILL, defaultHeight = 105f.dpToPx())
         val smallRadius = 8f.toPixels(DimensionUnit.DP)
        binding.ivProduct.setCornerRadii(topLeft = smallRadius, bottomLeft = smallRadius, topRight = smallRadius, bottomRight = smallRadius)
         // Two of the four radius values given below are the 8dp radius and two are zero.
         val soldOutBackground = UiHelpers.createCornerDrawable(solidColor = binding.tvSoldOut.resolveColor(R.color.red))
         soldOutBackground.cornerRadii = buildCornerRadiiDefault(smallRadius, 0f, 0f, smallRadius)
         binding.tvSoldOut.background = soldOutBackground

    }

    fun bind(product: BaseProduct?, languageWords: LanguageWords ,currencySymbol : String) {

        // For a null product this whole block is skipped, but the sold-out text and the calorie
        // line after it are still set.
        product?.run {
            val container = binding.container
            val badgeText = binding.tvBadgeCount
            val subtitleText = binding.stockText
            val priceText = binding.ratingText
            val oldPriceText = binding.tvPreviousPrice
            val view = binding.root

            // The lambda reads clickListener when the tap happens, not when the row is bound, so a
            // listener assigned after bind still receives this product.
            container.setOnClickListener { clickListener?.invoke(product) }

            val radius = 8f.toPixels(DimensionUnit.DP)
            // Both branches use a 1dp stroke, an 8dp radius and a white fill. The stroke is the
            // brand colour when the product is in the cart and the stroke colour otherwise, and
            // only the in-cart branch shows the badge.
            val containerBg =  if(isSelectedInCart) {
                // A product marked as in the cart with no quantity still shows a badge of 1.
                val cartCount = quantityInCart ?: 1
                badgeText.text = cartCount.toString()
                badgeText.background = UiHelpers.createCornerDrawable(cornerRadius = 180f.toPixels(DimensionUnit.DP), solidColor = AppStyleConfig.appColorSoft)
                badgeText.visibility = View.VISIBLE
                UiHelpers.createCornerDrawable( strokeWidth = 1f.dpToPx(), strokeColor = getBrandColor(), cornerRadius = radius, solidColor = view.resolveColor( R.color.white))
            } else {
                badgeText.visibility = View.GONE
                UiHelpers.createCornerDrawable(
                    strokeWidth = 1f.dpToPx(), strokeColor = view.resolveColor( R.color.stroke), cornerRadius = radius, solidColor = view.resolveColor( R.color.white)
                )
            }
            container.background = containerBg
            binding.tvProductName.setText(product.name)
            binding.ivProduct.loadImage(product.image)
            // Without a promotion the offer line is hidden.
            if (promotion == null) subtitleText.visibility = View.GONE
            // Inside this block subTitle is the promotion's own, and a promotion without one hides
            // the line too.
            promotion?.run {
                if (subTitle != null) {
                    subtitleText.setText(subTitle)
                    subtitleText.visibility = View.VISIBLE
                } else {
                    subtitleText.visibility = View.GONE
                }

            }

            // isOnSale is nullable and only an explicit true counts, so null shows the regular
            // price.
            if (isOnSale == true) {
                oldPriceText.paintFlags =  oldPriceText.paintFlags or  Paint.STRIKE_THRU_TEXT_FLAG
                oldPriceText.visibility = View.VISIBLE

                priceText.setTextColor(view.resolveColor(R.color.red))
                // If salePrice is null, the safe call yields null and the price text is cleared.
                priceText.text =salePrice?.formatCurrency(currencySymbol)
                priceText.applyIconFont(priceText.context)
                 oldPriceText.text = regularPrice?.formatCurrency(currencySymbol)
                 oldPriceText.applyIconFont(oldPriceText.context)
            } else {


                // The strike-through flag from the sale branch stays set, but the old price is
                // hidden here and the flag is applied again before it is next shown.
                oldPriceText.visibility = View.GONE
                priceText.setTextColor(getBrandColor())
                priceText.text = regularPrice?.formatCurrency(currencySymbol)
                priceText.applyIconFont(priceText.context)
            }
            // A null isAvailable is treated like false, so the sold-out label shows.
            binding.tvSoldOut.visibility = if(isAvailable == true ){ View.GONE }else{ View.VISIBLE }
        }

        binding.tvSoldOut.text  =   languageWords.getWord("out_of_stock")
        // A null product or null calories counts as 0.0 and hides the line. A value of 250.7
        // passes and shows as "250" followed by the calories word, because toInt truncates.
        if((product?.calories  ?: 0.0 )  >= 1.0){
            binding.tvCalories.visibility =  View.VISIBLE
            binding.tvCalories.setTitle("${ product?.calories?.toInt()} ${ languageWords.getWord("calories")}")
        }else{
            binding.tvCalories.visibility =  View.GONE
        }


    }

}
