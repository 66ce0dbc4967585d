/*
 * Bundles many unrelated deferred actions into one class, choosing the action by the integer type
 * given at construction and applying it to a single untyped target. invoke casts target to the
 * class its case expects, so a type paired with the wrong target fails with ClassCastException
 * only when invoked. Some cases run side effects and return Unit, others read fragment arguments
 * or current flow values, and several build log message text. The file-level suppressions let it
 * refer to declarations the compiler would otherwise reject as not visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package search.callbacks

import android.app.Application
import android.os.Build
import android.os.Parcelable

import com.elmerio.features.menuTheme.productsListRestaurant.ProductsListRestaurantViewModel
import com.elmerio.features.store.allComments.subControllers.ReportCommentSheetFragment
import com.elmerio.features.store.cart.subControllers.OrderOptionsSheetFragment
import com.elmerio.features.store.orderDetails.subControllers.OrderProductOptionsSheetFragment
import com.elmerio.features.store.orderDetails.subControllers.OrderTrackingWebViewFragment
import com.elmerio.features.store.settings.subControllers.SettingsCurrencySheetFragment
import com.elmerio.features.store.settings.subControllers.SettingsLanguageSheetFragment
import com.elmerio.features.store.updateUserInfo.UpdateUserInfoFragment
import com.elmerio.features.store.wallet.WalletFragment
import com.elmerio.features.store.wallet.WalletViewModel
import com.elmerio.models.OrderProduct

import io.intercom.android.sdk.AppIdentityInjector
import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel
import io.intercom.android.sdk.m5.inbox.InboxViewModel
import io.intercom.android.sdk.survey.QuestionState
import io.intercom.android.sdk.tickets.create.data.TicketRepository
import io.intercom.android.sdk.tickets.list.ui.TicketsScreenViewModel
import io.intercom.android.sdk.tickets.list.data.TicketsPagingSource
import io.intercom.android.sdk.api.ApiFactory

import java.io.Serializable
import java.util.LinkedHashSet

import app.cards.CardAppStateObserver
import Yd.SwitchedFunction0
import campaign.model.CampaignModule
import compat.LanguageBundleUtils
import app.callbacks3.ShowLoaderEvent
import app.logging2.RemoteLogManager
import marshalling.MarshallingHelper
import app.orders.cells.OrderShipmentView
import parcel.ParcelableBundleUtils
import search.SearchFragmentProvider
import app.trigger.EventQueueHolder as ModuleCacheManager
import app.usage.FeaturesUsageTracker
import app.state.CardUserStateObserver

import okhttp3.Handshake
import java.security.cert.X509Certificate

import zendesk.classic.messaging.MessagingActivity

/** Deferred actions and log messages, selected by [type] and working on [target]. */
class ThunkProvider(private val target: Any?, private val type: Int) : () -> Any? {

    // The first argument is not kept; only the serializable value is used as target.
    constructor(owner: Any?, serializable: Serializable?, type: Int) : this(serializable, type)

