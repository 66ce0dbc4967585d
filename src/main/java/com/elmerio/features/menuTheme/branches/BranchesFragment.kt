/*
 * Lets the user choose between delivery to a saved address and pickup at a branch. One
 * RecyclerView swaps between an address adapter and a branch adapter through two toggles.
 * View-model results arrive in onAction, which checks each event type and feeds the matching
 * adapter or view. The address list is reloaded after an "add_new_location" result, on resume when
 * a location is stored, and after a location permission is granted. Branches are reloaded after a
 * login result. Taps on list rows and on the submit button become PostAssignShippingOption actions
 * sent to the view model.
 */
package com.elmerio.features.menuTheme.branches

import app.branch.handlers.GetHomePageSuccess
import app.branch.handlers.OnDeleteMyAddressSuccess
import app.branch.handlers.OnGetBranchesSuccess
import app.branch.handlers.OnGetMyAddressSuccess
import app.branch.handlers.OnPostAssignShippingSuccess
import app.branches.adapters.BranchAdapter
import app.branches.adapters.BranchListAdapter
import app.continuations.DispatchingSuspendLambda
import app.branch.handlers.branchPermissionCoroutine
import app.branch.handlers.permissionCheckCoroutine
import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import app.ui.binding.AbstractDeliveryOptionsBinding
import com.elmerio.R
import com.elmerio.models.Branch
import com.elmerio.models.HomePageModel
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import app.decoration.SpacingItemDecoration
import app.callbacks3.BaseEvent
import app.callbacks3.ScreenName
import app.callbacks3.SetUpActionBarEvent
import app.callbacks3.ShowLoaderEvent
import app.callbacks3.ShowLogoAction
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.userstore.ConfigFlowProvider
import app.userstore.UserPreferencesRepository
import app.home.adapters.PhotosSliderAdapter
import app.util4.DimensionUnit
import app.util4.UiHelpers
import app.util4.buildCornerRadiiDefault as buildCornerRadii
import app.util4.dpToPx
import app.util4.resolveColor
import app.util4.toPixels

@AndroidEntryPoint
class BranchesFragment : Hilt_BranchesFragment<AbstractDeliveryOptionsBinding, BranchesViewModel>() {

    /**
     * Returned by getViewModel, so every action and load in this fragment goes through this
     * instance.
     */
    private val branchesViewModel by viewModels<BranchesViewModel>()
    /**
     * The submit button sends selectedBranch, or pickupBranch when that is null. The loader state
     * passes whether selectedBranch is set.
     */
    var selectedBranch: Branch? = null
    var pickupBranch: Branch? = null

    @Inject
    lateinit var languageWords: LanguageWords

    private var deliveryTypeHelper: ConfigFlowProvider? = null

    @Inject
    lateinit var locationHelper: UserPreferencesRepository

    private val photosAdapter = PhotosSliderAdapter()

    /**
     * Branch rows: the primary tap opens branch details and the secondary tap assigns that branch.
     * The address adapter below mirrors this with addresses.
     */
    val branchesAdapter = BranchAdapter()
    val nearbyAdapter = BranchListAdapter()

