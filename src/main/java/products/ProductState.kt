package products

import androidx.lifecycle.LiveData
import com.elmerio.models.BaseProduct

/** The product a product page shows, as the sheets it opens read it. */
typealias ProductState = LiveData<BaseProduct?>
