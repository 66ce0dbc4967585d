/*
 * Wraps one of many behaviours in a zero-argument function object and picks the behaviour with the
 * integer kind given at construction, casting owner and argument to the types that branch expects.
 * Most kinds resolve a ViewModelProvider.Factory for one fragment class from a lazily obtained
 * ViewModelStoreOwner. Other kinds run a cached draw block, detach a constraint listener, append
 * an event string to a rotating file, cancel WorkManager work by id or tag, or apply a function to
 * a WorkDatabase. Kinds outside 0 to 28 pass the argument to a Consumer. The kind must match the
 * owner and argument types, since a mismatch only fails with ClassCastException once invoke runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.categories.laverne

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import com.elmerio.features.intro.IntroFragment
import com.elmerio.features.languages.SelectLanguageFragment
import com.elmerio.features.menuTheme.addNewAddress.AddAddressNameSheetFragment
import com.elmerio.features.menuTheme.addNewAddress.AddNewAddressFragment
import com.elmerio.features.menuTheme.branchDetailsSheet.BranchDetailsSheetFragment
import com.elmerio.features.menuTheme.branches.BranchesFragment
import com.elmerio.features.menuTheme.branches.EditOrRemoverBranchBottomSheetFragment
import com.elmerio.features.menuTheme.contactRestaurantSheet.ContactRestaurantBottomSheetFragment
import com.elmerio.features.store.categories.subControllers.SubCategoriesFragment
import com.elmerio.features.store.externalLinks.ExternalLinksWebViewFragment
import com.elmerio.features.store.homePage.HomePageFragment
import com.elmerio.features.store.hostProfile.HostEditProfileFragment
import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramFragment
import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramSheetFragment
import com.elmerio.features.store.productOptions.subControllers.SelectColorBottomSheetFragment
import com.elmerio.features.store.productOptions.subControllers.SelectOptionBottomSheetFragment
import com.elmerio.features.store.profile.ProfileFragment
import com.elmerio.features.store.profile.subControllers.DeleteAccountSheetFragment
import com.elmerio.features.store.qrCode.QrCodeFragment
import com.elmerio.features.store.rating.RatingFragment
import com.elmerio.features.store.ratingDetails.RatingDetailsFragment
import com.elmerio.features.store.ratingDetails.subControllers.DeleteReviewSheetFragment
import com.elmerio.features.store.ratingDetails.subControllers.EditReviewSheetFragment
import androidx.core.util.Consumer as Consumer2
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.CacheDrawModifierNodeImpl
import com.segment.analytics.kotlin.core.utilities.StorageImpl
import java.util.UUID
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import androidx.work.impl.utils.cancel
import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.controllers.BaseConstraintController

/**
 * kind selects the branch in invoke, owner is the object that branch acts on, and argument is its
 * input. Both are untyped until invoke casts them.
 */
