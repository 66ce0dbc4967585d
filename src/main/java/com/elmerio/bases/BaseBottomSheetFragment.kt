package com.elmerio.bases

import androidx.viewbinding.ViewBinding
import androidx.core.os.bundleOf
import app.callbacks3.BaseEvent
import app.callbacks3.BottomSheetCancelListener
import app.callbacks3.BottomSheetExpandListener
import app.callbacks3.BottomSheetHeightListener
import app.callbacks3.ShowErrorMessageEvent
import app.callbacks3.ShowLoaderEvent
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import kotlinx.coroutines.launch
import app.util4.AppStyleConfig
import app.util4.ProductUtils
import app.util4.isMenuThemeActive
import app.util4.dpToPx
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.NavOptions
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elmerio.R
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.models.BaseProduct
import com.elmerio.models.appArchitecture.ComponentsStyle

@Suppress("UNCHECKED_CAST")
abstract class BaseBottomSheetFragment<VB : ViewBinding, VM : BaseViewModel> :
    BottomSheetDialogFragment() {
    // The screen's argument of type T (see fragmentArgument).
    inline fun <reified T> argument(crossinline transform: (T) -> T = { it }): Lazy<T> = fragmentArgument(transform)

    // Sheets give their view model either as the viewModel property or by getViewModel(); each
    // reads the other, so a sheet overrides one of them.
    @Suppress("INAPPLICABLE_JVM_NAME")
    open val viewModel: VM @JvmName("viewModel") get() = getViewModel() as VM
    open fun getViewModel(): BaseViewModel? = viewModel
    var binding: VB? = null
    private var initialized = false

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding
    open fun onFirstViewCreated() {}
    open fun setupViews() {}

    fun showProductSheet(product: BaseProduct, actionId: Int? = null){
        val isDigitalCardsUx = AppStyleConfig.productDetailsStyle.type == ComponentsStyle.ProductDetailsType.DigitalCards ||
                ProductUtils.isMenuThemeActive();
        navigate(if (isDigitalCardsUx) R.id.digital_products_details else R.id.simple_product_details, bundleOf(
            "arg_title" to product.name,
            "product" to product,
            "is_digital_cards" to isDigitalCardsUx
        ),actionId)
    }

    fun showProductDetails(product: BaseProduct, actionId: Int? = null) = showProductSheet(product, actionId)

    fun navigateWithDefaults(resId: Int, bundle: Bundle? = null, popUpTo: Int? = null) =
        NavHostFragment.findNavController(this).navigate(resId, bundle, popUpTo?.let { NavOptions.Builder().setPopUpTo(it, true).build() })

    /**
     * Navigates to [destination]; with [hostParent] the screen the sheet is shown over navigates
     * instead of the sheet.
     */
    fun navigateTo(destination: Int, arguments: Bundle? = null, hostParent: Boolean = false) {
        val owner = if (hostParent) parentFragment ?: this else this
        val controller = NavHostFragment.findNavController(owner)
        // An action of the activity's graph (as to the tab host) from a flow in a sheet of its own (the
        // login sheet's graph) goes through the activity's nav host.
        if (controller.currentDestination?.getAction(destination) == null && controller.graph.findNode(destination) == null) {
            androidx.navigation.Navigation.findNavController(requireActivity(), R.id.subhost).navigate(destination, arguments)
        } else controller.navigate(destination, arguments)
    }

    fun navigate(
        destination: Int,
        arguments: Bundle? = null,
        actionId: Int? = null
    ) {
        lifecycleScope.launch {
            // Navigates only while the given destination is the current one
            val navController = NavHostFragment.findNavController(this@BaseBottomSheetFragment)
            // A null actionId navigates unconditionally; otherwise nothing happens once the
            // current destination has moved away from actionId, which drops repeated taps.
            if (actionId == null || navController.currentDestination?.id == actionId) {
                navController.navigate(destination, arguments)
            }
        }
    }

    open fun onAction(action: BaseEvent) {}

    open fun observeViewModel() {
        viewModel.state.observe(viewLifecycleOwner) { action ->
            onAction(action)
            dispatchAction(action)
        }
        viewModel.event.observe(viewLifecycleOwner) { action ->
            onAction(action)
            dispatchAction(action)
        }
    }

    fun dispatchAction(mainAction: BaseEvent) {
        activity?.supportFragmentManager?.setFragmentResult("action", bundleOf("action" to mainAction))
    }

    /** Another name for [dispatchAction]: the event goes to the activity. */
    fun handleEvent(action: BaseEvent) = dispatchAction(action)

    fun sendAction(action: BaseEvent, grandParent: Boolean = false) = dispatchActionUp(action, grandParent)

    fun dispatchActionUp(
        action: BaseEvent,
        grandParent: Boolean,
    ) {
        // With grandParent true the result goes two fragment levels up; a missing fragment
        // anywhere in the chain drops it.
        val fragManager = if (grandParent) parentFragment?.parentFragment?.parentFragmentManager
        else parentFragment?.parentFragmentManager
        fragManager?.setFragmentResult("action", bundleOf("action" to action))
    }

    final override fun onCreateView(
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
        // Observers are re-registered on every view creation because they are bound to
        // viewLifecycleOwner; onFirstViewCreated runs once per instance.
        observeViewModel()
        if (!initialized) {
            initialized = true
            setupViews()
            onFirstViewCreated()
        }
    }

    fun handleFailure(failure: LoadState.Error) {
        onAction(ShowLoaderEvent(false))
        // The loader is hidden before the error is shown; any non-ApplicationError is wrapped
        // using its localized message.
        when (failure.error) {
            is ApplicationError -> {
                dispatchAction(ShowErrorMessageEvent(failure.error as ApplicationError))
            }
            else -> {
                dispatchAction(
                    ShowErrorMessageEvent(
                        ApplicationError(
                            errorMessage = failure.error.localizedMessage
                        )
                    )
                )
            }
        }
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    final override fun onStart() {
        super.onStart()
        // "title" may hold a string resource id or plain text. getInt returns 0 when the value is
        // missing or a String, so a positive id wins, then non-empty text, else "".
        val titleRes = arguments?.getInt("title") ?: 0
        val titleText = arguments?.getString("title")
        val title = if (titleRes > 0) getString(titleRes)
        else if (titleText.isNullOrEmpty()) "" else titleText
        // The title goes to the parent fragment's parent manager under "set_title"; with no parent
        // fragment it is dropped.
        parentFragment?.parentFragmentManager?.setFragmentResult("set_title", bundleOf(Pair(
            "set_title", title)))
    }

    fun applyShowListener(cancelable: Boolean = true) {
        // The dialog keeps a single show listener, so whichever of applyShowListener,
        // setDialogHeight or applyDialogFlags runs last wins. Before the dialog exists these calls
        // do nothing.
        dialog?.setOnShowListener(BottomSheetCancelListener(cancelable))
    }

    /** The sheet's height in pixels, as [setDialogHeight] sets it; 0 takes the default. */
    fun setDialogHeightOrDefault(height: Int = 0, skipCollapsed: Boolean = true) =
        setDialogHeight(height, skipCollapsed)

    fun setDialogHeight(
        heightDp: Int = 0,
        skipCollapsed: Boolean = true
    ) {
        // From Android 15 on, a zero height falls back to 75dp
        val height = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM && heightDp == 0)
            75f.dpToPx()
        else
            heightDp

        dialog?.setOnShowListener(BottomSheetHeightListener(skipCollapsed,height))
    }

    /** A draggable full-screen sheet (applyDialogFlags' defaults). */
    fun setupSheetBehavior() = applyDialogFlags()

    /** The gift sheets' name for the same set-up. */
    fun configureSheet() = applyDialogFlags()

    /** Paints the sheet window's status bar black. */
    fun applyDialogBlackStatusBar() {
        dialog?.window?.statusBarColor = Color.BLACK
    }

    fun applyDialogFlags(
        isDraggable: Boolean = true,
        isFullScreen: Boolean = true,
        adjustSystemPadding: Boolean = false,
    ) {
        dialog?.setOnShowListener(BottomSheetExpandListener(isDraggable, isFullScreen, adjustSystemPadding))
    }

    companion object {
        /** [applyShowListener] on the given sheet, as the sheets call it from their setup. */
        fun applyShowListener(fragment: BaseBottomSheetFragment<*, *>) = fragment.applyShowListener()

        /** [configureSheet] on the given sheet; the mask names the flags left at their defaults. */
        fun configureSheet(fragment: BaseBottomSheetFragment<*, *>, defaultsMask: Int) = fragment.configureSheet()
    }
}
