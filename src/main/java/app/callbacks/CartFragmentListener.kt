/*
 * Serves the cart as both its swipe-to-refresh listener and a fragment result listener. A result
 * bundle carrying a parcelable event under "child_cation" is handed to the fragment's onAction. A
 * pull to refresh launches CartActionCoroutine step 5 in the fragment's lifecycleScope.
 */
package app.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.lifecycleScope
import app.callbacks3.BaseEvent
import androidx.core.os.BundleCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elmerio.features.store.cart.CartFragment
import kotlinx.coroutines.launch

class CartFragmentListener(val fragment: CartFragment) : SwipeRefreshLayout.OnRefreshListener, FragmentResultListener {

    override fun onFragmentResult(requestKey: String, data: Bundle) {
        // On API 33 and later the class-checked BundleCompat getter is used, and older versions
        // use the deprecated untyped one. A missing key yields null and nothing is forwarded,
        // while a parcelable that is not a BaseEvent throws ClassCastException.
        val carEvent = (if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            BundleCompat.getParcelable(data, "child_cation", Parcelable::class.java)
        } else {
            @Suppress("DEPRECATION") data.getParcelable<Parcelable>("child_cation")
        }) as BaseEvent?

        carEvent?.let { fragment.onAction(it) }
    }

    override fun onRefresh() {
        fragment.lifecycleScope.launch(block = CartActionCoroutine(fragment, 5))
    }
}
