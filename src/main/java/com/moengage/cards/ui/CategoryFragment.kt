/*
 * Shows the cards of one category in a swipe-to-refresh list, taking the SDK instance and the
 * category name from the fragment arguments. onCreate resolves both and builds a CategoryViewModel
 * from the instance's repository. onCreateView wires the views and the adapter, and onViewCreated
 * observes viewModel.categories for as long as the view lives. Each onStart registers a listener
 * keyed by instance id and starts a fetch, and onStop undoes both. Results reach
 * handleCategoryResult, which drops them unless the fragment is started and attached, then stops
 * the spinner and fills the list or shows the empty state.
 */
package com.moengage.cards.ui

import app.sync.InstanceRegistry
import app.cards4.SdkRegistry
import registry.ViewModelDelegate
import app.cards5.DefaultCardAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.logger.Logger3
import app.models.SdkInstance
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import com.elmerio.R
import factory.InboxViewModelFactory
import texts.ArrangeTabBindingBase
import enums.BaseViewEngine
import app.cardlist.CardListAdapter as StoreSectionType
import app.category.CategoryHolder as CategoryListener

class CategoryFragment : Fragment() {

    /**
     * A getter rather than a stored value, so the tag picks up categoryName once onCreate sets it;
     * before that the suffix is empty.
     */
    val logTag: String
        get() = "CardsUI_3.1.1_CategoryFragment_$categoryName"

    /**
     * Built once from a method reference, so the same observer instance is passed on every observe
     * call.
     */
    val categoryObserver: Observer<CardOperation<CategoryResult>> =
        Observer(::handleCategoryResult)

    /**
     * True only between onStart and onStop; handleCategoryResult discards results delivered while
     * it is false.
     */
    var isStarted = false
    lateinit var sdkInstance: SdkInstance

    /**
     * These view references are set in onCreateView and nulled in onDestroyView, so every use goes
     * through a safe call and is a no-op without a view.
     */
    var swipeRefreshLayout: SwipeRefreshLayout? = null
    var recyclerView: RecyclerView? = null
    var emptyStateView: LinearLayout? = null
    var emptyStateImage: ImageView? = null
    var retryButton: Button? = null

    var adapter: StoreSectionType? = null

    /**
     * Stays empty until onCreate reads it from the arguments, and onCreate throws if it is blank.
     */
    var categoryName: String = ""

    lateinit var viewModel: CategoryViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Logger3.v { "$logTag onAttach(): " }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val arguments = arguments
        val extractedAppId = arguments?.getString("moe_app_id")

        // A missing or empty "moe_app_id" falls back to the default instance; otherwise the id
        // must match a registered instance. Either miss throws IllegalStateException and creation
        // fails.
        sdkInstance = if (extractedAppId.isNullOrEmpty()) {
            InstanceRegistry.defaultInstance ?: error(
                "Either pass instance Id or initialise default Instance"
            )
        } else {
            InstanceRegistry.getInstanceById(extractedAppId)
                ?: error("SDK not initialised with given App-id")
        }

        sdkInstance.logger.log { "$logTag onCreate() : " }
        categoryName = arguments?.getString("category_name").orEmpty()
        // isBlank also rejects whitespace-only names such as "  ".
        if (categoryName.isBlank()) {
            error("Cannot inflate fragment without category name.")
        }

        val viewModelFactory = InboxViewModelFactory(
            SdkRegistry.getRepositoryForInstance(
                requireContext(),
                sdkInstance
            )
        )

        // Scoped to this fragment, so the provider returns the existing CategoryViewModel across
        // configuration changes and the factory runs only when none exists yet.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[CategoryViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        sdkInstance.logger.log { "$logTag onCreateView() : " }
        val view = inflater.inflate(R.layout.moe_fragment_category, container, false)

        swipeRefreshLayout = view.findViewById(R.id.category_swiperefreshlayout)
        // A pull starts a new fetch; the spinner is turned off again only when a result reaches
        // handleCategoryResult.
        swipeRefreshLayout?.setOnRefreshListener { viewModel.fetchCategory(categoryName) }
        swipeRefreshLayout?.isEnabled = sdkInstance.initConfig.cardConfig.isSwipeRefreshEnabled
        recyclerView = view.findViewById(R.id.category_recyclerview)
        emptyStateView = view.findViewById(R.id.category_empty_state_view)
        emptyStateImage = view.findViewById(R.id.category_empty_state_image)
        retryButton = view.findViewById(R.id.category_retry_button)

