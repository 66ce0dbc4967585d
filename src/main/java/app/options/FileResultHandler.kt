/*
 * Receives activity results for the product-option sheet and passes the picked content to the
 * fragment for upload. With type 0 the result is a nullable Uri, and a non-null one is uploaded as
 * an image option. Any other type expects an ActivityResult whose data Uri is first copied into a
 * local file and then uploaded. Both uploads run in the fragment's lifecycleScope, so they are
 * cancelled if the fragment is destroyed, and a null result or a missing data Uri starts nothing.
 */
package app.options

import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import app.util4.PermissionAndFileUtils
import com.elmerio.features.store.productOptions.ProductOptionSheetFragment
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper as i_2
import kotlinx.coroutines.launch

class FileResultHandler(private val fragment: ProductOptionSheetFragment, private val type: Int) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when(type) {
            0 -> {
                (result as Uri?)?.let { uri ->
                    fragment.lifecycleScope.launch {
                        fragment.uploadImageOption(uri)
                    }
                }
            }
            else -> {
                val activityResult = result as ActivityResult
                val data: Intent? = activityResult.data
                data?.data?.let { uri ->
                    val context = fragment.context
                    if (context != null) {
                        // The copy runs on the calling thread before the coroutine starts; only
                        // the upload is launched. A detached fragment has no context, so nothing
                        // is copied.
                        val selectedFile = PermissionAndFileUtils.copyUriToFile(context, uri)
                        val contextWrapper = context as i_2
                        fragment.lifecycleScope.launch {
                            fragment.uploadFile(contextWrapper, selectedFile)
                        }
                    }
                }
            }
        }
    }
}
