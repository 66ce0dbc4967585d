/*
 * Acts as both the swipe-to-refresh listener and a fragment result listener for the loyalty
 * program screen. Any fragment result reloads the cart and the program through the view model and
 * marks loginPending. A swipe launches LoyaltyStateCoroutine with index 4 in the fragment's
 * lifecycleScope.
 */
package app.loyalty.program

import kotlinx.coroutines.launch

import androidx.lifecycle.lifecycleScope

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramFragment

public class LoyaltyRefreshListener : SwipeRefreshLayout.OnRefreshListener, FragmentResultListener {
    private val fragment: LoyaltyProgramFragment

    public constructor(fragment: LoyaltyProgramFragment) {
        this.fragment = fragment
    }

    /**
     * The requestKey and the result contents are ignored.
     */
    public override fun onFragmentResult(requestKey: String, result: Bundle) {
        this.fragment.viewModel.getCart()
        this.fragment.viewModel.getLoyaltyProgram()
        this.fragment.loginPending = true
    }

    public override fun onRefresh() {
        this.fragment.lifecycleScope.launch { LoyaltyStateCoroutine(fragment, 4).run() }
    }
}
