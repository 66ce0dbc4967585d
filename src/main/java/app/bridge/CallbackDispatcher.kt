/*
 * Routes many unrelated callbacks through one Function1 class. Each instance holds a target object
 * and an integer case number, and invoke casts the target, and the argument where it is used, to
 * the types that case expects before acting. Most cases fire a listener or UI side effect and
 * return Unit; others return a built object, a list, a Boolean, a string or the result of a
 * reflective call. The file-level suppression lets the code reach members that are not normally
 * visible from this module. A case number paired with the wrong target or argument type fails with
 * ClassCastException only when invoke runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bridge

import android.content.Context
import androidx.navigation.fragment.FragmentNavigator
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate as BannerSource
import androidx.core.os.bundleOf
import app.callbacks3.ShowSuccessMessageEvent
import app.comments.ui.CommentViewHolder
import app.comments.ui.CompactCommentViewHolder
import app.logger.Logger3 as TaskExecutor
import app.lifecycle.LifecycleCallback
import app.menusearch.ProductLoadedHandler
import androidx.navigation.NavBackStackEntry as CartItemEntry
import app.notifyme.DismissAction
import app.orders.cells.OrderOptionView
import app.controller.NotificationPayloadHelper as JobQueue
import app.search.VoiceSearchCallback
import androidx.datastore.preferences.SharedPreferencesMigration
import app.about.adapter.QuateTraAdapter
import kotlinx.coroutines.sync.Mutex
import app.sync.TaskCallback
import app.task.TaggedRunnable as QueuedJob
import app.task.TaggedRunnable
import app.ui.binding.BaseFilterSheetBinding
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.menuTheme.search.MenuSearchFragment
import com.elmerio.features.store.allComments.subControllers.ReportCommentSheetFragment
import com.elmerio.features.store.map.HuaweiMapFragment
import com.elmerio.features.store.notifyMe.NotifyMeSheetViewModel
import com.elmerio.features.store.orderDetails.subControllers.CancelOrderSheetFragment
import com.elmerio.features.store.orderDetails.subControllers.OrderOptionDetailsSheetFragment
import com.elmerio.features.store.selectLanguage.SelectLanguageSheetFragment
import com.elmerio.features.store.settings.subControllers.SettingsCurrencySheetFragment
import com.elmerio.features.store.settings.subControllers.SettingsLanguageSheetFragment
import com.elmerio.features.store.settings.subControllers.SettingsOptionsSheetFragment
import com.elmerio.features.store.wallet.WalletFragment
import com.elmerio.models.BaseModel
import com.elmerio.models.BaseProduct
import com.elmerio.models.QuateTra
import com.elmerio.models.Wallet
import com.elmerio.models.appArchitecture.SchemaModel
import io.intercom.android.sdk.blocks.messengercard.CardWebView
import io.intercom.android.sdk.m5.data.IntercomEvent
import io.intercom.android.sdk.m5.push.IntercomNotificationHandler
import io.intercom.android.sdk.m5.push.ui.IntercomPushConversation
import kotlin.collections.AbstractCollection
import kotlin.collections.AbstractMap
import okhttp3.internal.cache.DiskLruCache
import coil.disk.DiskLruCache as DiskCache
import okio.ForwardingFileSystem
import okio.Path
import search.callbacks.LanguageWordsView
import java.io.IOException

/**
 * One callback type shared by many call sites; [classId] selects which callback runs
 * and [target] is the object it works on.
 */
