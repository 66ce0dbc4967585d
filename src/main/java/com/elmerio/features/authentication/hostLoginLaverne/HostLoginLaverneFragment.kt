package com.elmerio.features.authentication.hostLoginLaverne

import app.userstore.DataStoreHolder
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
import app.ui.binding.IconFragmentBindingBase
import javax.inject.Inject
import app.userstore.UserPreferencesRepository as UserStore

@AndroidEntryPoint
class HostLoginLaverneFragment : Hilt_HostLoginLaverneFragment<IconFragmentBindingBase, EmptyViewModel>() {

    var parentSheet: HostLoginSheetFragment? = null
    private lateinit var navHostFragment: NavHostFragment

    private val isStandalone: Boolean     by lazy {
        arguments?.getBoolean(Constants.BundleKeys.IS_STANDALONE_LOGIN, false) ?: false
    }
    val isSheetChild: Boolean     by lazy { parentSheet != null }

    @Inject lateinit var appData: AppData
    @Inject lateinit var dataStoreHolder: DataStoreHolder
    @Inject lateinit var router: UserStore
    override val viewModel: EmptyViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listens on the child manager for key "action". If binding is null when a result arrives,
        // the result is lost. Values other than the two known ones leave the close button as it
        // is.
        getChildFragmentManager().setFragmentResultListener(
            "action", this
        ) { requestKey, result ->
            val doAction = result.getString("do_action")
            if (doAction != null) {
                binding?.icon2?.visibility = when (doAction) {
                    "hide_close_button" -> View.INVISIBLE
                    "show_close_button" -> View.VISIBLE
                    else -> binding?.icon2?.visibility ?: View.VISIBLE
                }
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): IconFragmentBindingBase {
        return IconFragmentBindingBase.inflate(inflater, parent, false)
    }

    override fun onFirstViewCreated() {
        // This is assigned before isSheetChild is ever read. Since that property is lazy, an
        // earlier read would freeze it at false.
        parentSheet = parentFragment as? HostLoginSheetFragment
        val navHostFragment = childFragmentManager.findFragmentById(R.id.nav_signup_host_fragment_laverne) as NavHostFragment
        this.navHostFragment = navHostFragment
        val localNavController = navHostFragment.navController
        // The destination current at this point is treated as the flow's start by the close
        // handler, and it is never updated afterwards.
        val startDestId = localNavController.currentBackStackEntry?.destination?.id
        if (!isStandalone){
            // Unless standalone, system back is consumed without action for the view's lifetime,
            // and closing is left to the close button.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    // Back presses are consumed here.
                    override fun handleOnBackPressed() {
                    }
                }
            )
            if (startDestId == R.id.enterNewNumberFragmentLaverne){
                binding?.icon2?.visibility = View.INVISIBLE
            }
        }
        binding?.icon2?.setOnClickListener {
            // Closing from the start destination dismisses the sheet, or does nothing when there
            // is no sheet. From any later destination it goes back one step.
            if (localNavController.currentDestination?.id == startDestId) {
                parentSheet?.dismiss()
            } else {
                localNavController.popBackStack()
            }
        }
        this.navHostFragment.navController.addOnDestinationChangedListener { _, destination, _ ->
            if (!isSheetChild) return@addOnDestinationChangedListener
            // The sheet may be swiped away only on the new-number and login destinations. Every
            // other destination locks swiping.
            if (destination.id == R.id.enterNewNumberFragmentLaverne || destination.id ==  R.id.loginLaverneFragment) {
                parentSheet?.swipable = true
            }else {
                parentSheet?.swipable = false
            }
        }
    }
}
