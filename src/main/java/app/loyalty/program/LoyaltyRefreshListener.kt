package app.loyalty.program

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramFragment
import coroutines.CoroutineLauncher
import lifecycle.LifecycleScopes

public class LoyaltyRefreshListener : SwipeRefreshLayout.OnRefreshListener, FragmentResultListener {
    private val fragment: LoyaltyProgramFragment

    public constructor(fragment: LoyaltyProgramFragment) {
        this.fragment = fragment
    }

    /**
     * Points and program reload whatever the request key or bundle holds, and loginPending is set
     * afterwards.
     */
    public override fun onFragmentResult(requestKey: String, result: Bundle) {
        this.fragment.viewModel.refreshPoints()
        this.fragment.viewModel.refreshProgram()
        this.fragment.loginPending = true
    }

    public override fun onRefresh() {
        // Pull-to-refresh reuses LoyaltyStateCoroutine with selector 4, unlike the 0 and 1 used by
        // point taps.
        CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this.fragment), null, null, LoyaltyStateCoroutine(this.fragment, null, 4), 3)
    }
}
