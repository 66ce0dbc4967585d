package app.dispatch7

import android.content.Context
import app.models.SdkInstance
import app.product.adapters.ProductImageAdapter
import app.sync.IdentifierProvider
import app.ui.binding.ProductDetailsAppBarBinding
import app.ui.productdetails.ProductDetailsContext
import core.repository.CoreRepository
import org.json.JSONObject

// Members of TaskRunnable's targets under the names its kinds read them by.

/** [IdentifierProvider.getCoreRepository] under the name kind 5 calls. */
fun IdentifierProvider.getRepository(context: Context, sdkInstance: SdkInstance): CoreRepository =
    getCoreRepository(context, sdkInstance)

/**
 * Keeps a queued batch of properties with the tracked events, so the next reports sync sends it
 * (sdk/report/add, TrackEventTask). [props] is a JSON object or a map of its values.
 */
fun CoreRepository.processBatch(props: Any?) {
    localStore.addEvent(props as? JSONObject ?: JSONObject(props as Map<*, *>))
}

/** The product page header (kind 17): its app bar binding. */
val ProductDetailsContext.binding: ProductDetailsAppBarBinding get() = headerView

/** The header's image adapter (kind 17). */
val ProductDetailsContext.imagesAdapter: ProductImageAdapter get() = stateHolder

/** The header's image pager: its image list. */
val ProductDetailsAppBarBinding.viewPager get() = recyclerView

/** The indicator shows for two or more images, the product cell's rule. */
fun ProductDetailsContext.shouldShowIndicator(): Boolean = stateHolder.items.size > 1
