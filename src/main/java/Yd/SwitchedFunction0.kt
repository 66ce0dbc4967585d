/*
 * Puts many small bodies behind one Function0. Each instance carries a case id, a target and an
 * argument, and invoke casts both to the types that case expects and runs its code. Most cases
 * only build a log message from the target and argument. Others clear search history, open a sort
 * sheet, pop a dialog entry, decode an image, start a prize request, mark navigation transitions
 * complete, open links or set the status-bar icons. A caseId paired with the wrong target or
 * argument type fails with a ClassCastException at the cast. The private helpers after the class
 * serve only the image-decode case.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Yd

import androidx.compose.runtime.State as HelpCenterState
import app.dispatch2.ContextDeferred
import core.batch.IntegratedModulesMeta
import app.cards2.SyncMeta
import app.models.EventData
import app.cards.CardAppStateObserver
import app.state.CardSyncListener
import app.inapp.InAppBatchEntity as InAppBatch
import app.state.CardUserStateObserver
import app.loyalty.program.ResponseHandler as ViewModelCallback
import core.rtt.RttEventHandler
import androidx.navigation.NavigatorState as ArrayLogLambda
import androidx.navigation.NavBackStackEntry as CartItemEntry
import app.inapp3.ActivityDispatchTask
import core.reports.ReportsHandler
import core.rtt.CampaignProcessor
import core.rtt.StorageConfig
import search.SearchFragmentHandler
import android.content.Context
import android.graphics.ImageDecoder
import android.util.Log
import android.view.View
import android.view.Window
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.compose.DialogNavigator as CartStore
import coil.decode.FrameDelayRewritingSource as PeekingSource
import coil.decode.ImageDecoderDecoder as ImageDecodeRequest
import coil.decode.ImageSource
import coil.decode.SourceImageSource as ResourceImageSource
import coil.decode.GIF_HEADER_87A
import coil.decode.GIF_HEADER_89A
import core.user.UserAttributeHandler
import core.user.UserIdentityHandler
import app.callbacks3.ResponsePagingSource
import app.flows.FlowWrapper
import com.moe.pushlibrary.activities.MoEActivity
import com.moe.pushlibrary.activities.`MoEActivity$onCreate$4`
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.Comment
import com.elmerio.models.ResponseListModel
import com.elmerio.models.ResponseModel
import com.google.gson.reflect.TypeToken
import com.elmerio.features.store.loyaltyProgram.subControllers.subControllers.LoyaltyPrizeDetailsFragment
import com.elmerio.features.store.search.SearchFragment
import com.elmerio.models.LoyaltyProgram
import com.elmerio.views.arrangeSort.ArrangeSortView
import crash.CrashHandler
import app.ui.binding.SearchBinding
import app.campaign2.FilterEvaluator
import app.flow4.LoyaltyPrizeLambda as LoyaltyPrizeRequest
import app.flow4.StoreRepository
import app.flow4.JsonFlowCollector as SwitchedSuspendBlock
import io.intercom.android.sdk.blocks.ConversationRatingCard
import io.intercom.android.sdk.helpcenter.search.ArticleSearchResultRow
import io.intercom.android.sdk.m5.helpcenter.states.CollectionDetailsRow
import io.intercom.android.sdk.m5.helpcenter.states.CollectionRowData
import io.intercom.android.sdk.Injector
import io.intercom.android.sdk.m5.home.states.HomeUiState
import io.intercom.android.sdk.utilities.LinkOpener
import io.intercom.android.sdk.utilities.isDarkColor
import io.intercom.android.sdk.utilities.toComposeColor
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentManager
import io.intercom.android.sdk.models.PoweredBy
import kotlin.jvm.internal.Ref
import okio.buffer
import org.json.JSONArray
import app.models.AttributeData2
import core.batch.BatchHelper
import app.util4.SheetLauncher as SortSheetLauncher
import com.elmerio.models.ProductsCategory

/**
 * All three fields are fixed, so an instance runs the same case every time it is invoked and can
 * be handed to a logger or listener to call later.
 */