class DispatchLambda(
    val kind: Int,
    val owner: Any?,
    val argument: Any?,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Fixes kind to 20, storing the function as owner and the database as argument, so invoke
     * returns the function's result for that database.
     */
    constructor(function: Function1<WorkDatabase, Any?>, database: WorkDatabase) : this(20, function, database)

    /**
     * Returns a ViewModelProvider.Factory for the factory kinds, the function's result for kind
     * 20, and Unit for every other kind.
     */
    override fun invoke(): Any? {
        return when (kind) {
            // For example, kind 0 with a SubCategoriesFragment owner yields the lazy owner's
            // factory, or the fragment's own factory when that owner has none.
            0 -> defaultViewModelProviderFactory(argument as Lazy<ViewModelStoreOwner>, owner as SubCategoriesFragment)
            1 -> defaultViewModelProviderFactory(argument as Lazy<ViewModelStoreOwner>, owner as IntroFragment)
            2 -> defaultViewModelProviderFactory(argument as Lazy<ViewModelStoreOwner>, owner as ExternalLinksWebViewFragment)
            3 -> defaultViewModelProviderFactory(argument as Lazy<ViewModelStoreOwner>, owner as SelectColorBottomSheetFragment)
            4 -> defaultViewModelProviderFactory(argument as Lazy<ViewModelStoreOwner>, owner as SelectOptionBottomSheetFragment)
            5 -> defaultViewModelProviderFactory(argument as Lazy<ViewModelStoreOwner>, owner as SelectLanguageFragment)
            6 -> defaultViewModelProviderFactory(argument as Lazy<ViewModelStoreOwner>, owner as HomePageFragment)
            7 -> defaultViewModelProviderFactory(argument as Lazy<ViewModelStoreOwner>, owner as ProfileFragment)
            8 -> defaultViewModelProviderFactory(argument as Lazy<ViewModelStoreOwner>, owner as DeleteAccountSheetFragment)
            // Runs the owner's draw block against the given scope, then discards the block's
            // result and returns Unit.
            9 -> {
                (owner as CacheDrawModifierNodeImpl).block.invoke(argument as CacheDrawScope)
                Unit
            }
            10 -> {
                // The controller's tracker holds the listener set and the lock that guards it.
                val tracker = (owner as BaseConstraintController<*>).tracker
                val listener = argument as ConstraintListener<*>
                // Holding tracker.lock makes the removal and the emptiness check one step for other
                // code locking the same object. remove returns false for a listener that is absent
                // or already removed, so tracker.stopTracking() runs at most once per emptying.
                synchronized(tracker.lock) {
                    // Stops tracking once the last listener is gone
                    if ((tracker.listeners as LinkedHashSet<Any?>).remove(listener) && (tracker.listeners as LinkedHashSet<Any?>).isEmpty()) {
                        tracker.stopTracking()
                    }
                }
                Unit
            }
            11 -> defaultViewModelProviderFactory(argument as Lazy<ViewModelStoreOwner>, owner as QrCodeFragment)
            12 -> {
                val writer = owner as StorageImpl
                val store = writer.eventStream
                // begin is the header written at the start of every newly created or rolled-over
                // file.
                val header = writer.begin
                // openOrCreate's result decides both the header write and the leading comma below.
                var created = store.openOrCreate(writer.currentFile)
                if (created) {
                    store.write(header)
                }
                // The length is read after any header write, so a freshly created file already
                // counts its header.
                val length = store.length
                // Starts a new file once the current one grows past the size limit
                if (length > 475000L) {
                    // The limit is strict: a file at 475000 bytes keeps receiving entries, while
                    // one at 475001 is rolled over first.
                    writer.performRollover()
                    created = store.openOrCreate(writer.currentFile)
                    // After a rollover the header is written even when openOrCreate reports an
                    // existing file.
                    store.write(header)
                }
                val builder = StringBuilder()
                // A comma is prepended only when openOrCreate reported an existing file, so entries
                // are comma-separated and the first entry after a header has none. After a
                // rotation, created holds the result for the new file.
                if (!created) {
                    builder.append(',')
                }
                // The entry, with its optional leading comma, goes out in a single write. The
                // argument must be a String.
                store.write(builder.append(argument as String).toString())
                Unit
            }
            13 -> defaultViewModelProviderFactory(argument as Lazy<ViewModelStoreOwner>, owner as AddAddressNameSheetFragment)
            14 -> defaultViewModelProviderFactory(argument as Lazy<ViewModelStoreOwner>, owner as AddNewAddressFragment)
            15 -> defaultViewModelProviderFactory(argument as Lazy<ViewModelStoreOwner>, owner as RatingFragment)
            16 -> defaultViewModelProviderFactory(argument as Lazy<ViewModelStoreOwner>, owner as BranchDetailsSheetFragment)
            17 -> defaultViewModelProviderFactory(argument as Lazy<ViewModelStoreOwner>, owner as HostEditProfileFragment)
            18 -> {
                // Kind 18 cancels one work item, identified by the UUID's string form, inside a
                // database transaction.
                val workManagerImpl = owner as WorkManagerImpl
                val workDatabase = workManagerImpl.workDatabase
                workDatabase.runInTransaction { cancel(workManagerImpl, (argument as UUID).toString()) }
                // The schedulers are called after runInTransaction returns, so they act on the
                // state with the cancellation applied.
                Schedulers.schedule(workManagerImpl.configuration, workManagerImpl.workDatabase, workManagerImpl.schedulers)
                Unit
            }
            19 -> {
                val workManagerImpl = owner as WorkManagerImpl
                val workDatabase = workManagerImpl.workDatabase
                // Every unfinished work spec carrying the tag is cancelled within one transaction.
                // If none match, nothing is cancelled, but scheduling still runs.
                workDatabase.runInTransaction { for (workSpecId in workDatabase.workSpecDao().getUnfinishedWorkWithTag(argument as String)) cancel(workManagerImpl, workSpecId) }
                Schedulers.schedule(workManagerImpl.configuration, workDatabase, workManagerImpl.schedulers)
                Unit
            }
            // Kind 20 is the kind set by the secondary constructor. The function's return value is
            // passed back to the caller unchanged.
            20 -> (owner as Function1<WorkDatabase, Any?>).invoke(argument as WorkDatabase)
            21 -> defaultViewModelProviderFactory(argument as Lazy<ViewModelStoreOwner>, owner as BranchesFragment)
            22 -> defaultViewModelProviderFactory(argument as Lazy<ViewModelStoreOwner>, owner as EditOrRemoverBranchBottomSheetFragment)
            23 -> defaultViewModelProviderFactory(argument as Lazy<ViewModelStoreOwner>, owner as LoyaltyProgramFragment)
            24 -> defaultViewModelProviderFactory(argument as Lazy<ViewModelStoreOwner>, owner as LoyaltyProgramSheetFragment)
            25 -> defaultViewModelProviderFactory(argument as Lazy<ViewModelStoreOwner>, owner as RatingDetailsFragment)
            26 -> defaultViewModelProviderFactory(argument as Lazy<ViewModelStoreOwner>, owner as ContactRestaurantBottomSheetFragment)
            27 -> defaultViewModelProviderFactory(argument as Lazy<ViewModelStoreOwner>, owner as DeleteReviewSheetFragment)
            28 -> defaultViewModelProviderFactory(argument as Lazy<ViewModelStoreOwner>, owner as EditReviewSheetFragment)
            else -> {
                (owner as Consumer2<Any?>).accept(argument)
                Unit
            }
        }
    }

    // Prefers the owner's own factory and falls back to the fragment's
    private fun defaultViewModelProviderFactory(
        ownerLazy: Lazy<ViewModelStoreOwner>,
        fragment: HasDefaultViewModelProviderFactory,
    ): ViewModelProvider.Factory {
        // Reading value initializes the lazy owner on first use, so the first factory lookup may
        // run that initializer.
        val value = ownerLazy.value
        val factoryOwner = value as? HasDefaultViewModelProviderFactory
        // A null factory from the owner also leads to the fragment's factory being used.
        return factoryOwner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
