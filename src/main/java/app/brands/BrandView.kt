/*
 * ConstraintLayout that shows a Brand's logo and name in child views it finds by id.
 */
package app.brands

import android.content.Context
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elmerio.R
import com.elmerio.models.Brand
import com.elmerio.views.widgets.ElmerioTextView
import app.util4.loadImage

internal class BrandView(context: Context) : ConstraintLayout(context) {
    internal fun setData(brand: Brand) {
        brand.logo?.let {
            // Each field is written only when the Brand value is non-null and a child with that id
            // exists in this layout.
            findViewById<ImageView>(R.id.brandLogoView)?.apply {
                loadImage(it)
            }
        }

        brand.name?.let {
            findViewById<ElmerioTextView>(R.id.brandNameView)?.apply {
                text = it
            }
        }
    }
}
