/*
 * Hosts the branches screens in a nested navigation host and draws the app bar they share: top and
 * bottom color strips, a title or a logo, a back button and an add-address button. Each result
 * posted under "action" on the child fragment manager, whether by a child screen or by this
 * fragment's own add-address button, goes through a CallbackDispatcher built on this fragment and
 * is then passed on unchanged to the parent fragment manager. onAction switches the bar between
 * title and logo and shows the button that fits the screen named by a SetUpActionBarEvent.
 */
package com.elmerio.features.menuTheme.hostBranches

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.features.menuTheme.hostMenu.HostMenuDestinationSource
import com.elmerio.models.appArchitecture.AppData
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.FragmentHostBranchesBinding
import javax.inject.Inject
import app.callbacks3.BaseEvent
import app.callbacks3.ScreenName
import app.callbacks3.SetTitleEvent
import app.callbacks3.SetUpActionBarEvent
import app.callbacks3.ShowLogoAction
import app.util4.loadImage
import app.util4.setClickAction
import app.dispatch4.CallbackDispatcher
import com.elmerio.R

@AndroidEntryPoint
class HostBranchesFragment : Hilt_HostBranchesFragment<FragmentHostBranchesBinding, EmptyViewModel>() {
    @Inject
    lateinit var  appData: AppData

   /**
    * Scoped to this fragment by viewModels() and handed to the base class through getViewModel.
    */
   private val emptyViewModel : EmptyViewModel by viewModels()
    override fun createBinding(layoutInflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // With attachToParent false the view is returned unattached, leaving the caller to add it
        // to the container.
        return FragmentHostBranchesBinding.inflate(layoutInflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Results posted under "action" by this host or its children are passed on to the parent
        childFragmentManager.setFragmentResultListener("action", this) { requestKey, bundle ->
            // An event among them (the branches screens' logo, title, app bar) is handled here first
            CallbackDispatcher(this, 10).onFragmentResult(requestKey, bundle)
            // The same key and bundle reach the parent's manager, so a listener there, such as the
            // one HostMenuFragment registers on its child manager, sees every event from the
            // branches screens too.
            parentFragmentManager.setFragmentResult(requestKey, bundle)
        }
    }

    /**
     * A chosen branch takes the branches screens to the menu theme's host (pop_up_to_id in their graph):
     * the host hands that on to its own graph, whose pop_up_to action opens it in place of the branches.
     */
    override fun onFirstViewCreated() {
        // The layout must hold a NavHostFragment under this id; if it is missing or of another
        // type, the cast throws.
        val content = childFragmentManager.findFragmentById(R.id.hostBranchesFragment) as NavHostFragment
        content.navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.pop_up_to_id) NavHostFragment.findNavController(this).navigate(R.id.pop_up_to)
        }
    }

    override fun getViewModel(): BaseViewModel? {
        return emptyViewModel
    }
    override fun setupViews() {
        mBinding?.let { binding ->
            appData.appBar?.let {
                // bg is an ARGB Long, and toInt keeps its low 32 bits. For example, 0xff000000L
                // gives opaque black, and a null bg falls back to 0xffffffffL, which is opaque
                // white.
                binding.bgTop.setBackgroundColor((it.bg?:0xffffffffL).toInt())
                binding.bgBottom.setBackgroundColor((it.bg?:0xffffffffL).toInt())
                // With no iconsColor the title falls back to white.
                binding.tvTile.setTextColor(it.iconsColor?.toInt() ?: Color.WHITE)
            }
        }
    }
    override fun onAction(action: BaseEvent) {
        super.onAction(action)
        when (action) {

            is ShowLogoAction -> {
                mBinding?.apply {
                    // ShowLogoAction and SetTitleEvent each hide the other view, so the bar shows
                    // only one of logo and title at a time.
                    tvTile.isVisible = false
                    ivLogo.isVisible = true
                    ivLogo.loadImage(appData.appBar?.logo.toString())
                }
            }
            is SetTitleEvent -> {
                mBinding?.apply {
                    ivLogo.isVisible = false
                    tvTile.isVisible = true
                    tvTile.text = action.title
                }
            }
            is SetUpActionBarEvent -> {
                mBinding?.apply {
                    // Back shows only on the BRANCHES screen.
                    btnBack.setVisibility(if (action.screenName ==ScreenName.BRANCHES) View.VISIBLE else View.GONE)
                    btnBack.setClickAction {
                        // findNavController(this) gives the controller of the graph this host sits
                        // in, not the nested one, so navigating up leaves the whole branches flow.
                        NavHostFragment.findNavController(this@HostBranchesFragment).navigateUp()
                    }
                    // Add-address shows only on the ADD_NEW_ADDRESS screen.
                    btnAddAddress.setVisibility(if (action.screenName ==ScreenName.ADD_NEW_ADDRESS) View.VISIBLE else View.GONE)
                    btnAddAddress.setClickAction {
                        val args = Bundle().apply { putString("action", HostMenuDestinationSource.ADD_ADDRESS.name) }
                        // A result set on childFragmentManager reaches the listener from onCreate,
                        // so ADD_ADDRESS is dispatched here and then forwarded to the parent like
                        // any child's result.
                        childFragmentManager.setFragmentResult("action", args)
                    }
                }
            }
            else -> { /* IGNORE */ }
        }
    }
}
