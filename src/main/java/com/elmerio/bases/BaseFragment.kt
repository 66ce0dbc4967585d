package com.elmerio.bases

import androidx.viewbinding.ViewBinding
import androidx.navigation.NavOptions
import androidx.core.os.bundleOf
import app.callbacks3.BaseEvent
import app.callbacks3.SetTitleEvent
import app.callbacks3.ShowErrorMessageEvent
import app.callbacks3.ShowLoaderEvent
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import app.util4.AppStyleConfig
import app.util4.ProductUtils
import app.util4.isMenuThemeActive
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.elmerio.R
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.models.BaseProduct
import com.elmerio.models.appArchitecture.ComponentsStyle
import app.userstore.AdCloseInRepository
import app.util4.ComponentContainer
import components.GeneratedComponentProvider

@Suppress("UNCHECKED_CAST")
abstract class BaseFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment() {
    // The screen's argument of type T (see fragmentArgument).
    inline fun <reified T> argument(crossinline transform: (T) -> T = { it }): Lazy<T> = fragmentArgument(transform)

    @JvmField var binding: VB? = null
    val mBinding get() = binding
    val viewBinding get() = binding
    private var initialized = false

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding

    // Screens give their view model either as the viewModel property or by getViewModel(); each
    // reads the other, so a screen overrides one of them.
    @Suppress("INAPPLICABLE_JVM_NAME")
    open val viewModel: VM @JvmName("viewModel") get() = getViewModel() as VM
    open fun getViewModel(): BaseViewModel? = viewModel

    /**
     * Resolved on first read and cached for the fragment's lifetime. That first read must happen
     * inside a NavHostFragment, since findNavController throws otherwise.
     */
    val navController by lazy { NavHostFragment.findNavController(this) }

    /** The app's ads store, read from the screen's component (its Hilt_ base) on first use. */
    val appDataStoreLazy: Lazy<AdCloseInRepository> = lazy {
        ((this as GeneratedComponentProvider).generatedComponent() as ComponentContainer).appComponent.adCloseInRepository.get()
    }

    open fun onFirstViewCreated() {}
    open fun setupViews() {}
    open fun setupListeners() {}
    open fun bindListeners() {}

    fun trackPage(pageName: String) {
        lifecycleScope.launch {
            viewModel.trackPage(pageName)
        }
    }

    open fun observeViewModel() {
        // Each stream is handled here first, then forwarded to child fragments, then sent to the
        // activity, in that order.
        viewModel.state.observe(viewLifecycleOwner) { action ->
            onAction(action)
            sendToChildFragments(action)
            dispatchAction(action)
        }
        viewModel.event.observe(viewLifecycleOwner) { action ->
            onAction(action)
            sendToChildFragments(action)
            dispatchAction(action)
        }
        viewModel.message.observe(viewLifecycleOwner) { action ->
            onAction(action)
            sendToChildFragments(action)
            dispatchAction(action)
        }
        viewModel.dialog.observe(viewLifecycleOwner) { show ->
            // The dialog flag reaches the screens as the loader event.
            val action = ShowLoaderEvent(show)
            onAction(action)
            sendToChildFragments(action)
            dispatchAction(action)
        }
    }

    open fun onAction(action: BaseEvent) {}

    fun sendToChildFragments(action: BaseEvent) {
        // Child fragments must listen on this exact key, "child_cation". A result with no active
        // listener is kept until one registers, replacing any earlier one.
        childFragmentManager.setFragmentResult("child_cation", bundleOf("child_cation" to action))
    }

    fun dispatchAction(mainAction: BaseEvent) {
        activity?.supportFragmentManager?.setFragmentResult("action", bundleOf("action" to mainAction))
    }

    fun sendAction(action: BaseEvent, grandParent: Boolean = false) = dispatchActionUp(action, grandParent)
    fun dispatchEvent(action: BaseEvent, grandParent: Boolean = false) = dispatchActionUp(action, grandParent)

    /** Screens' other names for [dispatchActionUp]. */
    fun postEvent(action: BaseEvent, grandParent: Boolean = false) = dispatchActionUp(action, grandParent)

    fun onAction(action: BaseEvent, grandParent: Boolean) = dispatchActionUp(action, grandParent)

    /** Another name for [dispatchAction]: the event goes to the activity. */
    fun handleEvent(action: BaseEvent) = dispatchAction(action)

    /** The screens' two-argument form: the event goes up as [dispatchActionUp] sends it, the flag being its grandParent. */
    fun dispatchAction(mainAction: BaseEvent, isAlive: Boolean) = dispatchActionUp(mainAction, isAlive)

    /** The same two-argument send, under the name the branch screens use. */
    fun sendEvent(mainAction: BaseEvent, isAlive: Boolean) = dispatchActionUp(mainAction, isAlive)

    /** [sendEvent] to the parent alone, as the screens' Java callbacks send it. */
    fun sendEvent(mainAction: BaseEvent) = sendEvent(mainAction, false)

    /** The same send under the name the orders screen's callbacks use. */
    fun performAction(action: BaseEvent, grandParent: Boolean) = dispatchActionUp(action, grandParent)

    fun dispatchActionUp(
            action: BaseEvent,
            grandParent: Boolean,
    ) {
        val fragManager = if (grandParent) parentFragment?.parentFragment?.parentFragmentManager
        else parentFragment?.parentFragmentManager
        fragManager?.setFragmentResult("action", bundleOf("action" to action))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is built once per fragment instance and reused across view recreations until
        // onDestroy clears it.
        if (binding == null) binding = createBinding(inflater, container) as VB
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        if (!initialized) {
            initialized = true
            setupViews()
            setupListeners()
            bindListeners()
            onFirstViewCreated()
        }
    }

