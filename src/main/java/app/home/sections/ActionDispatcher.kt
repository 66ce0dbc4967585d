/*
 * Packs many small callbacks into one Function1 class. An instance carries a kind number and two
 * captured values, receiver and argument. invoke casts those, and the input given at call time, to
 * the types that kind's branch expects, then acts on them. The branches cover home-section loading
 * states, address and comment sheets, review edits, WhatsApp links, navigation options and back
 * stack entries, Compose disposable effects, a single-shot live event, click and search
 * forwarding, the splash store dialog, a gift-card redeem result and okhttp cache editor
 * detachment. Instances share no state. Whoever creates one must pair the kind with values of the
 * matching types, or a cast throws ClassCastException. The file-level suppression lets the code
 * reach library members marked internal, such as HandlerContext.handler and
 * DiskLruCache.Editor.detach.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.home.sections

import allcomments.callbacks.AllCommentsResultHandler
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import app.adapters.MultiTypeAdapter
import app.binding.utils.KeyboardUtils
import app.branch.handlers.OnPostAssignShippingSuccess
import app.callbacks3.ShowSuccessMessageEvent
import app.callbacks3.SingleLiveEvent
import app.comments.SignClickAction
import app.deferred.DeferredTask as SectionRetryAction
import app.language3.SaveLanguageWordsAction
import app.loyalty.ui.PrizeView
import app.notification2.NotificationsAdapter
import app.orders2.OrderAdapter
import app.orders.cells.OrderCodeView
import quicksearch.CallbackHolder
import app.ui.adapters2.RatingCurrencyAdapter
import app.lambdas2.SuspendActionLambda as SplashTask
import app.ui.binding.CheckoutBaseBinding as AddressNameSheetBinding
import app.ui.binding.DialogStoreUrlBinding
import app.ui.binding.FragmentWalletBinding as WalletBinding
import com.elmerio.features.menuTheme.addNewAddress.AddAddressNameSheetFragment
import com.elmerio.features.menuTheme.branches.BranchesViewModel
import com.elmerio.features.splash.SplashFragment
import com.elmerio.features.splash.SplashViewModel
import com.elmerio.features.store.allComments.AllCommentsViewModel
import com.elmerio.features.store.allComments.subControllers.AllCommentsSheetFragment
import com.elmerio.features.store.ratingDetails.RatingDetailsFragment
import com.elmerio.features.store.ratingDetails.subControllers.EditReviewSheetFragment
import com.elmerio.features.store.selectLanguage.SelectLanguageViewModel
import com.elmerio.features.store.wallet.WalletFragment
import com.elmerio.features.store.wallet.subControllers.GiftCardRedeemSuccessSheetFragment
import com.elmerio.models.BaseProduct
import com.elmerio.models.Branch
import com.elmerio.models.GiftCardResponse
import com.elmerio.models.HomePageModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.LoyaltyProgram
import com.elmerio.models.Notification
import com.elmerio.models.Order
import com.elmerio.models.OrderDetailsRating
import com.elmerio.models.OrderProduct
import com.elmerio.models.OrderRating
import com.elmerio.models.ResponseModel
import com.elmerio.models.SendCommentResponse
import com.elmerio.models.appArchitecture.SchemaModel
import com.elmerio.views.SendCommentCell
import com.elmerio.views.SendCommentLaverneCell
import com.elmerio.views.widgets.ElmerioTextWithIconView
import editreview.RatedStep
import editreview.TempReview
import com.elmerio.models.StoreScope
import io.intercom.android.sdk.survey.ui.models.Answer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.lifecycle.LifecycleOwner
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.Navigator
import androidx.navigation.NavigatorAccess
import okhttp3.internal.cache.DiskLruCache
import java.io.IOException
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean
import app.util4.AppStyleConfig
import app.util4.ProductUtils
import app.util4.applyRatingStyle
import app.util4.formatCurrency
import app.util4.isNumeric
import app.util4.openUrl
import app.util4.isArabicLocale
import app.util4.StoreSettingsReader
import app.util4.applyIconFont

// Runs one of several captured callbacks, selected by kind.
class ActionDispatcher(
    @JvmField val kind: Int,
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?,
) : Function1<Any?, Any?> {
    /**
     * The unchecked casts below include State<List<NavBackStackEntry>>, Navigator<NavDestination>
     * and Observer<Any?>. Their type arguments are not checked at runtime, so a mismatch surfaces
     * only when an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        // Most branches return Unit. Kind 9 returns a NavBackStackEntry or null, kinds 12 and 13
        // return a DisposableEffectResult, and kind 20 returns whatever the reflected survey
        // lambda returns.
        return when (kind) {
            // Kind 0 reacts to a products section's model. The receiver is the carousel holder,
            // the argument is the language words used for error and empty texts, and the input is
            // the HomePageModel whose status picks the UI.
            0 -> {
                val holder = receiver as ProductsCarouselViewHolder
                val binding = holder.binding
                val words = argument as LanguageWords
                val model = input as HomePageModel
                when (model.status) {
                    HomePageModel.SectionStatus.SHIMMER -> holder.showLoading()
                    HomePageModel.SectionStatus.LOADED -> holder.bindProducts(model)
                    // On ERROR the shimmer is hidden and its animation stopped, so it does not
                    // keep running while invisible. The product list, the scrolling progress and
                    // the show-all link are hidden too, and only the error view is shown.
                    HomePageModel.SectionStatus.ERROR -> {
                        val errorView = binding.viewProductLoadError
                        binding.viewShimmerProducts.visibility = View.GONE
                        binding.viewShimmerProducts.binding.shimmerFrameLayout.stopShimmer()
                        binding.rvProducts.visibility = View.GONE
                        binding.scrollingProgress.visibility = View.GONE
                        binding.tvShowAll.visibility = View.GONE
                        errorView.visibility = View.VISIBLE
                        errorView.setupErrorUI(words)
                        // The retry button gets a SectionRetryAction built from code 6, the
                        // current model and this holder. What that action runs is defined by
                        // SectionRetryAction, not here.
                        errorView.setRetryButtonAction(SectionRetryAction(6, model, holder) as () -> Unit)
                    }
                    HomePageModel.SectionStatus.EMPTY -> {
                        // On EMPTY the holder changes none of its own views. It only reports its
                        // absolute adapter position to emptyStateCallback, and nothing happens
                        // when no callback is set.
                        holder.emptyStateCallback?.invoke(holder.absoluteAdapterPosition)
                    }
                    HomePageModel.SectionStatus.SWITCH -> {
                        // On SWITCH the model and the holder's absolute adapter position go to
                        // selectionListener, if one is set.
                        holder.selectionListener?.invoke(model, holder.absoluteAdapterPosition)
                    }
                    // EMPTY_TAB hides the same views as ERROR but fills the error view with the
                    // empty-state texts. No retry action is set on this path.
                    HomePageModel.SectionStatus.EMPTY_TAB -> {
                        val errorView = binding.viewProductLoadError
                        binding.viewShimmerProducts.visibility = View.GONE
                        binding.viewShimmerProducts.binding.shimmerFrameLayout.stopShimmer()
                        binding.rvProducts.visibility = View.GONE
                        binding.scrollingProgress.visibility = View.GONE
                        binding.tvShowAll.visibility = View.GONE
                        errorView.visibility = View.VISIBLE
                        errorView.setupEmptyUI(words)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            // Kind 1 confirms the address name sheet. The name must be non-empty. Whitespace
            // counts, so a single space has length 1 and is accepted.
            1 -> {
                val binding = receiver as AddressNameSheetBinding
                val addAddressNameSheetFragment = argument as AddAddressNameSheetFragment
                val nameInput = binding.nameInput
                if (nameInput.text.toString().length > 0) {
                    // The name is handed to onSelectLocation before the sheet is dismissed.
                    // dismissAllowingStateLoss lets the dismissal go through even after the
                    // fragment's state has been saved.
                    addAddressNameSheetFragment.onSelectLocation?.invoke(nameInput.text.toString())
                    addAddressNameSheetFragment.dismissAllowingStateLoss()
                } else {
                    val languageWords = addAddressNameSheetFragment.languageWords
                    // For an empty name the sheet stays open and the field shows the text stored
                    // under "required_fields" in the common messages. If messages is not a
                    // HashMap, the cast throws. A missing key leaves the error null, which clears
                    // it.
                    nameInput.error = (languageWords.common.messages as HashMap<*, *>)["required_fields"] as CharSequence?
                }
                Unit
            }
            2 -> {
                // Kind 2 opens a WhatsApp send link for a branch. The contact's whatsapp value is
                // appended after phone= as it is, without encoding, and opened through
                // ProductUtils.openUrl with the view's context.
                val whatsappView = receiver as ElmerioTextWithIconView
                val contacts = argument as Branch.Contacts
                val context = whatsappView.context
                ProductUtils.openUrl(context, "https://api.whatsapp.com/send?phone=" + contacts.whatsapp)
                Unit
            }
            3 -> {
                // Kind 3 forwards the captured rating to the adapter's onRatingClick; it does
                // nothing when no listener is set.
                val ratingsAdapter = receiver as RatingCurrencyAdapter
                val orderRating = argument as OrderRating
                ratingsAdapter.onRatingClick?.invoke(orderRating)
                Unit
            }
            4 -> {
                // Kind 4 hands the view model's launchDelegate an OnPostAssignShippingSuccess
                // carrying the chosen branch.
                val branchesViewModel = receiver as BranchesViewModel
                val branch = argument as Branch
                branchesViewModel.launchDelegate(OnPostAssignShippingSuccess(branch))
                Unit
            }
            5 -> {
                // Kind 5 applies an edited review, the TempReview input, to the feedback of the
                // step the stepper currently shows, then closes the edit sheet.
                val fragment = receiver as RatingDetailsFragment
                val editReviewSheetFragment = argument as EditReviewSheetFragment
                val tempReview = input as TempReview
                val binding = fragment.binding
                val orderRating: OrderDetailsRating? = binding?.mRating
                val ratedStep: RatedStep? = binding?.ratedStepper?.currentRatedStep
                // When there is no binding or no stepper, the step is null, nothing is updated,
                // and the sheet is still dismissed below.
                when (ratedStep) {
                    null -> Unit
                    RatedStep.RatedStore -> {
                        val store = orderRating?.store
                        val storeFeedback = store?.feedback
                        if (store != null && storeFeedback != null) {
                            val rating = tempReview.rating
                            val storeFeedbackId = storeFeedback.id
                            // A feedback is updated only when its id is non-null and equal to the
                            // edited review's id. Without a match the model is left alone, but the
                            // binding is still invalidated.
                            if (storeFeedbackId != null && tempReview.id == storeFeedbackId) {
                                store.feedback?.rating = rating
                                store.feedback?.content = tempReview.content
                                // The store step styles the title in ratingStepTwo, while the
                                // shipping step uses ratingStepOne. The title is made visible and
                                // styled for the new rating with the fragment's language words.
                                fragment.binding?.ratingStepTwo?.ratingTitle?.let { statusView ->
                                    statusView.visibility = View.VISIBLE
                                    ProductUtils.applyRatingStyle(rating, statusView, fragment.languageWords)
                                }
                            }
                        }
                        // The feedback objects were changed in place rather than replaced, so
                        // every binding expression is re-evaluated to show the new rating and
                        // content.
                        fragment.binding?.invalidateAll()
                    }
                    RatedStep.RatedShipping -> {
                        val shipping = orderRating?.shipping
                        val shippingFeedback = shipping?.feedback
                        if (shipping != null && shippingFeedback != null) {
                            val rating = tempReview.rating
                            val shippingFeedbackId = shippingFeedback.id
                            if (shippingFeedbackId != null && tempReview.id == shippingFeedbackId) {
                                shipping.feedback?.rating = rating
                                shipping.feedback?.content = tempReview.content
                                fragment.binding?.ratingStepOne?.ratingTitle?.let { statusView ->
                                    statusView.visibility = View.VISIBLE
                                    ProductUtils.applyRatingStyle(rating, statusView, fragment.languageWords)
                                }
                            }
                        }
                        fragment.binding?.invalidateAll()
                    }
                    RatedStep.RatedProduct -> {
                        if (orderRating != null) {
                            val list = orderRating.products
                            if (list != null) {
                                // Products are scanned in order and the first one whose feedback
                                // id equals the review id is taken. Products without feedback are
                                // skipped, and with no match nothing is changed.
                                var productModel: OrderDetailsRating.RatingProductModel? = null
                                loop@ for (model in list) {
                                    model.feedback ?: continue@loop
                                    val feedbackId = model.feedback?.id
                                    if (feedbackId != null && feedbackId == tempReview.id) {
                                        productModel = model
                                        break
                                    }
                                }
                                productModel?.apply {
                                    feedback?.rating = tempReview.rating
                                    feedback?.content = tempReview.content
                                }
                            }
                        }
                        // The whole product list is resubmitted to ratedProductsAdapter, with the
                        // language words and the SAR-symbol setting, whether or not a product
                        // matched.
                        if (orderRating != null) {
                            orderRating.products?.let { products ->
                                val itemAdapter = fragment.ratedProductsAdapter
                                val languageWords = fragment.languageWords
                                ProductUtils.isArabicLocale()
                                itemAdapter.submitRatings(languageWords, products, fragment.settingsManager.isUsingSarSymbol)
                            }
                        }
                        fragment.binding?.invalidateAll()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // The sheet is dismissed on every path, including a null step.
                editReviewSheetFragment.dismissAllowingStateLoss()
                Unit
            }
            6 -> {
                // Kind 6 opens a WhatsApp chat with the store's contact number and a prepared
                // message. The message embeds the store name and an order id, and is passed
                // through Uri.encode, so spaces, newlines and emoji are percent-encoded while the
                // phone number is appended unencoded.
                val fragment = receiver as RatingDetailsFragment
                val storeSettingsReader = argument as StoreSettingsReader
                val whatsappContact = storeSettingsReader.whatsappContact
                val storeName = storeSettingsReader.storeName
                // The order id is sharedOrderId when it is a non-null Long, otherwise
                // fragment.getOrderId(). A non-Long sharedOrderId fails the cast.
                val sharedOrderId = fragment.sharedOrderId as Long?
                val whatsappUrl = "https://api.whatsapp.com/send?phone=" + whatsappContact + "&text=" + Uri.encode(
                    ("\u0623\u0647\u0644\u064b\u0627 \u0645\u062a\u062c\u0631 " + storeName +
                        " \ud83d\udc4b\ud83c\udffb\n\n\u0623\u062a\u0648\u0627\u0635\u0644 \u0645\u0639\u0643\u0645 \u0628\u062e\u0635\u0648\u0635 \u0637\u0644\u0628\u064a " +
                        (sharedOrderId ?: fragment.getOrderId()) +
                        " \u0645\u0646 \u0627\u0644\u0645\u062a\u062c\u0631\n\n\u0648\u0623\u0648\u062f \u0645\u0634\u0627\u0631\u0643\u062a\u0643\u0645 \u0628\u0639\u0636 \u0627\u0644\u0623\u0633\u0626\u0644\u0629 \u0623\u0648 \u0627\u0644\u0645\u0644\u0627\u062d\u0638\u0627\u062a \u0639\u0644\u0649 \u0627\u0644\u0637\u0644\u0628 \ud83d\udc47\ud83c\udffb"))
                // getPackageInfo throws NameNotFoundException when the package is not installed.
                // The VIEW intent for the link is started on both the found and the not-found
                // path. requireActivity throws IllegalStateException if the fragment is not
                // attached, and an ActivityNotFoundException from startActivity is not caught
                // here.
                try {
                    fragment.requireActivity().packageManager.getPackageInfo("com.whatsapp", 1)
                    fragment.requireActivity().startActivity(Intent("android.intent.action.VIEW", Uri.parse(whatsappUrl)))
                } catch (e: PackageManager.NameNotFoundException) {
                    fragment.requireActivity().startActivity(Intent("android.intent.action.VIEW", Uri.parse(whatsappUrl)))
                }
                Unit
            }
            7 -> {
                // Kind 7 forwards the captured prize item to the view's onPrizeClicked, if set.
                val prizeView = receiver as PrizeView
                prizeView.onPrizeClicked?.invoke(argument as LoyaltyProgram.PrizeItem)
                Unit
            }
            8 -> {
                // The deep-link navigation's options (navigation's handleDeepLink block), through
                // the public options builder: no enter or exit animation, and a pop up to the last
                // back stack entry, keeping its state, when the target graph is not an ancestor of
                // the current destination.
                val destination = receiver as NavDestination
                val navController = argument as NavController
                val navOptionsBuilder = input as NavOptionsBuilder
                // Only the enter and exit animations are set to 0 here; pop animations keep the
                // builder's values.
                navOptionsBuilder.anim {
                    enter = 0
                    exit = 0
                }
                // The pop happens only when the target is a graph and neither it nor any of its
                // parents is the current destination's parent. For example, if the current
                // destination sits directly inside that graph, no pop is added.
                if (destination is NavGraph && destination.hierarchy.none { it == navController.currentDestination?.parent }) {
                    // last() throws NoSuchElementException if the current back stack is empty.
                    val popUpToId = navController.currentBackStack.value.last().destination.id
                    navOptionsBuilder.popUpTo(popUpToId) { saveState = true }
                }
                Unit
            }
            9 -> {
                // Kind 9 sends one back stack entry through the given navigator with the given
                // options and no extras. It returns the entry to record for where the navigator
                // actually went.
                val navigator = receiver as Navigator<NavDestination>
                val navOptions = argument as NavOptions?
                val backStackEntry = input as NavBackStackEntry
                val destination = backStackEntry.destination
                var result: Any? = null
                // The result stays null when the navigator returns null.
                val navigatedDestination = navigator.navigate(destination, backStackEntry.arguments, navOptions, null)
                if (navigatedDestination != null) {
                    // If the navigator stayed on the requested destination, the same entry is
                    // reused. Otherwise a new entry is created from the navigator's state for the
                    // returned destination, with that destination's default arguments merged into
                    // the original arguments.
                    result = if (navigatedDestination == destination) {
                        backStackEntry
                    } else {
                        NavigatorAccess.getState(navigator).createBackStackEntry(navigatedDestination, navigatedDestination.addInDefaultArgs(backStackEntry.arguments))
                    }
                }
                result
            }
            10 -> {
                // Kind 10 removes one image, given as the input string, from a product's review
                // feedback. remove drops only the first equal entry and does nothing if the image
                // is absent.
                val productModel = receiver as OrderDetailsRating.RatingProductModel
                val editReviewSheetFragment = argument as EditReviewSheetFragment
                val removedImage = input as String
                val feedback = productModel.feedback
                feedback?.images?.remove(removedImage)
                val imageAdapter = editReviewSheetFragment.imageAdapter
                val feedback2 = productModel.feedback
                // The adapter is refreshed with the remaining images, or with an empty list when
                // the feedback or its image list is null.
                val images = feedback2?.images ?: ArrayList()
                imageAdapter.submitImages(images, editReviewSheetFragment.languageWords)
                editReviewSheetFragment.binding?.partOne?.imageList?.let { imagesView ->
                    val feedback3 = productModel.feedback
                    // The image row is hidden only when feedback exists and its image list is
                    // empty. A null feedback or a null list keeps the row visible; for example,
                    // removing the last of one image hides it.
                    imagesView.visibility = if (feedback3 != null && feedback3.images?.size == 0) View.GONE else View.VISIBLE
                }
                val feedback4 = productModel.feedback
                // The sheet is told the new image count. This is null when the feedback or its
                // list is null.
                editReviewSheetFragment.onImagesSelected(feedback4?.images?.size)
                Unit
            }
            11 -> {
                // kotlinx's HandlerContext delay was cancelled: its resume task leaves the handler.
                @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
                val handler = (receiver as kotlinx.coroutines.android.HandlerContext).handler
                // removeCallbacks drops any still-pending posts of that runnable from the handler.
                // It does nothing if the runnable has already run.
                handler.removeCallbacks(argument as Runnable)
                Unit
            }
            12 -> {
                // The nav host's closing effect: on dispose every visible entry ends its transition.
                val visibleEntries = receiver as State<List<NavBackStackEntry>>
                val composeNavigator = argument as ComposeNavigator
                // The returned result reads visibleEntries.value when it is disposed, not when it
                // is created, so it completes the transitions of the entries visible at that
                // moment.
                object : DisposableEffectResult {
                    override fun dispose() {
                        visibleEntries.value.forEach { composeNavigator.onTransitionComplete(it) }
                    }
                }
            }
            13 -> {
                // The nav host's lifecycle effect: the controller follows the given owner, and
                // nothing is undone on dispose.
                val navController = receiver as NavHostController
                navController.setLifecycleOwner(argument as LifecycleOwner)
                object : DisposableEffectResult {
                    override fun dispose() {}
                }
            }
            14 -> {
                // Kind 14 delivers a value to the observer only once per pending flag.
                // compareAndSet lets exactly one caller turn the flag from true to false, and
                // later calls skip the observer until the flag is set to true again.
                val singleLiveEvent = receiver as SingleLiveEvent<*>
                val observer = argument as Observer<Any?>
                if ((singleLiveEvent.state as AtomicBoolean).compareAndSet(true, false)) {
                    observer.onChanged(input)
                }
                Unit
            }
            15 -> {
                // Kind 15 passes the captured product to the holder's onHistoryClick, if set.
                val holder = receiver as CallbackHolder
                val product = argument as BaseProduct
                holder.onHistoryClick?.invoke(product)
                Unit
            }
            16 -> {
                // Kind 16 passes the captured string to the adapter's onItemClicked, treated as a
                // String callback, and does nothing when that callback is null.
                val adapter = receiver as MultiTypeAdapter
                val data = argument as String
                (adapter.onItemClicked as ((String) -> Unit)?)?.invoke(data)
                Unit
            }
            17 -> {
                // Kind 17 marks the search as active before running the search with the input
                // text, so the state callback fires first.
                val onSearchStateChanged = receiver as (Boolean) -> Unit
                val onSearch = argument as (String) -> Unit
                val text = input as String
                onSearchStateChanged(true)
                onSearch(text)
                Unit
            }
            18 -> {
                // Kind 18 forwards the captured notification to the adapter's clickListener, if
                // set.
                val notificationsAdapter = receiver as NotificationsAdapter
                val notification = argument as Notification
                notificationsAdapter.clickListener?.invoke(notification)
                Unit
            }
            19 -> {
                val selectLanguageViewModel = receiver as SelectLanguageViewModel
                val supported = argument as SchemaModel.Supported
                val languageWords = input as LanguageWords
                // The save runs in viewModelScope, so it is cancelled if the view model is cleared
                // before it finishes.
                selectLanguageViewModel.viewModelScope.launch { SaveLanguageWordsAction(selectLanguageViewModel, languageWords, supported).execute() }
                Unit
            }
            20 -> {
                // The survey's "other" answer text change, a private lambda of the library's
                // multiple-choice question, reached by reflection.
                callSurveyLambda(receiver as Answer, argument as Function1<*, *>, input as String)
            }
            21 -> {
                // Kind 21 applies the store dialog's fields, then hides the dialog and starts
                // loading the store.
                val binding = receiver as DialogStoreUrlBinding
                val splashFragment = argument as SplashFragment
                val environmentInput = binding.environmentInput
                val storeIdInput = binding.storeIdInput
                val extraConfigInput = binding.extraConfigInput
                if (environmentInput.text.toString().length > 0) {
                    // A non-empty environment replaces AppStyleConfig.baseUrl with an address
                    // whose host starts with "web-" followed by the typed text. An empty field
                    // keeps the previous base URL.
                    AppStyleConfig.baseUrl = "https://web-" + binding.environmentInput.text + ".shop-platform.example/api/v1/"
                }
                if (extraConfigInput.text.toString().length > 0) {
                    // A non-empty extra config replaces AppStyleConfig.extraConfig as typed; an
                    // empty field leaves it unchanged.
                    AppStyleConfig.extraConfig = extraConfigInput.text.toString()
                }
                if ((storeIdInput.text.toString()).isNumeric()) {
                    val splashViewModel = splashFragment.viewModel
                    val storeId = storeIdInput.text.toString().toLong()
                    // Only when isNumeric accepts the store id is it parsed and passed, with null
                    // and code 5, to the splash task launched in viewModelScope. launch returns at
                    // once, so the fetch calls below do not wait for that task.
                    splashViewModel.viewModelScope.launch(block = SplashTask(splashViewModel, storeId, null, 5) as suspend CoroutineScope.() -> Unit)
                }
                binding.root.visibility = View.GONE
                // With a scope already set, only fetchStoreData runs. Otherwise refreshStore is
                // called before fetchStore.
                if (splashFragment.settingsManager.hasScope) {
                    splashFragment.viewModel.fetchStoreData()
                } else {
                    splashFragment.viewModel.refreshStore()
                    splashFragment.viewModel.fetchStore()
                }
                Unit
            }
            22 -> {
                // Kind 22 hands the captured scope list, possibly null, and the input string to
                // the view model's handelThePayLoad.
                val splashViewModel = receiver as SplashViewModel
                splashViewModel.handelThePayLoad(argument as ArrayList<StoreScope>?, input as String)
                Unit
            }
            23 -> {
                // Kind 23 handles a successful comment send. It shows the response's message,
                // which may be null, and then reloads the comments for the captured entity id.
                val allCommentsViewModel = receiver as AllCommentsViewModel
                val entityId = argument as String
                val responseModel = input as ResponseModel<*>
                val sendCommentResponse = responseModel.data as SendCommentResponse?
                allCommentsViewModel.launchAction(ShowSuccessMessageEvent(sendCommentResponse?.message))
                allCommentsViewModel.loadStoreComments(entityId)
                Unit
            }
            24 -> {
                val orderCodeView = receiver as OrderCodeView
                val code = argument as OrderProduct.Code
                // Kind 24 passes the product code to the copy callback, using an empty string when
                // the code is null.
                orderCodeView.onCopyToClipboardClick?.invoke(code.code.orEmpty())
                Unit
            }
            25 -> {
                // Kind 25 sends a comment from the sheet's input cell. The keyboard is hidden
                // first. The sheet's source type ordinal then picks editComment for ordinal 0, an
                // addComment flow handled by AllCommentsResultHandler with code 4 for ordinal 1,
                // and postComment for any other ordinal.
                val sendCommentCell = receiver as SendCommentCell
                val allCommentsSheetFragment = argument as AllCommentsSheetFragment
                val commentText = input as String
                KeyboardUtils.hideKeyboard(sendCommentCell.binding.commentInput)
                when (allCommentsSheetFragment.sourceType.ordinal) {
                    0 -> {
                        // The safe cast yields null when entityId is not a Long, so no request is
                        // made, but the cell is still reset below.
                        val entityId = allCommentsSheetFragment.entityId as? Long
                        if (entityId != null) {
                            allCommentsSheetFragment.viewModel.editComment(commentText, entityId, allCommentsSheetFragment.sortBy)
                        }
                    }
                    1 -> {
                        val entityId = allCommentsSheetFragment.entityId as? Long
                        if (entityId != null) {
                            val allCommentsViewModel = allCommentsSheetFragment.viewModel
                            allCommentsViewModel.collectFlowInScope(allCommentsViewModel.storeRepository.addComment(entityId, commentText), null, null, AllCommentsResultHandler(allCommentsViewModel, 4))
                        }
                    }
                    else -> {
                        // This path needs a String entity id. Any other type silently skips the
                        // request.
                        val entityId = allCommentsSheetFragment.entityId as? String
                        if (entityId != null) {
                            allCommentsSheetFragment.viewModel.postComment(entityId, commentText)
                        }
                    }
                }
                // After any path the cell gets a new sign-click action from the sheet with code 7
                // and is reset through setData(false).
                sendCommentCell.argOnSignClick = SignClickAction(allCommentsSheetFragment, 7)
                sendCommentCell.setData(false)
                Unit
            }
            26 -> {
                // Kind 26 mirrors kind 25 for the other comment cell type. The only difference is
                // the sign-click action, which is built with code 6.
                val sendCommentLaverneCell = receiver as SendCommentLaverneCell
                val allCommentsSheetFragment = argument as AllCommentsSheetFragment
                val commentText = input as String
                KeyboardUtils.hideKeyboard(sendCommentLaverneCell.binding.commentInput)
                when (allCommentsSheetFragment.sourceType.ordinal) {
                    0 -> {
                        val entityId = allCommentsSheetFragment.entityId as? Long
                        if (entityId != null) {
                            allCommentsSheetFragment.viewModel.editComment(commentText, entityId, allCommentsSheetFragment.sortBy)
                        }
                    }
                    1 -> {
                        val entityId = allCommentsSheetFragment.entityId as? Long
                        if (entityId != null) {
                            val allCommentsViewModel = allCommentsSheetFragment.viewModel
                            allCommentsViewModel.collectFlowInScope(allCommentsViewModel.storeRepository.addComment(entityId, commentText), null, null, AllCommentsResultHandler(allCommentsViewModel, 4))
                        }
                    }
                    else -> {
                        val entityId = allCommentsSheetFragment.entityId as? String
                        if (entityId != null) {
                            allCommentsSheetFragment.viewModel.postComment(entityId, commentText)
                        }
                    }
                }
                // As in kind 25, the cell is reset even when no request was sent.
                sendCommentLaverneCell.argOnSignClick = SignClickAction(allCommentsSheetFragment, 6)
                sendCommentLaverneCell.setData(false)
                Unit
            }
            27 -> {
                // Kind 27 forwards the captured order to the adapter's onOrderClick, if set.
                val orderAdapter = receiver as OrderAdapter
                val order = argument as Order
                orderAdapter.onOrderClick?.invoke(order)
                Unit
            }
            28 -> {
                // Kind 28 shows a gift-card redeem result. It opens a success sheet with the
                // redeemed amount, updates the balance text and adds the new transaction to the
                // list.
                val walletFragment = receiver as WalletFragment
                val binding = argument as WalletBinding
                val giftCardResponse = input as GiftCardResponse
                val amount = giftCardResponse.data.amount
                // Only digits and dots are kept, dots at either end are trimmed, and the rest is
                // parsed. A null amount or an unparsable result gives 0.0. For example, "SAR
                // 1,250.50" becomes "1250.50", which is 1250.5, and ".5." becomes 5.0, but
                // "1.250.50" fails to parse and gives 0.0.
                val parseDouble = if (amount != null) {
                    val sb = StringBuilder()
                    for (c in amount) {
                        if (Character.isDigit(c) || c == '.') {
                            sb.append(c)
                        }
                    }
                    sb.toString().replace(",", "").trim('.').toDoubleOrNull() ?: 0.0
                } else {
                    0.0
                }
                val successSheet = GiftCardRedeemSuccessSheetFragment()
                // The formatted amount reaches the sheet as its "value" argument, set before show
                // so the sheet can read it when created.
                val giftAmount = ProductUtils.formatCurrency(parseDouble, walletFragment.currency, 6)
                successSheet.arguments = bundleOf(Pair("value", giftAmount))
                // The sheet's dismiss action closes the sheet itself.
                successSheet.onDone = { successSheet.dismiss() }
                successSheet.show(walletFragment.childFragmentManager, "GiftCardRedeemSuccessSheetFragment")
                val balanceText = binding.balanceText
                // The balance shown is the response's balance, not the old balance plus the
                // amount. The icon font is applied after the text is set.
                balanceText.text = ProductUtils.formatCurrency(giftCardResponse.balance, walletFragment.currency, 6)
                balanceText.applyIconFont(balanceText.context)
                val transactionsAdapter = walletFragment.transactionsAdapter
                val transaction = giftCardResponse.data
                // The transaction is inserted at the top first, then notifyItemInserted(0) tells
                // the adapter only that one row was added.
                transactionsAdapter.transactions.add(0, transaction)
                transactionsAdapter.notifyItemInserted(0)
                Unit
            }
            else -> {
                // okhttp's editor sink failed (input is the IOException): the editor is detached
                // under the cache's lock.
                synchronized(receiver as DiskLruCache) {
                    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
                    (argument as DiskLruCache.Editor).detach()
                }
                Unit
            }
        }
    }

    /**
     * Loads the survey library's multiple-choice class by name, finds the private static method
     * taking an Answer, a Function1 and a String, makes it accessible and invokes it with a null
     * receiver. If the class or that exact method is missing, forName or getDeclaredMethod throws.
     * Exceptions thrown inside the method arrive wrapped in InvocationTargetException.
     */
    private fun callSurveyLambda(answer: Answer, onAnswer: Function1<*, *>, text: String): Any? {
        val owner = Class.forName("io.intercom.android.sdk.survey.ui.questiontype.choice.MultipleChoiceQuestionKt")
        val method = owner.getDeclaredMethod(
            "MultipleChoiceQuestion\$lambda\$8\$lambda\$7\$lambda\$6\$lambda\$5",
            Answer::class.java,
            Function1::class.java,
            String::class.java,
        )
        method.isAccessible = true
        return method.invoke(null, answer, onAnswer, text)
    }
}
