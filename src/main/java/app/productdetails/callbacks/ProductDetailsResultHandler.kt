/*
 * Delivers activity and fragment results back to the product details fragment, chosen by a fixed
 * case index. For activity results, case 0 copies a picked content URI to a file and uploads it as
 * an image, while any other case uploads a received URI directly. For fragment results, cases 2
 * and 3 forward a parcelled event to the fragment's action handler, and any other case reloads all
 * types. Uploads and the reload run in the fragment's lifecycle scope.
 */
package app.productdetails.callbacks

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentResultListener
import app.callbacks3.BaseEvent
import app.util4.PermissionAndFileUtils
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import kotlinx.coroutines.launch
import dagger.hilt.android.internal.managers.ViewComponentManager
import androidx.lifecycle.lifecycleScope

/** Activity and fragment result callbacks of [ProductDetailsFragment]; [caseIndex] selects which one runs. */
class ProductDetailsResultHandler(private val `fragment`: ProductDetailsFragment, private val `caseIndex`: Int) : ActivityResultCallback<Any?>, FragmentResultListener {
  public override fun onActivityResult(result: Any?): Unit {
    when(caseIndex) {
      0 -> {
        // When the result carries no data URI, nothing happens.
        val data = (result as ActivityResult).data?.data
        data?.let {
          // A detached fragment has no context, and then the result is dropped.
          val context = fragment.context ?: return@let
          // The copy runs on the calling thread, before the upload coroutine starts.
          val file = PermissionAndFileUtils.copyUriToFile(context, it)
          // The cast requires a Hilt fragment context wrapper; any other context throws.
          val hiltContext = context as ViewComponentManager.FragmentContextWrapper
          fragment.lifecycleScope.launch {
                fragment.uploadImage(hiltContext, file)
          }
        }
      }
      else -> {
        (result as Uri?)?.let {
          fragment.lifecycleScope.launch {
            fragment.uploadFile(it)
          }
        }
      }
    }
  }

  public override fun onFragmentResult(string: String, bundle: Bundle): Unit {
    when(caseIndex) {
      2, 3 -> {
        // On API 33 and above the event is read through the typed getter. Older releases read the
        // "child_cation" key untyped.
        val event = (if (Build.VERSION.SDK_INT >= 33) bundle.getParcelable("child_cation", Parcelable::class.java)
            else bundle.getParcelable<Parcelable>("child_cation")) as BaseEvent?
        event?.let {
          // A missing or null event is ignored.
          fragment.handleAction(it)
        }
      }
      else -> {
        fragment.lifecycleScope.launch {
            // Results for any index other than 2 or 3 ignore the bundle and only reload all types.
            fragment.getAllTypes()
        }
      }
    }
  }
}
