/*
 * Hosts a nested navigation graph for editing the host profile and opens the personal-info edit
 * screen as its only screen, passing on whether a phone update was requested. The header title
 * follows the label of each destination the nested graph reaches. Child screens report back
 * through the child fragment manager under the "action" key. The close button finishes the
 * activity, and so does a "close" result.
 */
package com.elmerio.features.store.hostProfile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.elmerio.R
import com.elmerio.bases.BaseFragment
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.BaseIconFragmentBinding

@AndroidEntryPoint
class HostEditProfileFragment : Hilt_HostEditProfileFragment<BaseIconFragmentBinding, EmptyViewModel>() {
    /**
     * False when there are no arguments or when the key is absent.
     */
    private val isUpdatePhone by lazy { arguments?.getBoolean("is_update_phone") ?: false }
    override val viewModel by viewModels<EmptyViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered on the child fragment manager with this fragment as lifecycle owner, so
        // results from the nested screens are delivered while this fragment is at least started.
        childFragmentManager.setFragmentResultListener(
            "action", this
        ) { _, bundle ->
            // A confirmed new phone or e-mail (the code screen's EmptyValue) goes back to the profile
            app.dispatch4.CallbackDispatcher(this, 3).onFragmentResult("action", bundle)
            val action = bundle.getString("action")
            // Any other action is only forwarded by the dispatcher above and leaves the activity
            // open.
            if (action == "close")
                activity?.finish()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navHostFragment = childFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Pops the graph's start destination first, so the edit screen reached by the global
        // action is not stacked on top of it.
        navHostFragment.navController.popBackStack()

        navHostFragment.navController.navigate(
            R.id.action_global_editPersonalInfoFragment,
            bundleOf("arg_title" to "", "is_update_phone" to isUpdatePhone)
        )
        val navHostFragmentNav = childFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // A destination without a label clears the title.
        navHostFragmentNav.navController.addOnDestinationChangedListener { _, nd, _ ->
            binding?.titleView?.text = nd.label
        }
        binding?.closeButton?.setOnClickListener { activity?.finish() }
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): BaseIconFragmentBinding =
        BaseIconFragmentBinding.inflate(inflater, group, false)

    override fun getViewModel(): BaseViewModel = viewModel
}
