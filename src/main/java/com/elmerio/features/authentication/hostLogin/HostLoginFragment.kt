/*
 * Hosts a nested login navigation graph, either inside a HostLoginSheetFragment or on its own when
 * the standalone argument is set. Child screens report through the "action" fragment result, whose
 * do_action value shows or hides the sheetFragmentDateWebview2 close button. The close button
 * dismisses the sheet at the recorded start destination and pops one step anywhere else. When the
 * fragment sits in a sheet, each destination change decides whether the sheet may be swiped.
 */
package com.elmerio.features.authentication.hostLogin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.elmerio.R
import com.elmerio.bases.BaseFragment
import com.elmerio.bases.EmptyViewModel
import com.elmerio.features.authentication.hostLoginSheet.HostLoginSheetFragment
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.utils.Constants
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.HostLoginBinding
import javax.inject.Inject
import app.userstore.UserPreferencesRepository as UserStore

@AndroidEntryPoint
class HostLoginFragment : Hilt_HostLoginFragment<HostLoginBinding, EmptyViewModel>() {

    /**
     * Assigned in onViewCreated from parentFragment, and null when the host is not a
     * HostLoginSheetFragment.
     */
    @JvmField
    var parentSheet: HostLoginSheetFragment? = null
    private lateinit var navHostFragment: NavHostFragment

    private val isStandalone: Boolean    by lazy {
        arguments?.getBoolean(Constants.BundleKeys.IS_STANDALONE_LOGIN, false) ?: false
    }
    /**
     * Lazy, so its value is fixed at first read. That read happens in the destination listener,
     * which is only added after onViewCreated has assigned parentSheet.
     */
    val isSheetChild: Boolean    by lazy {
        parentSheet != null
    }

    @Inject lateinit var appData: AppData
    @Inject lateinit var router: UserStore
    override val viewModel: EmptyViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): HostLoginBinding {
        return HostLoginBinding.inflate(inflater, parent, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This listener is registered in onCreate with this fragment as lifecycle owner. Every
        // result is forwarded first, and then a do_action value other than the two known ones
        // leaves the close button's visibility as it was.
        getChildFragmentManager().setFragmentResultListener(
            "action", this
        ) { requestKey, result ->
            // A child's login result (LoginActions.loginCompleted) returns to the caller or continues (kind 26).
            app.dispatch5.MultiPurposeCallback(this, 26).onFragmentResult(requestKey, result)
            val doAction = result.getString("do_action")
            if (doAction != null) {
                binding?.sheetFragmentDateWebview2?.visibility = when (doAction) {
                    "hide_close_button" -> View.INVISIBLE
                    "show_close_button" -> View.VISIBLE
                    else -> binding?.sheetFragmentDateWebview2?.visibility ?: View.VISIBLE
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        parentSheet = parentFragment as? HostLoginSheetFragment
        // The `as` cast throws if the container does not hold a NavHostFragment.
        val navHostFragment = childFragmentManager.findFragmentById(R.id.nav_signup_host_fragment) as NavHostFragment
        this.navHostFragment = navHostFragment
        val localNavController = navHostFragment.navController
        // The destination current at view creation is kept as the start for the close button's
        // dismiss-or-pop choice.
        val startDestId = localNavController.currentBackStackEntry?.destination?.id
        if (!isStandalone){
            // When not standalone, an always-enabled empty callback swallows system back presses
            // for the view's lifetime; standalone use leaves back handling unchanged.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    // Back presses are consumed here.
                    override fun handleOnBackPressed() {
                    }
                }
            )
            if (startDestId == R.id.enterUserPhoneFragment){
                binding?.sheetFragmentDateWebview2?.visibility = View.INVISIBLE
            }
        }
        binding?.sheetFragmentDateWebview2?.setOnClickListener {
            // For example, at the start destination the sheet is dismissed, or nothing happens
            // when there is no sheet; two screens deep, one pop returns a single screen.
            if (localNavController.currentDestination?.id == startDestId) {
                parentSheet?.dismiss()
            } else {
                localNavController.popBackStack()
            }
        }
        this.navHostFragment.navController.addOnDestinationChangedListener { _, destination, _ ->
            if (!isSheetChild) return@addOnDestinationChangedListener
            // Swiping is allowed only on these two destinations, so the sheet cannot be swiped
            // away part-way through the flow.
            if (destination.id == R.id.enterUserPhoneFragment || destination.id ==  R.id.loginFragment) {
                parentSheet?.swipable = true
            }else {
                parentSheet?.swipable = false
            }
        }
    }
}