    fun handleFailure(failure: LoadState.Error) {
        onAction(ShowLoaderEvent(false))
        when (failure.error) {
            is ApplicationError -> { dispatchAction(ShowErrorMessageEvent(failure.error as ApplicationError)) }
            else -> { dispatchAction(ShowErrorMessageEvent(ApplicationError(errorMessage = failure.error.localizedMessage))) }
        }
    }

    fun handleLoadState(
        refreshState: LoadState,
        appendState: LoadState,
        loaded: Int,
        onEmpty: (Boolean) -> Unit
    ) {
        // Branch order sets priority: refresh failure, append failure, append loading, refresh
        // loading, refresh empty. Any other pair, such as both states loaded, leaves the loader
        // and the empty view untouched.
        when {
            refreshState is LoadState.Error -> {
                // Empty only when nothing is loaded. A failed refresh with loaded = 0 calls
                // onEmpty(true); with loaded = 5 it calls onEmpty(false), so a failure over
                // existing items is not reported as empty.
                onEmpty(loaded == 0)
                handleFailure(refreshState)
            }
            appendState is LoadState.Error -> {
                handleFailure(appendState)
            }
            appendState is LoadState.Loading -> {
                onAction(ShowLoaderEvent(true))
            }
            refreshState is LoadState.Loading -> {
                onEmpty(false)
                onAction(ShowLoaderEvent(true))
            }
            refreshState is LoadState.NotLoading -> {
                onEmpty(loaded == 0)
                onAction(ShowLoaderEvent(false))
            }
        }
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // showProductSheet stores the product name as a String under "arg_title", so getInt yields
        // 0 and the text is used. A positive resource id takes precedence.
        val titleRes = arguments?.getInt("arg_title") ?: 0
        val titleText = arguments?.getString("arg_title", "")
        val title = if (titleRes > 0) getString(titleRes)
        else if (!titleText.isNullOrEmpty()) titleText else ""
        // Goes to the parent fragment's parent manager; with no parent fragment the title is
        // dropped.
        dispatchActionUp(SetTitleEvent(title), false)
    }

    fun showProductSheet(product: BaseProduct, actionId: Int? = null, isMenuItem: Boolean){
        val isDigitalCardsUx = AppStyleConfig.productDetailsStyle.type == ComponentsStyle.ProductDetailsType.DigitalCards ||
            ProductUtils.isMenuThemeActive();

        // isMenuItem picks the menu sheet variants and isDigitalCardsUx the digital-cards layout;
        // showProductDetails always passes false.
        val navigationId = if (isMenuItem && isDigitalCardsUx) R.id.menu_digital_cards_sheet
        else if (isMenuItem && !isDigitalCardsUx) R.id.menu_simple_product_sheet
        else if (!isMenuItem && isDigitalCardsUx) R.id.digital_products_details
        else R.id.simple_product_details
        navigate(navigationId, bundleOf(
            "arg_title" to product.name,
            "product" to product,
            "is_digital_cards" to isDigitalCardsUx
        ),actionId)
    }

    /** An exception a screen caught while updating its views: logged, the screen goes on. */
    fun handleException(e: Throwable) {
        android.util.Log.e(javaClass.simpleName, e.message, e)
    }

    fun showProductDetails(product: BaseProduct, actionId: Int? = null){
        showProductSheet(product,actionId,isMenuItem = false)
    }

    fun navigateWithDefaults(resId: Int, bundle: Bundle? = null, popUpTo: Int? = null) =
        navController.navigate(resId, bundle, popUpTo?.let { NavOptions.Builder().setPopUpTo(it, true).build() })

    companion object {
        /**
         * The compiled default-argument form of [navigateWithDefaults] that Java callers name: bit 2 of
         * [mask] leaves the bundle out, bit 4 the pop-up target.
         */
        @JvmStatic
        fun `navigateWithDefaults$default`(fragment: BaseFragment<*, *>, resId: Int, bundle: Bundle?, popUpTo: Int?, mask: Int) =
            fragment.navigateWithDefaults(resId, if (mask and 2 != 0) null else bundle, if (mask and 4 != 0) null else popUpTo)
    }

    /** Navigates as [navigateWithDefaults] does: to [resId], popping up to [popUpTo] when given. */
    fun navigateTo(resId: Int, bundle: Bundle? = null, popUpTo: Int? = null) = navigateWithDefaults(resId, bundle, popUpTo)

    /** Navigates by an action's directions: its id with its arguments. */
    fun navigate(directions: androidx.navigation.NavDirections) = navigate(directions.actionId, directions.arguments)

    fun navigate(
        destination: Int,
        arguments: Bundle? = null,
        actionId: Int? = null
    ) {
        lifecycleScope.launch {
            // Navigates only while the given destination is the current one
            // (an id that names no destination of the graph is the tab host's nav container: it navigates)
            if (actionId == null || navController.currentDestination?.id == actionId || navController.graph.findNode(actionId) == null) {
                navController.navigate(destination, arguments)
            }
        }
    }

    /** Collects [flow] while the view is at least started; [collector] runs for each value. */
    suspend fun <T> collectFlowLifecycleAware(flow: Flow<T>, collector: suspend (T) -> Unit) =
        flow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { collector(it) }
}
