package app.callbacks

import com.elmerio.features.store.cart.CartViewModel
import kotlinx.coroutines.CoroutineScope
import java.io.File

class CartFileUploadAction(private val viewModel: CartViewModel, private val file: File, private val fieldName: String, private val length: Long) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Passes the file, field name and length through unchanged; the result goes to
        // CartCallbackHandler's upload case (its success message).
        viewModel.collectInScope(viewModel.cartRepository.uploadCartImage(file, fieldName, length, null), onSuccess = { CartCallbackHandler(viewModel, 9)(it) })
    }
}