class SwitchedFunction0(
    @JvmField val caseId: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : Function0<Any?> {

    // Used when a fragment's view model is cleared; entry and navigator are not kept.
    constructor(
        entry: CartItemEntry,
        state: ArrayLogLambda,
        navigator: FragmentNavigator,
        fragment: Fragment
    ) : this(18, state, fragment)

    /**
     * Cases 0 to 8, 13 to 15 and 19 to 21 return a String. The others return Unit, a drawable, a
     * paging source or whatever the called function returns, so callers must cast the result to
     * that case's type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (caseId) {
        // Example: a batch with batchId 5 yields a message ending in "batch-id: 5".
        // InAppSyncManager.sendStoredEvents creates this case once per batch it posts.
        0 -> (target as InAppSyncManager).run { "InApp_9.2.1_TestInAppHelper syncData() : Syncing batch, batch-id: ${(argument as InAppBatch).batchId}" }
        1 -> (target as RttEventHandler).run { "RTT_4.1.0_RttActionObserver onAction() : ${argument as EventData}" }
        2 -> (target as CardAppStateObserver).run { "RTT_4.1.0_RttAppStateObserver onStateChange() : ${argument as EventData}" }
        3 -> (target as CardUserStateObserver).run { "RTT_4.1.0_RttUserStateObserver onStateChange() : ${argument as CardSyncListener}" }
        // argument is cast once in the first template, and the smart cast carries over to
        // argument.syncMeta in the second.
        4 -> (target as BatchHelper).run { "Core_BatchHelper getIntegratedModuleMeta() : lastIntegratedModulesSyncVersion = ${(argument as IntegratedModulesMeta).lastSyncVersion}, currentVersion =  ${argument.syncMeta.version}" }
        5 -> (target as ReportsHandler).run { "Core_ReportsHandler addRetryReason() : retryReason: ${argument as JSONArray}" }
        6 -> (target as ActivityDispatchTask).run { "Core_SyncHandler scheduleDataSending() : Sync Meta ${argument as SyncMeta}" }
        7 -> (target as CampaignProcessor).run { "RTT_4.1.0_RttRepository getCampaignToShow() : Campaigns for event : ${argument as List<*>}" }
        // The IntRef is read when the message is built, so the message shows the count at invoke
        // time, not at construction.
        8 -> (target as StorageConfig).run { "RTT_4.1.0_LocalRepositoryImpl deleteExpiredCampaigns() : Deleted ${(argument as Ref.IntRef).element} campaigns" }
        // Clears the search history, hides the quick empty state and leaves search mode.
        9 -> (target as SearchFragment).run {
            val searchBinding = argument as SearchBinding
            val adapter = searchHistoryAdapter
            // notifyDataSetChanged follows the clear so the list on screen matches the emptied
            // items.
            adapter.items.clear()
            adapter.notifyDataSetChanged()
            searchBinding.emptyStateQuick.root.visibility = View.GONE
            toggleSearchMode(false)
            Unit
        }
        10 -> (target as SearchFragment).run {
            val arrangeSortView = argument as ArrangeSortView
            // The sheet title joins the localized sorting and products words with a space.
            // SearchFragmentHandler case 10 is passed in as the sheet's handler.
            SortSheetLauncher.showSortSheet(
                childFragmentManager,
                searchHistory as ArrayList<ProductsCategory.SortOption>,
                "${arrangeSortView.languageWords.pages.categories["sorting"]} ${arrangeSortView.languageWords.pages.rating["products"]}",
                lastFilterQuery,
                "منتجات التصنيف",
                analyticsEvents,
                SearchFragmentHandler(this, 10)
            )
            Unit
        }
        // Pops this dialog entry and everything above it, without saving their state.
        11 -> {
            (target as CartStore).popBackStack(argument as CartItemEntry, false)
            Unit
        }
        // Decodes the source with the platform ImageDecoder. argument is the flag handed to the
        // header listener, and decoderRef receives the decoder so it can be closed afterwards.
        12 -> (target as ImageDecodeRequest).run {
            val isMutable = argument as Ref.BooleanRef

            val decoderRef = Ref.ObjectRef<ImageDecoder?>()
            var src = this.source

            // Sources starting with either known header are re-wrapped before decoding.
            val headerBytes = src.source()
            // A source that starts with either GIF header at offset 0 is routed through
            // PeekingSource before decoding. rangeEquals only peeks, so the header bytes are still
            // there for the wrapper. Other formats pass through unchanged.
            if (headerBytes.rangeEquals(0L, ImageMagic.alternateHeader) ||
                headerBytes.rangeEquals(0L, ImageMagic.primaryHeader)
            ) {
                val peekingSource = PeekingSource(src.source()).buffer()
                // The wrapped bytes become a new ImageSource, whose file function comes from
                // ContextDeferred case 3.
                src = ResourceImageSource(peekingSource, ContextDeferred(this.options.context, 3) as () -> java.io.File, null)
            }

            // The finally block closes the decoder, if the listener stored one, and the source,
            // even when decoding throws.
            try {
                ImageDecoder.decodeDrawable(toSource(src), DecodeHeaderListener(decoderRef, this, isMutable))
            } finally {
                decoderRef.element?.close()
                src.close()
            }
        }
        13 -> (target as UserAttributeHandler).run { "Core_UserAttributeHandler getEventForCustomAttribute() : ${argument as AttributeData2}" }
        14 -> (target as UserAttributeHandler).run { "Core_UserAttributeHandler processUserUniqueId(): New User is identified with Id: ${argument as String}" }
        15 -> (target as UserIdentityHandler).run { "Core_UserIdentityHandler onUserAttributeTracked() : ${argument as AttributeData2}" }
        // prizeItem.id!! throws a NullPointerException before any request is made when the prize
        // has no id.
        16 -> (target as LoyaltyPrizeDetailsFragment).run {
            val prizeItem = argument as LoyaltyProgram.PrizeItem
            val model = viewModel
            val id = prizeItem.id!!
            val repository = model.cartRepository
            val request = LoyaltyPrizeRequest(repository, id, 1)
            // SwitchedSuspendBlock case 20 wraps the request, and the result is cast to a
            // two-argument function so FlowWrapper can accept it.
            val block = SwitchedSuspendBlock(request, null, 20)
            // The request (the prize applied to the cart) emits the cart's answer and is collected
            // in the view model's scope. Results go through ViewModelCallback case 1.
            model.collectFlowInScope(FlowWrapper(block as Function2<Any?, Any?, Any?>), onSuccess = { ViewModelCallback(model, 1)(it as ResponseModel<*>) })
            Unit
        }
        17 -> `MoEActivity$onCreate$4`.b(target as MoEActivity, argument as String)
        // The set of transitions in progress is read once, so markTransitionComplete runs for each
        // entry in that set even if the state changes during the loop.
        18 -> (target as ArrayLogLambda).run {
            // The per-entry log line is written only when FragmentManager verbose logging is
            // enabled; markTransitionComplete runs either way.
            val fragment = argument as Fragment
            (transitionsInProgress.value as Iterable<CartItemEntry>).forEach { entry ->
                if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                    Log.v(
                        "FragmentNavigator",
                        "Marking transition complete for entry $entry due to fragment $fragment viewmodel being cleared"
                    )
                }
                markTransitionComplete(entry)
            }
            Unit
        }
        19 -> (target as CrashHandler).run { "Core_CrashExceptionHandler uncaughtException(): ${(argument as Thread).name}" }
        20 -> (target as CrashHandler).run { "Core_CrashExceptionHandler processException(): ${argument as String}" }
        // contentToString prints the array's elements and prints "null" for a null array.
        21 -> (target as FilterEvaluator).run { "Core_CoreUtility verifyClassOnPath() : One of the ${(argument as Array<String>?).contentToString()} not found." }
        // Returns a paging source of comments for the id given as argument. Each page load calls
        // getPageComments with that id, page and size. The TypeToken keeps the generic type
        // ResponseListModel<Comment> for parsing.
        22 -> (target as StoreRepository).run {
            val type = object : TypeToken<ResponseListModel<Comment>>() {}.type
            ResponsePagingSource(type) { page, size -> storeService.getPageComments(argument as String, page, size) }
        }
        23 -> showRemarkDialog(target as ConversationRatingCard, argument as Context)
        // Cases 24 to 26 and the last one hand the clicked row's id (or the pill's text) to the
        // click callback.
        24 -> (target as (Any?) -> Unit)((argument as ArticleSearchResultRow.ArticleResultRow).id)
        25 -> (target as (Any?) -> Unit)((argument as CollectionDetailsRow.ArticleRow).id)
        26 -> (target as (Any?) -> Unit)((argument as CollectionRowData).id)
        // The status bar gets dark icons when the home header's colour is light.
        27 -> {
            val window = target as Window
            // The State is read once at invoke time, so the insets follow its current value, not
            // later changes.
            val state = (argument as HelpCenterState<*>).value as HomeUiState
            // Any state other than Content or Error falls back to true, which gives dark
            // status-bar icons.
            val isDarkContent = when (state) {
                is HomeUiState.Content -> state.header.intro.textColorLight.toComposeColor().isDarkColor()
                is HomeUiState.Error -> state.header.foregroundColor.toComposeColor().isDarkColor()
                else -> true
            }
            WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = isDarkContent
        }
        28 -> {
            val poweredBy = target as PoweredBy
            // The click is recorded with the source "home" before the link opens, so the metric is
            // counted even if opening fails.
            Injector.get().metricTracker.clickedPoweredBy("home")
            // The link opens through the injected API, using the Context passed as argument.
            LinkOpener.handleUrl(poweredBy.linkUrl, argument as Context, Injector.get().api)
        }
        else -> (target as (Any?) -> Unit)(argument as String)
    }

    /** The rating card's remark dialog is private to it, so it is reached by reflection. */
    private fun showRemarkDialog(card: ConversationRatingCard, context: Context) {
        // getDeclaredMethod finds only methods declared on ConversationRatingCard itself and
        // throws NoSuchMethodException if that name and signature are absent.
        val method = ConversationRatingCard::class.java.getDeclaredMethod("showRemarkDialog", Context::class.java)
        // Needed because the method is private; without this, invoke throws
        // IllegalAccessException.
        method.isAccessible = true
        // Exceptions thrown inside the dialog method arrive wrapped in an
        // InvocationTargetException.
        method.invoke(card, context)
    }
}

/** coil-gif's GIF headers, which the decode above checks the source against. */
private object ImageMagic {
    /**
     * Both headers are compared at offset 0 with rangeEquals before decoding.
     */
    val alternateHeader = GIF_HEADER_89A
    val primaryHeader = GIF_HEADER_87A
}

/** The decoder's own conversion of its source into the platform's decoder source. */
private fun ImageDecodeRequest.toSource(src: ImageSource): ImageDecoder.Source = src.toImageDecoderSource()

/**
 * The header listener coil's ImageDecoderDecoder hands to decodeDrawable: its compiled lambda
 * class, which no source can name, built by reflection.
 */
private fun DecodeHeaderListener(
    decoderRef: Ref.ObjectRef<ImageDecoder?>,
    decoder: ImageDecodeRequest,
    isSampled: Ref.BooleanRef,
): ImageDecoder.OnHeaderDecodedListener =
    Class.forName("coil.decode.ImageDecoderDecoder\$decode\$lambda\$3\$\$inlined\$decodeDrawable\$1")
        .getDeclaredConstructor(Ref.ObjectRef::class.java, ImageDecodeRequest::class.java, Ref.BooleanRef::class.java)
        .apply { isAccessible = true }
        .newInstance(decoderRef, decoder, isSampled) as ImageDecoder.OnHeaderDecodedListener