        val context = requireContext()
        SdkRegistry.getCacheForInstance(sdkInstance)
        val cardAdapter = DefaultCardAdapter(requireActivity(), sdkInstance)
        adapter =
            StoreSectionType(context, cardAdapter)
        recyclerView?.adapter = adapter
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        sdkInstance.logger.log { "$logTag onDestroy() : " }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener and the adapter are detached before the references are dropped, so the
        // destroyed views keep no link to the fragment or its data.
        swipeRefreshLayout?.setOnRefreshListener(null)
        recyclerView?.adapter = null
        swipeRefreshLayout = null
        recyclerView = null
        emptyStateView = null
        retryButton = null
        emptyStateImage = null
        sdkInstance.logger.log { "$logTag onDestroyView() : " }
    }

    override fun onDetach() {
        super.onDetach()
        sdkInstance.logger.log { "$logTag onDetach() : " }
    }

    override fun onPause() {
        super.onPause()
        sdkInstance.logger.log { "$logTag onPause() : " }
    }

    override fun onResume() {
        super.onResume()
        sdkInstance.logger.log { "$logTag onResume() : " }
    }

    override fun onStart() {
        super.onStart()
        Logger3.v { "$logTag onStart() : " }
        isStarted = true
        // The listener is registered under the instance id alone, and onStop removes it by that
        // same id. Fetching on every start reloads the data whenever the fragment becomes visible
        // again.
        ViewModelDelegate.addListener(
            sdkInstance.instanceMeta.instanceId,
            CategoryListener(this)
        )
        viewModel.fetchCategory(categoryName)
    }

    override fun onStop() {
        super.onStop()
        sdkInstance.logger.log { "$logTag onStop() : " }
        isStarted = false
        ViewModelDelegate.removeListener(sdkInstance.instanceMeta.instanceId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so observation ends with the view, and a re-created view
        // receives the latest posted value again.
        viewModel.categories.observe(
            viewLifecycleOwner,
            categoryObserver
        )
    }

    private fun handleCategoryResult(cardOperation: CardOperation<CategoryResult>) {
        // The guard drops results that arrive after onStop or once the fragment is detached.
        if (!isStarted || isDetached) {
            return
        }

        // On failure only the spinner stops; the current list and empty state stay as they are.
        if (!cardOperation.isSuccess()) {
            cardOperationFailure()
            return
        }
        swipeRefreshLayout?.isRefreshing = false
        // A success with no result returns here, after the spinner has already been stopped.
        val result = cardOperation.getResult() ?: return
        when (result.result) {
            CategoryResult.FAILURE -> showEmptyState(result.language)
            // EMPTY replaces the adapter data but leaves the visibility of the list and the empty
            // view unchanged.
            CategoryResult.EMPTY -> adapter?.setData(result.listOfSections)
            CategoryResult.UPDATED -> {
                adapter?.setData(result.listOfSections)
                emptyStateView?.visibility = View.GONE
                recyclerView?.visibility = View.VISIBLE
            }
            else -> Unit
        }
    }

    private fun cardOperationFailure() {
        sdkInstance.logger.log { "$logTag cardOperationFailure(): handling failure for category $categoryName" }
        swipeRefreshLayout?.isRefreshing = false
    }

    fun showEmptyState(language: ArrangeTabBindingBase) {
        recyclerView?.visibility = View.GONE
        val imageResource = sdkInstance.initConfig.cardConfig.emptyStateImageRes
        // An id of 0 or less keeps whatever image the layout already shows.
        if (imageResource > 0) {
            emptyStateImage?.setImageResource(imageResource)
        }
        emptyStateView?.visibility = View.VISIBLE
        // The description is null when the texts map has no EMPTY_STATE entry.
        emptyStateImage?.contentDescription = language.texts[BaseViewEngine.EMPTY_STATE]?.text
    }
}