class CallbackDispatcher(
    val target: Any?,
    val classId: Int,
) : Function1<Any?, Any?> {

    // Only the mutex is kept; the callback argument just selects this overload.
    constructor(mutex: Mutex, callback: TaskCallback) : this(mutex, 11)

    /**
     * The result is Unit for side-effect cases and the computed value for the rest; the argument
     * is ignored by cases that never read it.
     */
    override fun invoke(arg: Any?): Any? {
        val target = this.target
        return when (classId) {
            // Cases 0 and 28 set the same journal-error flag on two different disk cache types.
            0 -> {
                (target as DiskCache).hasJournalErrors = true
                Unit
            }
            1 -> {
                val fragment = target as HuaweiMapFragment
                fragment.permissionLauncher.launch(fragment.locationPermissions)
                Unit
            }
            // Builds a new LifecycleCallback for the navigator and back stack entry and returns it
            // without running it.
            2 -> LifecycleCallback(2, target as FragmentNavigator, arg as CartItemEntry)
            3 -> {
                (target as VoiceSearchCallback).invoke(arg as Boolean)
                Unit
            }
            4 -> {
                (target as VoiceSearchCallback).invoke(arg as String)
                Unit
            }
            5 -> {
                (target as LanguageWordsView).onClick?.invoke()
                Unit
            }
            6 -> {
                // The job is handed to the executor, wrapped with the queue, before its id is
                // removed from the pending set.
                val queue = target as JobQueue
                val job = arg as QueuedJob
                (queue.executor as TaskExecutor).execute(task = TaggedRunnable(queue, job, 4))
                @Suppress("UNCHECKED_CAST")
                (queue.pendingIds as HashSet<Any?>).remove(job.id)
                Unit
            }
            7 -> {
                val fragment = target as SelectLanguageSheetFragment
                val supported = arg as SchemaModel.Supported
                fragment.selectedLanguage = supported
                (fragment.binding as BaseFilterSheetBinding?)?.actionButton?.setButtonEnabled(true)
                Unit
            }
            8 -> {
                val source = target as BannerSource
                val context = arg as Context
                // Returns a one-element list holding a migration built from the context and the
                // source's name.
                listOf(SharedPreferencesMigration(context, source.name))
            }
            9 -> {
                val fragment = target as MenuSearchFragment
                // A null product does nothing; a product whose id is null throws at the non-null
                // assertion.
                val product = arg as BaseProduct?
                if (product != null) {
                    val id = product.id
                    val model = fragment.viewModel
                    // Requests the product details, and ProductLoadedHandler built with the view
                    // model and case 1 handles success.
                    model.launchRequest(model.productsRepository.getProductDetails(id!!), onSuccess = ProductLoadedHandler(model, 1))
                }
                Unit
            }
            10 -> {
                val model: BaseViewModel = target as NotifyMeSheetViewModel
                val response = arg as BaseModel
                // The success message event is posted before the dismiss state.
                model.postEvent(ShowSuccessMessageEvent(response.message))
                model.postState(DismissAction)
                Unit
            }
            11 -> {
                (target as Mutex).unlock(null)
                Unit
            }
            12 -> cardWebViewEvent(target as CardWebView, arg as IntercomEvent)
            // Returns true when both conversations have equal ids, so this instance acts as a
            // match predicate.
            13 -> (target as IntercomPushConversation).conversationId == (arg as IntercomPushConversation).conversationId
            14 -> {
                val about = arg as QuateTra
                (target as QuateTraAdapter).onItemClick?.invoke(about)
                Unit
            }
            15 -> {
                val view = target as OrderOptionView
                val function = view.onOrderOptionDateCLick
                // Runs only when a listener is set; e.g. label "10:00|, 12:00 ," splits into
                // "10:00|", " 12:00 ", "" and yields ["10:00", "12:00"].
                if (function != null) {
                    // Comma-separated label, "|" markers removed, trailing empty entries dropped.
                    function.invoke(
                        view.label!!.trim().split(",").map { it.replace("|", "").trim() }.dropLastWhile { it.isEmpty() }
                    )
                }
                Unit
            }
            16 -> {
                (target as SettingsCurrencySheetFragment).dismissAllowingStateLoss()
                Unit
            }
            17 -> {
                (target as SettingsLanguageSheetFragment).dismissAllowingStateLoss()
                Unit
            }
            18 -> {
                val fragment = target as SettingsOptionsSheetFragment
                val about = arg as QuateTra
                // Stays null, and null is returned, when no store info is loaded or it has no type.
                var unit: Unit? = null
                val value = fragment.quateTra.value as QuateTra?
                if (value != null) {
                    val type = value.type
                    if (type != null) {
                        // The listener is picked by the type of the fragment's own loaded store
                        // info, not by the clicked item: Pages goes to optionsListB, any other
                        // type to optionsListA.
                        if (type == QuateTra.ContactType.Pages) {
                            // For Pages the social-option listener receives the clicked item, and
                            // its result becomes the return value.
                            unit = fragment.onSocialOptionClick.invoke(about)
                        } else {
                            unit = fragment.onOptionClick.invoke(about)
                        }
                    }
                }
                unit
            }
            // Prints the element, but an element that is the collection itself prints "(this
            // Collection)" so toString cannot recurse forever; a null element prints "null".
            19 -> if (arg === target as AbstractCollection<*>) "(this Collection)" else arg.toString()
            20 -> {
                val map = target as AbstractMap<*, *>
                val entry = arg as Map.Entry<*, *>
                val builder = StringBuilder()
                val key = entry.key
                // Key and value are each replaced by "(this Map)" when they are the map itself,
                // e.g. key "a" with the map as value gives "a=(this Map)".
                builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
                val value = entry.value
                builder.append(if (value !== map) value.toString() else "(this Map)").toString()
            }
            21 -> {
                (target as CancelOrderSheetFragment).dismissAllowingStateLoss()
                Unit
            }
            22 -> {
                (target as OrderOptionDetailsSheetFragment).dismissAllowingStateLoss()
                Unit
            }
            23 -> {
                // The argument must be an ArrayList; with no image listener set nothing happens.
                val list = arg as ArrayList<*>
                (target as CommentViewHolder).onImageClick?.invoke(list)
                Unit
            }
            24 -> {
                val list = arg as ArrayList<*>
                (target as CompactCommentViewHolder).onImageClick?.invoke(list)
                Unit
            }
            25 -> {
                (target as ReportCommentSheetFragment).dismissAllowingStateLoss()
                Unit
            }
            26 -> {
                val fragment = target as WalletFragment
                val data = arg as Wallet.WalletTransactionData
                // The wallet transaction is passed to the destination under the key "transaction".
                fragment.navigate(2131427521, bundleOf(Pair("transaction", data)))
                Unit
            }
            27 -> {
                val binding = target as BaseFilterSheetBinding
                val scrollView = binding.scrollView
                val top = binding.contentView.top
                // Scrolls so that the top of the content view is reached.
                scrollView.smoothScrollBy(0 - scrollView.scrollX, top - scrollView.scrollY)
                Unit
            }
            28 -> {
                (target as DiskLruCache).hasJournalErrors = true
                Unit
            }
            else -> (target as ForwardingFileSystem).onPathResult(arg as Path, "listRecursively")
        }
    }
}

/** The card web view's handler of an event from its page; private to the library, so it is called reflectively. */
private fun cardWebViewEvent(view: CardWebView, event: IntercomEvent): Any? {
    // getDeclaredMethod throws NoSuchMethodException when no private method with that name and
    // parameter exists.
    val method = CardWebView::class.java.getDeclaredMethod("lambda\$setUp\$0", IntercomEvent::class.java)
    // Needed because the method is private; without it invoke throws IllegalAccessException.
    method.isAccessible = true
    // Exceptions thrown by the handler arrive wrapped in InvocationTargetException.
    return method.invoke(view, event)
}
