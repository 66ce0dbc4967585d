/*
 * Runs one of thirty callback bodies, chosen by the fixed branch number, over three captured
 * values and the call's argument p, each cast to the types that branch expects. The bodies cover
 * add-to-cart and notify-me clicks on product cells, bottom-sheet results, home section states and
 * show-all clicks, ad routing, navigation lifecycle hooks, Intercom screen lambdas, rebuilding a
 * request after a token refresh, and analytics events. The file-level suppression lets the code
 * read members that are not normally visible, such as registries, savedStates, pendingOps and
 * fragmentViewObserver, which the private extensions at the bottom expose. A captured value of the
 * wrong type throws ClassCastException when it is cast. Every branch returns Unit except 9 and 18,
 * which return a CollectionLambda, and 20 to 24, which return the reflective result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cart.holder

import app.callbacks.SuspendBlock

import app.tracking2.AnalyticsEvent

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator

import callbacks.ViewModelCallback

import app.products.category.ProductsCategoryArguments

import coil.compose.AsyncImagePainter

import com.google.gson.JsonObject
import com.elmerio.R
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.ralbeZaFragment.views.AppAdsView
import com.elmerio.features.menuTheme.branches.BranchesFragment
import com.elmerio.features.menuTheme.branches.EditOrRemoverBranchBottomSheetFragment
import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramFragment
import com.elmerio.features.store.loyaltyProgram.subControllers.HowToEarnPointsSheetFragment
import com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.features.store.productOptions.ProductOptionSheetFragment
import com.elmerio.features.store.productOptions.subControllers.SelectColorBottomSheetFragment
import com.elmerio.features.store.productOptions.subControllers.SelectOptionBottomSheetFragment
import com.elmerio.models.AdModel
import com.elmerio.models.AuthAuthenticator
import com.elmerio.models.BaseProduct
import com.elmerio.models.Branch
import com.elmerio.models.CartModel
import com.elmerio.models.HomePageModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.LegacyHomePageModel
import com.elmerio.models.LoyaltyProgram
import com.elmerio.models.ProductsCategory
import com.elmerio.views.widgets.ElmerioIcons
import com.elmerio.views.widgets.ElmerioTextWithIconView

import coroutines.CoroutineLauncher

import app.ui.binding.BaseCartOptionsBinding
import app.ui.binding.ProductDetailsAppBarBinding

import app.lambda.CollectionLambda

import flows.FlowMapper

import app.home.sections.ProductsCarouselViewHolder
import homesections.ProductsCarouselWhenMappings
import app.home.sections.ProductsSectionViewHolder
import homesections.ProductsSectionWhenMappings

import io.intercom.android.sdk.m5.conversation.ConversationViewModel
import io.intercom.android.sdk.m5.conversation.states.AttributeData
import io.intercom.android.sdk.m5.home.data.SpaceItemType
import io.intercom.android.sdk.survey.ui.models.Answer

import kotlin.jvm.internal.Ref

import androidx.compose.foundation.lazy.LazyListScope as ListScope

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

import androidx.navigation.NavBackStackEntry as CartItemEntry

import androidx.navigation.compose.DialogNavigator as CartStore

import app.auth3.CacheKey as RequestSource

import okhttp3.Request
import okhttp3.Response

import app.productcell.AddToCartIconHolderLambda
import app.productcell.AddToCartIconPresenterLambda
import app.productcell.AddToCartTextHolderLambda
import app.productcell.AddToCartTextPresenterLambda
import app.productcell.ProductCellView
import app.productcell.ProductCellView2

import app.ui.productdetails.ProductDetailsContext

import app.productoptions.CheckBoxOptionValue
import app.productoptions.CheckBoxOptionsViewHolder

import repository.RepositoryCall
import app.flow4.SuspendTaskLambda

import requestflow.SuspendFlow

import androidx.compose.runtime.DisposableEffectScope as EffectScope
import androidx.compose.runtime.MutableState as MutableValue
import runtime.SafeRequestLambda
import androidx.compose.runtime.State as ScreenState

import androidx.compose.runtime.snapshots.SnapshotStateList as ItemCollection

import androidx.compose.runtime.saveable.SaveableStateRegistry as XhrLoading
import androidx.compose.runtime.saveable.SaveableStateHolderImpl as XhrStoreHolder

import analytics.ProductAnalyticsTracker

import app.util4.AppStyleConfig
import app.util4.ProductUtils
import app.util4.getSymbolFromConfig
import app.util4.openUrl
import app.util4.shareText
import app.util4.joinSelectedOptionNames
import app.util4.animateViewHeight

// Several small callbacks share this class; [branch] picks the one to run.
@Suppress("UNCHECKED_CAST", "unused")
class CallbackDispatcher(
    val first: Any?, val second: Any?, val third: Any?,
    val branch: Int,
) : Function1<Any?, Any> {
    /**
     * The branch number is fixed at construction, so an instance runs the same body on every call.
     * Only branches 8, 11, 12, 15, 17, 19 to 28 and the fallback read p; the others ignore it.
     */
    override fun invoke(p: Any?): Any {
        when (branch) {
            0 -> {
                val holder = first as CartItemViewHolder
                val product = second as BaseProduct
                val notify = third as BaseProduct.AvailabilityNotify
                // The holder's listener is cast to a (Long, AvailabilityNotify) handler, and a
                // null listener skips the call. A product without a productId reports 0, so a null
                // id becomes listener(0, notify).
                val listener = holder.onUploadClick as ((Long, BaseProduct.AvailabilityNotify) -> Unit)?

                listener?.invoke(product.productId ?: 0L, notify)
                return Unit
            }

            1 -> {
                val ref: ProductCellView = first as ProductCellView
                val product: BaseProduct = second as BaseProduct
                val view: ElmerioTextWithIconView = third as ElmerioTextWithIconView
                // The add-to-cart text press runs as AddToCartTextHolderLambda in the cell's own
                // coroutineScope. This call returns at once, and the work's lifetime follows that
                // scope, not this call.
                CoroutineLauncher.launch(
                    ref.coroutineScope,
                    null,
                    null,
                    AddToCartTextHolderLambda(ref, product, view, null),
                    3,
                );
                return Unit
            }

            2 -> {
                val ref: ProductCellView = first as ProductCellView
                val product: BaseProduct = second as BaseProduct
                val view: ElmerioIcons = third as ElmerioIcons;
                // This is the icon form of branch 1. It runs AddToCartIconHolderLambda in the same
                // cell scope and returns without waiting.
                CoroutineLauncher.launch(
                    ref.coroutineScope,
                    null,
                    null,
                    AddToCartIconHolderLambda(ref, product, view, null),
                    3,
                );
                return Unit
            }

            3 -> {
                val ref: ProductCellView = first as ProductCellView
                val product: BaseProduct = second as BaseProduct
                val view: BaseProduct.AvailabilityNotify = third as BaseProduct.AvailabilityNotify;
                // Unlike branch 0, the product id is force-unwrapped, so a product with a null id
                // throws before the handler runs. A null argOnNotifyMeClick skips the call.
                ref.argOnNotifyMeClick?.invoke(product.id!!, view)
                return Unit
            }

            4 -> {
                val ref: ProductCellView2 = first as ProductCellView2
                val product: BaseProduct = second as BaseProduct
                val view: ElmerioTextWithIconView = third as ElmerioTextWithIconView;
                // This is the same text flow as branch 1, for ProductCellView2, whose scope is
                // named scope.
                CoroutineLauncher.launch(
                    ref.scope,
                    null,
                    null,
                    AddToCartTextPresenterLambda(ref, product, view, null),
                    3,
                );
                return Unit
            }

            5 -> {
                val ref: ProductCellView2 = first as ProductCellView2
                val product: BaseProduct = second as BaseProduct
                val view: ElmerioIcons = third as ElmerioIcons;
                // This is the same icon flow as branch 2, for ProductCellView2.
                CoroutineLauncher.launch(
                    ref.scope,
                    null,
                    null,
                    AddToCartIconPresenterLambda(ref, product, view, null),
                    3,
                );
                return Unit
            }

            6 -> {
                val ref: ProductCellView2 = first as ProductCellView2
                val product: BaseProduct = second as BaseProduct
                val view: BaseProduct.AvailabilityNotify = third as BaseProduct.AvailabilityNotify;
                // As in branch 3, a null product id throws before the notify handler is reached.
                ref.argOnNotifyMeClick?.invoke(product.id!!, view)
                return Unit
            }

            7 -> {
                val ref: ProductDetailsContext = first as ProductDetailsContext
                val product: BaseProduct = second as BaseProduct
                val binding: ProductDetailsAppBarBinding = third as ProductDetailsAppBarBinding;
                // Analytics run first: the generic share event, then the product event tagged with
                // the context's sourceTag. A share is therefore logged even when the product has
                // no url and no share sheet opens.
                val analyticsEvents = ref.analyticsEvents
                analyticsEvents.logEvent2("share_product")
                analyticsEvents.trackProductShared(product, ref.sourceTag)
                // The share title is the "share" entry of the products page words. A missing entry
                // is passed on as null.
                product.url?.let { url ->
                    binding.root.context.shareText(url, ref.languageWords.pages.products["share"] as String?)
                }
                return Unit
            }

            8 -> {
                val ref: ProductOptionSheetFragment = first as ProductOptionSheetFragment
                val option: Long? = second as Long?
                val selected: SelectColorBottomSheetFragment = third as SelectColorBottomSheetFragment
                // p is the picked colour, and second is the id of the option it belongs to, which
                // may be null.
                val color: String = p as String;
                // The fragment's binding must be non-null and a BaseCartOptionsBinding. Otherwise
                // this throws before the colour is set or the sheet closes.
                val optionValue: BaseCartOptionsBinding = ref.binding!! as BaseCartOptionsBinding;
                optionValue.optionsView.setColor(color, option)
                // dismissAllowingStateLoss lets the sheet close even after the host has saved its
                // state.
                selected.dismissAllowingStateLoss();
                return Unit
            }

            9 -> {
                // Branch 9 registers the save registry third under the key second in the holder's
                // registry map.
                val cache = first as XhrStoreHolder
                val callback = third as XhrLoading
                val store = cache.store
                // Keys must be unique. A key that is already registered throws, for example when
                // two children use the same key, and nothing is changed.
                if (store.containsKey(second))
                    throw IllegalArgumentException("Key $second was used multiple times ")
                // The key's earlier saved state is removed before the registry is stored, so after
                // this call the key remains only in the registry map.
                cache.cache.remove(second)
                store.set(second, callback)
                // The result is a CollectionLambda built with branch 1 over the same holder, key
                // and registry, for the caller to run later.
                return CollectionLambda(cache, second, callback, 1)
            }

            10 -> {
                val ref: AppAdsView = first as AppAdsView
                val binding: LinearLayoutCompat? = second as LinearLayoutCompat?
                val view: AdModel = third as AdModel
                // The ad work runs as SuspendBlock branch 10, with the ad view itself used as the
                // coroutine scope. onAdsShown fires right after the launch and does not wait for
                // that work.
                CoroutineLauncher.launch(
                    ref,
                    null,
                    null,
                    SuspendBlock(ref, view, null, 10),
                    3,
                );
                val handler = ref.onAdsShown
                handler?.invoke()
                // second must be non-null here. A null layout throws after onAdsShown has already
                // run.
                binding!!.animateViewHeight()
                return Unit
            }

            11 -> {
                val ref: CheckBoxOptionsViewHolder = first as CheckBoxOptionsViewHolder
                val option: LanguageWords = second as LanguageWords
                val view: SelectOptionBottomSheetFragment = third as SelectOptionBottomSheetFragment;
                // items is the holder's own option list. p is the list of checked values returned
                // by the sheet.
                val items = ref.optionValues;
                (p as ArrayList<CheckBoxOptionValue>).forEach { selected ->
                    val option = items.firstOrNull { it.id == selected.optionValue.id }
                    // Each returned value is matched to a holder option by optionValue id, and
                    // unmatched values are ignored. A null isChecked counts as false. For example,
                    // id 5 checked and id 7 unchecked leaves option 5 selected and option 7
                    // cleared. Holder options the sheet did not return keep their flag.
                    option?.isSelected = selected.isChecked == true
                }
                // The section listener receives the raw list from the sheet, not the updated
                // holder options.
                ref.onSectionChange?.invoke(p)
                // The label joins only the selected options' names, using the language words from
                // second.
                ref.binding.tvSelectOptionName.text = joinSelectedOptionNames(ArrayList(items.filter { it.isSelected }), option)
                view.dismissAllowingStateLoss()
                return Unit
            }

            12 -> {
                val ref: ProductsSectionViewHolder = first as ProductsSectionViewHolder
                val source: HomePageModel = second as HomePageModel
                val item: LanguageWords = third as LanguageWords
                // p is the section's latest state. second, the section the holder was bound with,
                // is used only to show the loading shimmer.
                val productsSection: HomePageModel = p as HomePageModel;
                val status = productsSection.status
                when (status) {
                    HomePageModel.SectionStatus.SHIMMER -> {
                        ref.showLoading(source)
                    }
                    HomePageModel.SectionStatus.LOADED -> {
                        ref.bindProducts(productsSection)
                    }
                    HomePageModel.SectionStatus.ERROR -> {
                        // On error, the shimmer is hidden and its animation stopped, and the list
                        // and "show all" are hidden. The error view is then shown with the words
                        // from third. Its retry action reconfigures using the failed section.
                        val binding = ref.binding;
                        val shimmer = binding.viewShimmerProducts
                        val retryButton = binding.viewProductLoadError
                        shimmer.visibility = View.GONE
                        shimmer.binding.shimmerFrameLayout.stopShimmer()
                        binding.rvProducts.visibility = View.GONE
                        binding.tvShowAll.visibility = View.GONE
                        retryButton.visibility = View.VISIBLE
                        retryButton.setupErrorUI(item)
                        retryButton.setRetryButtonAction { ref.configureProducts(productsSection) }
                    }
                    HomePageModel.SectionStatus.EMPTY -> {
                        // The empty and switch cases report the holder's absolute adapter
                        // position, so the listener can act on that row. A null listener skips the
                        // call.
                        ref.emptyStateCallback?.invoke(ref.absoluteAdapterPosition)
                    }
                    HomePageModel.SectionStatus.SWITCH -> {
                        ref.selectionListener?.invoke(productsSection, ref.absoluteAdapterPosition)
                    }
                    else -> Unit
                }
                return Unit
            }

            13 -> {
                val source = first as HomePageModel.ProductsObject?
                val ref = second as ProductsSectionViewHolder
                val section = third as HomePageModel
                val productsType = source?.source
                // The type index comes from ProductsSectionWhenMappings, looked up by the
                // ProductsType ordinal. A null source or type gives -1. Index 1 opens
                // LatestProducts, index 2 opens MostSales, and anything else, including -1, opens
                // the product list with the adapter's sourceId.
                val typeIndex = if (productsType == null) -1
                else ProductsSectionWhenMappings.`$SwitchMap$com$elmerio$models$BaseProduct$ProductsType`[productsType.ordinal]
                when (typeIndex) {
                    1 -> {
                        section.let {
                            ref.onCategoryClick?.invoke(
                                null, LegacyHomePageModel.ShowAllTypes.LatestProducts,
                                it.title
                            );
                        }
                    }
                    2 -> {
                        section.let {
                            ref.onCategoryClick?.invoke(
                                null, LegacyHomePageModel.ShowAllTypes.MostSales,
                                it.title
                            );
                        }
                    }
                    else -> {
                        section.let {
                            ref.onProductListClick?.invoke(
                                ref.productsAdapter.sourceId,
                                it.title
                            );
                        }
                    }
                }
                return Unit
            }

            14 -> {
                val ref = first as ProductsCarouselViewHolder
                val source = second as HomePageModel.ProductsObject?
                val section = third as HomePageModel
                val productsType = source?.source
                val typeIndex = if (productsType == null) -1
                else ProductsCarouselWhenMappings.`$SwitchMap$com$elmerio$models$BaseProduct$ProductsType`[productsType.ordinal]
                when (typeIndex) {
                    1 -> {
                        section.let {
                            ref.onCategoryClick?.invoke(
                                null, LegacyHomePageModel.ShowAllTypes.LatestProducts,
                                it.title
                            );
                        }
                    }
                    2 -> {
                        section.let {
                            ref.onCategoryClick?.invoke(
                                null, LegacyHomePageModel.ShowAllTypes.MostSales,
                                it.title
                            );
                        }
                    }
                    3 -> {
                        section.let {
                            // Case 3 opens the product list with the adapter's sourceValue rather
                            // than a sourceId.
                            ref.onProductListClick?.invoke(
                                ref.productsAdapter.sourceValue,
                                section.title
                            );
                        }
                    }
                    4 -> {
                        // Case 4 opens a Category listing. The id is lastScrollTime when that is
                        // set, otherwise the first of the source's productSourceValue, turned into
                        // a string.
                        section.let { callback ->
                            ref.onCategoryClick?.invoke(
                                (ref.lastScrollTime
                                    ?: source?.productSourceValue?.let { it.firstOrNull() }).toString(),
                                LegacyHomePageModel.ShowAllTypes.Category, callback.title
                            );
                        }
                    }
                    else -> {
                        section.let {
                            // Any other index passes neither an id nor a show-all type, only the
                            // section title.
                            ref.onCategoryClick?.invoke(
                                null, null,
                                it.title
                            )
                        }
                    }
                }
                return Unit
            }

            15 -> {
                val ref: BranchesFragment = first as BranchesFragment
                val result: Branch = second as Branch
                val data: EditOrRemoverBranchBottomSheetFragment =
                    third as EditOrRemoverBranchBottomSheetFragment;
                // When p is true, the branch is stored as pickupBranch before the location
                // permission request starts, and then the sheet closes.
                if (p as Boolean) {
                    ref.pickupBranch = result
                    ref.permissionLauncher.launch(ref.locationPermissions)
                    data.dismissAllowingStateLoss()
                } else {
                    // When p is false, the request runs only for a branch with an id. With a null
                    // id nothing runs, and the sheet stays open.
                    result.id?.toLong()?.let { branchId ->
                        val viewModel = ref.viewModel
                        val repository = viewModel.repository
                        // RepositoryCall branch 3 holds the repository and id. SafeRequestLambda
                        // branch 9 wraps it with the MyAddress source over apiHandler, and
                        // SuspendFlow turns that into a flow. FlowMapper branch 1 maps the flow,
                        // and the view model collects it with ViewModelCallback branch 3 as the
                        // success handler.
                        val request = RepositoryCall(repository, branchId, null, 3)
                        val flow = SuspendFlow(
                            SafeRequestLambda(repository.apiHandler, RequestSource.MyAddress, request, null, 9)
                        )
                        viewModel.collectFlowInScope(
                            FlowMapper(flow, 1),
                            onSuccess = ViewModelCallback(viewModel, 3)
                        )
                        data.dismissAllowingStateLoss()
                    }
                }
                return Unit
            }

            16 -> {
                val fragment = first as LoyaltyProgramFragment
                val result = second as LoyaltyProgram.Point
                val bottomSheetFragment = third as HowToEarnPointsSheetFragment;
                // The chosen point goes to the adapter's action listener, if one is set.
                fragment.productsAdapter.actionListener?.invoke(result)
                // This uses plain dismiss, unlike the other sheets here. On Android, plain dismiss
                // is not meant to run after the host has saved its state.
                bottomSheetFragment.dismiss();
                return Unit
            }

            17 -> {
                val onLoading = first as Function1<AsyncImagePainter.State, Unit>?
                val onSuccess = second as Function1<AsyncImagePainter.State, Unit>?
                val onError = third as Function1<AsyncImagePainter.State, Unit>?
                val imageState = p as AsyncImagePainter.State;
                // Loading, Success and Error each go to their own optional handler. Empty is
                // ignored, and any other state type throws NoWhenBranchMatchedException.
                if (imageState is AsyncImagePainter.State.Loading) {
                    onLoading?.invoke(imageState)
                } else if (imageState is AsyncImagePainter.State.Success) {
                    onSuccess?.invoke(imageState)
                } else if (imageState is AsyncImagePainter.State.Error) {
                    onError?.invoke(imageState)
                } else if (imageState !is AsyncImagePainter.State.Empty) {
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }

            18 -> {
                val items = first as ItemCollection<CartItemEntry>
                val item = second as CartItemEntry
                val store = third as CartStore
                // The entry is appended to the snapshot list, and Compose readers of that list see
                // the change.
                items.add(item);
                // The result is a CollectionLambda built with branch 3 over the dialog navigator,
                // the entry and the list, for the caller to run later.
                return CollectionLambda(store, item, items, 3)
            }

            19 -> {
                val ref: FragmentNavigator = first as FragmentNavigator
                val fragment: Fragment = second as Fragment
                val item: CartItemEntry = third as CartItemEntry;
                // hasTag is true when any pending operation's first value equals the fragment's
                // tag.
                val hasTag = ref.pendingOps.any { it.first == fragment.tag }
                // The observer is attached only when p is non-null, the fragment has no pending
                // operation, and its view lifecycle is at least CREATED. Otherwise nothing
                // happens.
                if (p != null && !hasTag) {
                    val lifecycle = fragment.viewLifecycleOwner.lifecycle
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED))
                        // The observer comes from the navigator's view observer factory, which is
                        // given this back-stack entry.
                        lifecycle.addObserver(ref.i.invoke(item) as LifecycleObserver)
                }
                return Unit
            }

            20 -> {
                // Branches 20 to 24 pass the three captured values, then p, in the order the
                // target function takes them, and return its result unchanged.
                return invokePrivate("io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterCollectionDetailsScreenKt", "HelpCenterCollectionDetailsScreen\$lambda\$4\$lambda\$3",
                    first as ScreenState<*>,
                    second as Function1<Any?, Unit>,
                    third as Function1<Any?, Unit>,
                    p as ListScope
                )
            }

            21 -> {
                return invokePrivate("io.intercom.android.sdk.m5.home.ui.HomeContentScreenKt", "HomeContentScreen\$lambda\$19\$lambda\$18\$lambda\$15\$lambda\$14",
                    first as Function0<Unit>,
                    second as Function0<Unit>,
                    third as Function0<Unit>,
                    p as SpaceItemType
                )
            }

            22 -> {
                return invokePrivate("io.intercom.android.sdk.m5.navigation.ConversationDestinationKt", "getConversationViewModel\$lambda\$13\$lambda\$12",
                    first as LifecycleOwner,
                    second as ConversationViewModel,
                    third as Context,
                    p as EffectScope
                );
            }

            23 -> {
                return invokePrivate("io.intercom.android.sdk.survey.ui.questiontype.choice.MultipleChoiceQuestionKt", "MultipleChoiceQuestion\$lambda\$8\$lambda\$7\$lambda\$2\$lambda\$1\$lambda\$0",
                    first as Answer,
                    second as Function1<Any?, Unit>,
                    third as String,
                    p as String
                )
            }

            24 -> {
                return invokePrivate("io.intercom.android.sdk.views.compose.TextAttributeCollectorKt", "TextAttributeCollector\$lambda\$13\$lambda\$12",
                    first as AttributeData,
                    second as MutableValue<*>,
                    third as MutableValue<*>,
                    p as String
                )
            }

            25 -> {
                val ref = first as AppAdsView
                val fragment = second as PaymentSheetFragment
                val second = third as AdModel
                // p is the clicked ad. third, a separate AdModel, is handed to setData after
                // routing, whichever type matched.
                val value = p as AdModel;
                // This destination id is passed as the third argument to every navigate call
                // below.
                val arg = R.id.paymentSheetFragment;
                // The ad's type name picks the route. A null or unknown name skips routing, but
                // setData still runs.
                when (value.type?.name) {
                    "product" -> {
                        fragment.showProductSheet(
                            BaseProduct(productId = value.type?.id ?: 0L)
                        )
                        fragment.dismissAllowingStateLoss()
                    }

                    "page" -> {
                        val pageId = value.type?.id.toString()
                        val bundle = Bundle()
                        // A page opens with an empty title and the type id as a string.
                        bundle.putString("arg_title", "")
                        bundle.putString("page_id", pageId)
                        fragment.navigate(R.id.pageFragment, bundle, arg)
                        fragment.dismissAllowingStateLoss()
                    }

                    "category" -> {
                        // A category is tracked with its id and a fixed label before the category
                        // screen opens.
                        ref.analyticsEvents.trackDisplayCategory(
                            value.type?.id.toString(),
                            "\u0627\u0644\u0642\u0627\u0626\u0645\u0629 \u0627\u0644\u062c\u0627\u0646\u0628\u064a\u0629"
                        )
                        fragment.navigate(
                            R.id.productsCategoryFragment, ProductsCategoryArguments.createArguments(
                                languageWords = fragment.languageWords, itemId = value.type?.id.toString()
                            ), arg
                        )
                        fragment.dismissAllowingStateLoss()
                    }

                    "external_link" -> {
                        // External links open with the ad view's context, and a missing url is
                        // passed as an empty string. Unlike the other routes, this one leaves the
                        // sheet open.
                        ProductUtils.openUrl(ref.context, value.type?.url ?: "")
                    }

                    "offers" -> {
                        // Offers reuse the category screen, with the literal "offers" as the item
                        // id.
                        fragment.navigate(
                            R.id.productsCategoryFragment, ProductsCategoryArguments.createArguments(
                                itemId = "offers", languageWords = fragment.languageWords
                            ), arg
                        )
                        fragment.dismissAllowingStateLoss()
                    }
                }
                ref.setData(second)
                return Unit
            }

            26 -> {
                val ref = first as ProductDetailsFragment
                val optionId = second as Long?
                val colorSheet = third as SelectColorBottomSheetFragment
                val color = p as String;
                val adapter = ref.adapter
                // The options section's colour hook gets the picked value and the id from second.
                adapter.updateOptionValue?.invoke(color, optionId)
                adapter.onDescriptionExpand?.invoke(adapter.product)
                colorSheet.dismissAllowingStateLoss();
                return Unit
            }

            27 -> {
                val response = first as Response
                val ref = second as AuthAuthenticator
                val request = third as Ref.ObjectRef<Request>
                val body = p as JsonObject;
                // p is the refresh response JSON. A missing token or refresh_token member makes
                // Gson's get return null, and reading asString from it then throws.
                val token = body.get("token").asString
                val refreshToken = body.get("refresh_token").asString
                // runBlocking blocks the calling thread until SuspendTaskLambda branch 15 finishes
                // with the new tokens, and only then is the request rebuilt.
                CoroutineLauncher.runBlocking(SuspendTaskLambda(ref, token, refreshToken, null, 15))
                // The new request starts from the request of the failed response, so its url,
                // method and body carry over. OkHttp's header replaces any earlier value with the
                // same name, so the old Authorization is overwritten.
                val builder = response.request.newBuilder()
                builder.header("Authorization", "Bearer $token")
                // Extra headers from the settings are copied across, and any with an empty value
                // is skipped.
                if (ref.settingsManager.headers.isNotEmpty()) {
                    ref.settingsManager.headers.forEach {
                        if (it.value.isNotEmpty())
                            builder.header(it.key, it.value)
                    }
                }
                val utmCampaign = AppStyleConfig.storeLocale
                val utmSource = AppStyleConfig.storeName
                // The two UTM headers are added only when both the store locale and the store name
                // are set.
                if (utmCampaign != null && utmSource != null) {
                    builder
                        .header("s-utm-campaign", utmCampaign)
                        .header("s-utm-source", utmSource)
                }
                // The rebuilt request reaches the caller through the ObjectRef, since this branch
                // itself returns Unit.
                request.element = builder.build()
                return Unit
            }

            28 -> {
                val ref = first as ProductAnalyticsTracker
                val source = second as String
                val callback = third as Function1<ProductsCategory.SortOption, Unit>
                val sortOption = p as ProductsCategory.SortOption;
                // The event name is built from the sort option's id, so id 3 logs "sort_by_3" with
                // the source in its bundle.
                val key = sortOption.id.toString()
                val bundle = Bundle()
                bundle.putString("source", source)
                ref.firebaseAnalytics.logEvent("sort_by_$key", bundle)
                // The caller's callback runs only after the event is logged.
                callback.invoke(sortOption);
                return Unit
            }

            else -> {
                // Every branch number outside 0 to 28 runs this body.
                val cartModel = first as CartModel
                val currency = second as String
                val ref = third as ProductAnalyticsTracker
                val total = p as Boolean;
                // The purchase event is sent only when p is true. A false p does nothing.
                if (total) {
                    var cartValue =
                        getSymbolFromConfig(currency)
                    val pairs = arrayOf(
                        Pair("revenue", (cartModel.cartTotal?.amount ?: 0.0).toString()),
                        Pair("currency", cartValue)
                    )
                    // Revenue is the cart total's amount as a string, so 149.5 gives "149.5". A
                    // missing total gives "0.0".
                    val map = mapOf(*pairs)
                    ref.adjustTracker.trackEvent(
                        AnalyticsEvent.PurchaseComplete,
                        map
                    )
                }
                return Unit
            }
        }
    }
}

/**
 * Branches 20 to 24 run Compose lambda bodies private to Intercom's screens, which no public call
 * reaches: the function [name] of the file class [className] is called by reflection with [args].
 */
private fun invokePrivate(className: String, name: String, vararg args: Any?): Any =
    Class.forName(className).declaredMethods.first { it.name == name }
        .apply { isAccessible = true }
        .invoke(null, *args)!!

// The saveable state holder's registries and saved states, under the names branch 9 reads.
// (Keyed by any value, as the composition's keys are.)
private val XhrStoreHolder.store get() = registries as androidx.collection.MutableScatterMap<Any?, XhrLoading>
/**
 * This exposes the holder's saved states as a mutable map, keyed by any value and holding a
 * name-to-list map for each key, for branch 9 to remove from.
 */
private val XhrStoreHolder.cache get() = savedStates as MutableMap<Any?, Map<String, List<Any?>>>

// The fragment navigator's view observer factory, under the name branch 19 reads.
private val FragmentNavigator.i get() = fragmentViewObserver