    override fun invoke(): Any? {
        return when (type) {
            // Cases 0 and 1 discard whatever the target returns and yield Unit.
            0 -> {
                (target as SearchFragmentProvider).invoke()
                Unit
            }
            1 -> {
                (target as SwitchedFunction0).invoke()
                Unit
            }
            2 -> {
                val productsListRestaurantViewModel = target as ProductsListRestaurantViewModel
                // The flag is cleared before the hide-loader event is launched; case 26 does the
                // same for WalletViewModel with hasLoaded.
                productsListRestaurantViewModel.isLoading = false
                productsListRestaurantViewModel.launchDelegate(ShowLoaderEvent(false))
                Unit
            }
            // Concatenation uses usageInfo's string form, so a null value appears as "null".
            3 -> "Core_FeaturesUsageTracker getUsage(): Returning usage info " + (target as FeaturesUsageTracker).usageInfo
            4 -> (target as MessagingActivity).z
            // The injector's header-less http client.
            5 -> ApiFactory.createHttpClientWithoutHeaders(target as Application)
            // Both library cases go through callLibraryLambda and return its result untouched.
            6 -> callLibraryLambda(HelpCenterViewModel::class.java, "searchBrowseTeamPresenceState_delegate\$lambda\$0", target as HelpCenterViewModel)
            7 -> callLibraryLambda(InboxViewModel::class.java, "inboxPagingData\$lambda\$0", target as InboxViewModel)
            8 -> (target as QuestionState).answer
            // The tickets screen's paging source.
            9 -> TicketsPagingSource(target as TicketRepository)
            10 -> "AlteDor_2.1.0_CampaignPathManager getLastNodesForPath() : last size = " + (target as LinkedHashSet<*>).size
            // The availability flag is a fixed literal; only the module's string form varies.
            11 -> "AlteDor_2.1.0_ModuleCacheManager updateEvaluationPathAvailableStatus() : module = " + (target as CampaignModule) + ", isPathAvailable = true"
            12 -> {
                // The cast here only checks the type; the message does not include the target.
                // Cases 21, 22 and 27 follow the same pattern.
                target as ModuleCacheManager
                "AlteDor_2.1.0_ModuleCacheManager getPendingEvents() :"
            }
            // Reads the symbol current at call time; later changes to the flow are not seen by the
            // returned value.
            13 -> (target as OrderShipmentView).currencyDataStore.symbolFlow.value
            14 -> {
                val arguments = (target as SettingsCurrencySheetFragment).arguments
                // From API 33 the list comes from the helper; older versions read "currency_list"
                // directly. With no arguments bundle the result is null. Cases 15 and 18 repeat
                // this with their own keys.
                if (arguments != null) {
                    if (Build.VERSION.SDK_INT >= 33) ParcelableBundleUtils.getCurrencyList(arguments) else arguments.getParcelableArrayList<Parcelable>("currency_list")
                } else {
                    null
                }
            }
            15 -> {
                val arguments = (target as SettingsLanguageSheetFragment).arguments
                if (arguments != null) {
                    if (Build.VERSION.SDK_INT >= 33) LanguageBundleUtils.getLanguageList(arguments) else arguments.getParcelableArrayList<Parcelable>("language_list")
                } else {
                    null
                }
            }
            16 -> (target as Array<*>).iterator()
            // True for every throwable except NoClassDefFoundError and its subclasses.
            17 -> (target as Throwable) !is NoClassDefFoundError
            18 -> {
                val arguments = (target as OrderOptionsSheetFragment).arguments
                if (arguments != null) {
                    if (Build.VERSION.SDK_INT >= 33) ParcelableBundleUtils.getActionsList(arguments) else arguments.getParcelableArrayList<Parcelable>("actions_list")
                } else {
                    null
                }
            }
            19 -> {
                val arguments = (target as OrderProductOptionsSheetFragment).arguments
                // The cast to OrderProduct? lets a missing product pass as null but throws if
                // another Parcelable is stored.
                if (arguments != null) {
                    (if (Build.VERSION.SDK_INT >= 33) ParcelableBundleUtils.getProduct(arguments) else arguments.getParcelable<Parcelable>("product")) as OrderProduct?
                } else {
                    null
                }
            }
            // A missing key gives "", but a missing bundle makes the safe call null, which
            // toString turns into the text "null".
            20 -> (target as OrderTrackingWebViewFragment).arguments?.getString("trackingUrl", "").toString()
            21 -> {
                target as CardAppStateObserver
                "CardsCore_3.1.1_CardAppStateObserver onStateChange() : "
            }
            22 -> {
                target as CardUserStateObserver
                "CardsCore_3.1.1_CardUserStateObserver onStateChange() : "
            }
            23 -> {
                val arguments = (target as UpdateUserInfoFragment).arguments
                // True only when a bundle exists and "is_update_phone" is false or absent.
                arguments != null && !arguments.getBoolean("is_update_phone", false)
            }
            // Both a missing bundle and a missing key give 0.
            24 -> (target as ReportCommentSheetFragment).arguments?.getLong("comment_id") ?: 0L
            25 -> (target as WalletFragment).currencyDataStore.symbolFlow.value
            26 -> {
                val walletViewModel = target as WalletViewModel
                walletViewModel.hasLoaded = false
                walletViewModel.launchDelegate(ShowLoaderEvent(false))
                Unit
            }
            27 -> {
                target as MarshallingHelper
                "CardsCore_3.1.1_MarshallingHelper cardModelFromCursor() : "
            }
            28 -> "Core__RemoteLogManager setupLogger() : " + (target as RemoteLogManager)
            // The handshake's peer certificates, for the certificate pinner's check.
            else -> (target as Handshake).peerCertificates.map { it as X509Certificate }
        }
    }

    // The library's private static lambda bodies (the lazy team-presence state, the inbox paging
    // source) have no public call; they are reached by reflection.
    private fun callLibraryLambda(owner: Class<*>, name: String, receiver: Any): Any? {
        // Looks up a method with exactly one parameter of the owner's own type and calls it
        // statically with the receiver as that argument. A wrong name throws
        // NoSuchMethodException, and errors raised inside arrive wrapped in
        // InvocationTargetException.
        val method = owner.getDeclaredMethod(name, owner)
        method.isAccessible = true
        return method.invoke(null, receiver)
    }
}
