package vector

import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat

/** Loads a drawable resource in a theme; a missing resource throws. */
object VectorDrawableFactory {
    fun create(resId: Int, theme: Resources.Theme, resources: Resources): Drawable =
        ResourcesCompat.getDrawable(resources, resId, theme)!!
}