    override fun getViewModel(): BranchesViewModel = branchesViewModel

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AbstractDeliveryOptionsBinding {
        return AbstractDeliveryOptionsBinding.inflate(inflater, container, false).apply {
            // The language words are set on the binding at inflation, before setupViews uses it.
            setLanguageWords(this@BranchesFragment.languageWords)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any result under this key reloads the address list; the result bundle is ignored.
        setFragmentResultListener("add_new_location") { _, _ ->
            lifecycleScope.launch {
                getViewModel().onAction(GetMyAddress)
            }
        }

        // Registered on the activity's fragment manager with this fragment as lifecycle owner, so
        // a result set there is delivered here and branches are reloaded.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "user_login_successful",
            this
        ) { _, _ ->
            getViewModel().loadBranches()
        }
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            // first() reads the stored flag once. With no location nothing loads here, and
            // setupViews asks for permission instead.
            if (locationHelper.hasLocation.first()) {
                getViewModel().onAction(GetMyAddress)
            }
        }
    }

    /**
     * Both precisions are requested. The permission callback accepts either one being granted.
     */
    val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    override fun onStart() {
        super.onStart()
        sendEvent(ShowLogoAction, false)
        sendEvent(SetUpActionBarEvent(ScreenName.BRANCHES), false)
    }

    override fun setupListeners() {
        super.setupListeners()
        // Tapping the nearby list's footer: a guest goes to login, a signed-in customer is asked for location
        // permission, then the new-address screen opens (permissionCheckCoroutine).
        nearbyAdapter.callback = {
            lifecycleScope.launch { permissionCheckCoroutine(0) }
        }
        // An address row assigns shipping with the address first and no branch, for example
        // PostAssignShippingOption(address, null). The branch secondary tap is the mirror, (null,
        // branch).
        nearbyAdapter.primaryListener = {
            lifecycleScope.launch {
                getViewModel().onAction(PostAssignShippingOption(it, null))
            }
        }
        nearbyAdapter.secondaryListener = {
            NavHostFragment.findNavController(this@BranchesFragment).navigate(BranchesFragmentDirections.navigateAddress())
        }
        branchesAdapter.primaryListener = {
            NavHostFragment.findNavController(this@BranchesFragment).navigate(BranchesFragmentDirections.navigateToBranchDetails(it))
        }
        branchesAdapter.secondaryListener = {
            lifecycleScope.launch {
                getViewModel().onAction(PostAssignShippingOption(null, it))
            }
        }
    }

    /**
     * Registered as a property initializer, so it exists before the fragment starts, as the
     * activity-result API needs. Granting only coarse location is enough to load addresses, while
     * denying both does nothing.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        if (permissions.values.any { it }) {
            lifecycleScope.launch {
                getViewModel().onAction(GetMyAddress)
            }
        }
    }

    /** The nearby list's footer: with the permission answer, the new-address screen opens (branchPermissionCoroutine). */
    val addressPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        lifecycleScope.launch { branchPermissionCoroutine(permissions) }
    }

    override fun setupViews() {
        val model = getViewModel()
        // The store is fetched with false and handed to the view model once collected.
        model.collectFlowInScope(model.storeRepository.fetchStore(false), onSuccess = { store ->
            model.onStoreLoaded(store)
        })

        getViewModel().loadBranches()

        lifecycleScope.launch {
            // The permission is requested only when no location is stored; onResume covers the
            // stored case.
            if (!locationHelper.hasLocation.first()) {
                permissionLauncher.launch(locationPermissions)
            }
        }

        binding?.apply {
            val deliveryOption = this@BranchesFragment.languageWords.pages.checkout["delivery_option"] as String
            firstDeliveryType.setData("\uef32", deliveryOption)
            val pickupOption = this@BranchesFragment.languageWords.pages.checkout["pickup_option"] as String
            secondDeliveryType.setData("\ue95f", pickupOption)

            // The list shows branches until a toggle is tapped. The spacing decoration is added
            // once and stays when the adapter is swapped.
            optionsList.run {
                adapter = branchesAdapter
                addItemDecoration(SpacingItemDecoration(14f.dpToPx, 14f.dpToPx, 4f.dpToPx, 4f.dpToPx))
            }

            deliveryFrame.run {
                val topRadius = 18f.toPixels(DimensionUnit.DP)
                background = UiHelpers.createCornerDrawable(
                    strokeWidth = 2f.dpToPx,
                    strokeColor = resolveColor(R.color.card_border_color),
                    cornerRadius = 32f.toPixels(DimensionUnit.DP),
                    solidColor = resolveColor(R.color.body_bg_color)
                ).apply {
                    // This replaces the uniform 32dp radius set just above with the 18dp top
                    // radius twice and zero for the other two values.
                    setCornerRadii(buildCornerRadii(topRadius, topRadius, 0f, 0f))
                }
            }

            submitButton.run {
                background = UiHelpers.createCornerDrawable(
                    cornerRadius = 8f.toPixels(DimensionUnit.DP),
                    solidColor = resolveColor(R.color.text_color)
                )
                setOnClickListener {
                    lifecycleScope.launch {
                        // With neither branch set, this sends PostAssignShippingOption(null,
                        // null).
                        getViewModel().onAction(PostAssignShippingOption(null, selectedBranch ?: pickupBranch))
                    }
                }
            }

            // The toggles are exclusive: the first shows saved addresses and the second shows
            // branches.
            firstDeliveryType.setOnClickListener {
                firstDeliveryType.isSelected = true
                secondDeliveryType.isSelected = false
                optionsList.adapter = nearbyAdapter
            }

            secondDeliveryType.setOnClickListener {
                firstDeliveryType.isSelected = false
                secondDeliveryType.isSelected = true
                optionsList.adapter = branchesAdapter
            }
        }
    }

    /**
     * super.onAction sees every event first. Each handled type then returns early, so only one
     * block runs per event.
     */
    override fun onAction(action: BaseEvent) {
        super.onAction(action)
        if (action is ShowLoaderEvent) {
            binding?.submitButton?.setLoading(action.showLoader, selectedBranch != null)
            return
        }
        if (action is GetHomePageSuccess) {
            // Only the first PhotosSlider component is used. If there is none, the progress bar
            // stays visible and the photo list is left as it was.
            action.components.firstOrNull { it.path == HomePageModel.ComponentType.PhotosSlider }?.run {
                binding?.progressBar?.visibility = View.GONE
                (items ?: ArrayList()).also { photos ->
                    val photosSliderDesign = design?.carouselDesign
                    val imageDimensionDesign = design?.imageDimension
                    photosAdapter.apply {
                        this.photosSliderDesign = photosSliderDesign
                        this.imageDimensionDesign = imageDimensionDesign
                        submitList(photos)
                    }
                    binding?.itemsList?.apply {
                        visibility = View.VISIBLE
                        adapter = photosAdapter
                        setHasFixedSize(true)
                        setItemViewCacheSize(5)
                        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                        PagerSnapHelper().attachToRecyclerView(this)

                        val boxedBanner = 8f.dpToPx
                        val simpleBanner = 4f.dpToPx
                        // Sides adds 4dp spacing, Boxed adds 8dp, and any other design gets no
                        // spacing decoration.
                        when (design?.carouselDesign) {
                            HomePageModel.PhotosSliderDesign.Sides -> {
                                addItemDecoration(SpacingItemDecoration(simpleBanner, simpleBanner))
                            }
                            HomePageModel.PhotosSliderDesign.Boxed -> {
                                addItemDecoration(SpacingItemDecoration(boxedBanner, boxedBanner))
                            }
                            else -> {}
                        }
                        binding?.pagerIndicator?.configure(this, photosAdapter.items.size)
                    }
                }
            }
            return
        }

        if (action is OnGetBranchesSuccess) {
            branchesAdapter.apply {
                // The words are set before submitList so that rows bound from the new list can
                // read them.
                languageWords = this@BranchesFragment.languageWords
                submitList(action.branches)
            }
            return
        }

        if (action is OnGetMyAddressSuccess) {
            nearbyAdapter.apply {
                languageWords = this@BranchesFragment.languageWords
                submitList(action.address)
            }
            // The footer offers a new address once the customer is signed in (login otherwise).
            lifecycleScope.launch { (DispatchingSuspendLambda(this@BranchesFragment, null, 4) as suspend (Any?) -> Any?).invoke(null) }
            return
        }

        if (action is OnPostAssignShippingSuccess) {
            lifecycleScope.launch {
                (DispatchingSuspendLambda(this@BranchesFragment, action, null, 3) as suspend (Any?) -> Any?).invoke(null)
            }
            return
        }

        if (action is OnDeleteMyAddressSuccess) {
            nearbyAdapter.languageWords = this@BranchesFragment.languageWords
            // A null address list leaves the current list in place, although the adapter's words
            // are still updated.
            action.address?.let { address ->
                nearbyAdapter.submitList(address)
            }
        }
    }
}
