package app.product.adapters

import app.util4.setCornerRadii
import com.google.android.material.imageview.ShapeableImageView

/** The image pager's leading-side rounding: top-left and bottom-left corners only. */
internal fun ShapeableImageView.setCornerRadiiWithDefaults(topLeft: Float, bottomLeft: Float) =
    setCornerRadii(topLeft, 0f, bottomLeft, 0f)
