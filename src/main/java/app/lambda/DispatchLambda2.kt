package app.lambda

import android.content.Context
import android.os.Build
import android.view.accessibility.AccessibilityManager
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.controller.WorkSpecDaoHolder
import app.flows.ScrollOffset
import androidx.datastore.preferences.preferencesDataStoreFile
import com.elmerio.coroutines.StoreConfig
import com.elmerio.features.forceUpdate.ForceUpdateSheetFragment
import com.elmerio.features.hostRestaurantFragment.HostRestaurantFragment
import com.elmerio.features.ralbeZaFragment.RalbeZaFragment
import com.elmerio.features.ralbeZaFragment.branches.BranchesSheetFragment
import com.elmerio.features.ralbeZaFragment.forceUpdateMobileNumber.ForceUpdateMobileNumberSheetFragment
import com.elmerio.features.ralbeZaFragment.helpButtons.HelpButtonsSheetFragment
import com.elmerio.features.ralbeZaFragment.paymentDisableDialog.PaymentDisableSheetFragment
import com.elmerio.features.store.cart.CartFragment
import com.elmerio.features.store.cart.SelectedDatesSheetFragment
import com.elmerio.features.store.cart.subControllers.AddCouponSheetFragment
import com.elmerio.features.store.cart.subControllers.DateWebViewSheetFragment
import com.elmerio.features.store.cart.subControllers.DeleteCartProductSheetFragment
import com.elmerio.features.store.cart.subControllers.OrderOptionsSheetFragment
import com.elmerio.features.store.cart.subControllers.SpecialOfferSheetFragment
import com.elmerio.features.store.cart.subControllers.SpecialPriceSheetFragment
import com.elmerio.features.store.cart.subControllers.SpecialPriceSuccessSheetFragment
import com.elmerio.features.store.cart.subControllers.UploadImagesSheetFragment
import com.elmerio.features.store.cart.subControllers.WriteNoteSheetFragment
import com.elmerio.features.store.categories.CategoriesFragment
import com.elmerio.features.store.categories.subControllers.CustomDesignCategoriesFragment
import com.elmerio.features.store.categories.subControllers.DefaultCategoriesFragment
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.GiftingSystemSheetFragment
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.subControllers.SelectGiftMessagesSheetFragment
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.subControllers.SelectReceiverCitySheetFragment
import com.elmerio.features.store.productDetails.subControllers.sizeGuide.SizeGuideDetailsFragment
import com.elmerio.features.store.productOptions.ProductOptionSheetFragment
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

/**
 * Runs one of several deferred actions, chosen by [io]. Most cases resolve a view model
 * factory: the lazily created owner's default factory if it has one, else the fragment's.
 */
class DispatchLambda2(
    val io: Int,
    val injectedSingletons: Any?,
    val saveFactory: Any?,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * The result type depends on io: Unit for 0 and 1, SharedPreferences for 2, the preferences data store file for 6, and a ViewModelProvider.Factory for every other value. Nothing is
     * cached here beyond what the lazy owner caches itself, so each call repeats the work.
     */
    override fun invoke(): Any? {
        // injectedSingletons and saveFactory must carry the types the chosen branch casts to. A
        // mismatch fails with ClassCastException when invoked, not when this object is built.
        when (io) {
            0 -> {
                val listener = injectedSingletons as AccessibilityStateListener
                val robotOwnedExecutors = saveFactory as AccessibilityManager

                // The state listener is removed first and unconditionally. The optional listeners
                // follow only when the holder has them, so no null is passed to the manager.
                robotOwnedExecutors.removeAccessibilityStateChangeListener(listener)

                val touchListener = listener.touchExplorationListener
                // A null touch listener is skipped rather than passed on.
                if (touchListener != null) {
                    robotOwnedExecutors.removeTouchExplorationStateChangeListener(touchListener)
                }

                // Services-state listeners are only registered on API 33 and above.
                if (Build.VERSION.SDK_INT >= 33) {
                    val servicesListener = listener.servicesStateListener
                    // A null services listener is skipped rather than passed on.
                    if (servicesListener != null) {
                        CartStepCallback.removeServicesListener(
                            robotOwnedExecutors,
                            BundleCompat.toServicesListener(servicesListener)
                        )
                    }
                }
                return Unit
            }

            1 -> {
                val state = injectedSingletons as WorkSpecDaoHolder
                // The scope is expected to be a HolderScope; any other scope type fails the cast
                // before state is touched.
                val robotOwnedExecutors = state.scope as HolderScope
                val anchors: AnchorPositions = state.anchors()
                val target = saveFactory
                // The position is looked up before any state changes, so a NaN result leaves
                // everything except the value as it was.
                val dxCurrentPosition = anchors.positionOf(target)
                // A NaN position leaves the offset, the velocity and any pending target untouched.
                // The value below is still updated, so a target with no position changes only the
                // value.
                if (!dxCurrentPosition.isNaN()) {
                    val holder = robotOwnedExecutors.holder
                    val offset = holder.offsetState as ScrollOffset
                    offset.update(dxCurrentPosition)
                    val velocity = holder.velocityState as ScrollOffset
                    // Offset and velocity are written together, so no earlier velocity remains
                    // alongside the new offset.
                    velocity.update(0f)
                    // The pending target is cleared only after a successful jump; with a NaN
                    // position any earlier target stays set.
                    state.updateTarget(null)
                }
                // This runs on both paths, so the value always follows the target even when no
                // position was found for it.
                state.updateValue(target)
                return Unit
            }

            2 -> {
                val context = injectedSingletons as Context
                val name = saveFactory as String
                // Mode 0 is Context.MODE_PRIVATE. Android hands back the same SharedPreferences
                // instance for the same name within a process, so repeated calls share one file.
                return context.getSharedPreferences(name, 0)
            }

            3 -> {
                val ownerLazy = saveFactory as Lazy<*>
                // Reading value creates the owner on the first call and reuses it afterwards.
                // Resolving a factory therefore forces the owner into existence; a cast failure
                // here means the lazy yielded something that is not a ViewModelStoreOwner.
                val invoke = ownerLazy.value as ViewModelStoreOwner
                val defaultViewModelCreationExtras =
                    if (invoke is HasDefaultViewModelProviderFactory) invoke else null
                var creationFactory: ViewModelProvider.Factory? =
                    defaultViewModelCreationExtras?.defaultViewModelProviderFactory
                // Under androidx, defaultViewModelProviderFactory is non-null, so this branch is
                // taken only when the owner does not implement HasDefaultViewModelProviderFactory.
                if (creationFactory == null) {
                    // The fragment's own default factory is only the fallback; an owner that
                    // supplies one always wins. An AndroidX fragment throws IllegalStateException
                    // here if it is not attached, so this must run while it is.
                    creationFactory = (injectedSingletons as ForceUpdateSheetFragment).defaultViewModelProviderFactory
                }
                // Never null at this point, because both sources yield a non-null factory.
                return creationFactory
            }

            // Cases 4 to 28 and the else branch repeat case 3 step for step. Only the fragment
            // type used for the fallback differs, so a change to the resolution order has to be
            // made in every branch to keep them consistent.
            4 -> {
                val ownerLazy = saveFactory as Lazy<*>
                val invoke = ownerLazy.value as ViewModelStoreOwner
                val defaultViewModelCreationExtras =
                    if (invoke is HasDefaultViewModelProviderFactory) invoke else null
                var creationFactory: ViewModelProvider.Factory? =
                    defaultViewModelCreationExtras?.defaultViewModelProviderFactory
                if (creationFactory == null) {
                    creationFactory = (injectedSingletons as CartFragment).defaultViewModelProviderFactory
                }
                return creationFactory
            }

            5 -> {
                val ownerLazy = saveFactory as Lazy<*>
                val invoke = ownerLazy.value as ViewModelStoreOwner
                val defaultViewModelCreationExtras =
                    if (invoke is HasDefaultViewModelProviderFactory) invoke else null
                var creationFactory: ViewModelProvider.Factory? =
                    defaultViewModelCreationExtras?.defaultViewModelProviderFactory
                if (creationFactory == null) {
                    creationFactory = (injectedSingletons as SelectedDatesSheetFragment).defaultViewModelProviderFactory
                }
                return creationFactory
            }

            6 -> {
                val context = injectedSingletons as Context
                val config = saveFactory as StoreConfig
                // Only config.key is passed on; no other part of StoreConfig affects the result
                // here.
                return context.preferencesDataStoreFile(config.key)
            }

            7 -> {
                val ownerLazy = saveFactory as Lazy<*>
                val invoke = ownerLazy.value as ViewModelStoreOwner
                val defaultViewModelCreationExtras =
                    if (invoke is HasDefaultViewModelProviderFactory) invoke else null
                var creationFactory: ViewModelProvider.Factory? =
                    defaultViewModelCreationExtras?.defaultViewModelProviderFactory
                if (creationFactory == null) {
                    creationFactory = (injectedSingletons as HostRestaurantFragment).defaultViewModelProviderFactory
                }
                return creationFactory
            }

            8 -> {
                val ownerLazy = saveFactory as Lazy<*>
                val invoke = ownerLazy.value as ViewModelStoreOwner
                val defaultViewModelCreationExtras =
                    if (invoke is HasDefaultViewModelProviderFactory) invoke else null
                var creationFactory: ViewModelProvider.Factory? =
                    defaultViewModelCreationExtras?.defaultViewModelProviderFactory
                if (creationFactory == null) {
                    creationFactory = (injectedSingletons as RalbeZaFragment).defaultViewModelProviderFactory
                }
                return creationFactory
            }

            9 -> {
                val ownerLazy = saveFactory as Lazy<*>
                val invoke = ownerLazy.value as ViewModelStoreOwner
                val defaultViewModelCreationExtras =
                    if (invoke is HasDefaultViewModelProviderFactory) invoke else null
                var creationFactory: ViewModelProvider.Factory? =
                    defaultViewModelCreationExtras?.defaultViewModelProviderFactory
                if (creationFactory == null) {
                    creationFactory = (injectedSingletons as GiftingSystemSheetFragment).defaultViewModelProviderFactory
                }
                return creationFactory
            }

            10 -> {
                val ownerLazy = saveFactory as Lazy<*>
                val invoke = ownerLazy.value as ViewModelStoreOwner
                val defaultViewModelCreationExtras =
                    if (invoke is HasDefaultViewModelProviderFactory) invoke else null
                var creationFactory: ViewModelProvider.Factory? =
                    defaultViewModelCreationExtras?.defaultViewModelProviderFactory
                if (creationFactory == null) {
                    creationFactory = (injectedSingletons as BranchesSheetFragment).defaultViewModelProviderFactory
                }
                return creationFactory
            }

            11 -> {
                val ownerLazy = saveFactory as Lazy<*>
                val invoke = ownerLazy.value as ViewModelStoreOwner
                val defaultViewModelCreationExtras =
                    if (invoke is HasDefaultViewModelProviderFactory) invoke else null
                var creationFactory: ViewModelProvider.Factory? =
                    defaultViewModelCreationExtras?.defaultViewModelProviderFactory
                if (creationFactory == null) {
                    creationFactory =
                        (injectedSingletons as SelectGiftMessagesSheetFragment).defaultViewModelProviderFactory
                }
                return creationFactory
            }

            12 -> {
                val ownerLazy = saveFactory as Lazy<*>
                val invoke = ownerLazy.value as ViewModelStoreOwner
                val defaultViewModelCreationExtras =
                    if (invoke is HasDefaultViewModelProviderFactory) invoke else null
                var creationFactory: ViewModelProvider.Factory? =
                    defaultViewModelCreationExtras?.defaultViewModelProviderFactory
                if (creationFactory == null) {
                    creationFactory =
                        (injectedSingletons as SelectReceiverCitySheetFragment).defaultViewModelProviderFactory
                }
                return creationFactory
            }

            13 -> {
                val ownerLazy = saveFactory as Lazy<*>
                val invoke = ownerLazy.value as ViewModelStoreOwner
                val defaultViewModelCreationExtras =
                    if (invoke is HasDefaultViewModelProviderFactory) invoke else null
                var creationFactory: ViewModelProvider.Factory? =
                    defaultViewModelCreationExtras?.defaultViewModelProviderFactory
                if (creationFactory == null) {
                    creationFactory = (injectedSingletons as AddCouponSheetFragment).defaultViewModelProviderFactory
                }
                return creationFactory
            }

            14 -> {
                val ownerLazy = saveFactory as Lazy<*>
                val invoke = ownerLazy.value as ViewModelStoreOwner
                val defaultViewModelCreationExtras =
                    if (invoke is HasDefaultViewModelProviderFactory) invoke else null
                var creationFactory: ViewModelProvider.Factory? =
                    defaultViewModelCreationExtras?.defaultViewModelProviderFactory
                if (creationFactory == null) {
                    creationFactory = (injectedSingletons as DateWebViewSheetFragment).defaultViewModelProviderFactory
                }
                return creationFactory
            }

            15 -> {
                val ownerLazy = saveFactory as Lazy<*>
                val invoke = ownerLazy.value as ViewModelStoreOwner
                val defaultViewModelCreationExtras =
                    if (invoke is HasDefaultViewModelProviderFactory) invoke else null
                var creationFactory: ViewModelProvider.Factory? =
                    defaultViewModelCreationExtras?.defaultViewModelProviderFactory
                if (creationFactory == null) {
                    creationFactory =
                        (injectedSingletons as DeleteCartProductSheetFragment).defaultViewModelProviderFactory
                }
                return creationFactory
            }

            16 -> {
                val ownerLazy = saveFactory as Lazy<*>
                val invoke = ownerLazy.value as ViewModelStoreOwner
                val defaultViewModelCreationExtras =
                    if (invoke is HasDefaultViewModelProviderFactory) invoke else null
                var creationFactory: ViewModelProvider.Factory? =
                    defaultViewModelCreationExtras?.defaultViewModelProviderFactory
                if (creationFactory == null) {
                    creationFactory = (injectedSingletons as OrderOptionsSheetFragment).defaultViewModelProviderFactory
                }
                return creationFactory
            }

            17 -> {
                val ownerLazy = saveFactory as Lazy<*>
                val invoke = ownerLazy.value as ViewModelStoreOwner
                val defaultViewModelCreationExtras =
                    if (invoke is HasDefaultViewModelProviderFactory) invoke else null
                var creationFactory: ViewModelProvider.Factory? =
                    defaultViewModelCreationExtras?.defaultViewModelProviderFactory
                if (creationFactory == null) {
                    creationFactory = (injectedSingletons as SpecialOfferSheetFragment).defaultViewModelProviderFactory
                }
                return creationFactory
            }

            18 -> {
                val ownerLazy = saveFactory as Lazy<*>
                val invoke = ownerLazy.value as ViewModelStoreOwner
                val defaultViewModelCreationExtras =
                    if (invoke is HasDefaultViewModelProviderFactory) invoke else null
                var creationFactory: ViewModelProvider.Factory? =
                    defaultViewModelCreationExtras?.defaultViewModelProviderFactory
                if (creationFactory == null) {
                    creationFactory = (injectedSingletons as SpecialPriceSheetFragment).defaultViewModelProviderFactory
                }
                return creationFactory
            }

            19 -> {
                val ownerLazy = saveFactory as Lazy<*>
                val invoke = ownerLazy.value as ViewModelStoreOwner
                val defaultViewModelCreationExtras =
                    if (invoke is HasDefaultViewModelProviderFactory) invoke else null
                var creationFactory: ViewModelProvider.Factory? =
                    defaultViewModelCreationExtras?.defaultViewModelProviderFactory
                if (creationFactory == null) {
                    creationFactory =
                        (injectedSingletons as SpecialPriceSuccessSheetFragment).defaultViewModelProviderFactory
                }
                return creationFactory
            }

            20 -> {
                val ownerLazy = saveFactory as Lazy<*>
                val invoke = ownerLazy.value as ViewModelStoreOwner
                val defaultViewModelCreationExtras =
                    if (invoke is HasDefaultViewModelProviderFactory) invoke else null
                var creationFactory: ViewModelProvider.Factory? =
                    defaultViewModelCreationExtras?.defaultViewModelProviderFactory
                if (creationFactory == null) {
                    creationFactory = (injectedSingletons as UploadImagesSheetFragment).defaultViewModelProviderFactory
                }
                return creationFactory
            }

            21 -> {
                val ownerLazy = saveFactory as Lazy<*>
                val invoke = ownerLazy.value as ViewModelStoreOwner
                val defaultViewModelCreationExtras =
                    if (invoke is HasDefaultViewModelProviderFactory) invoke else null
                var creationFactory: ViewModelProvider.Factory? =
                    defaultViewModelCreationExtras?.defaultViewModelProviderFactory
                if (creationFactory == null) {
                    creationFactory = (injectedSingletons as WriteNoteSheetFragment).defaultViewModelProviderFactory
                }
                return creationFactory
            }

            22 -> {
                val ownerLazy = saveFactory as Lazy<*>
                val invoke = ownerLazy.value as ViewModelStoreOwner
                val defaultViewModelCreationExtras =
                    if (invoke is HasDefaultViewModelProviderFactory) invoke else null
                var creationFactory: ViewModelProvider.Factory? =
                    defaultViewModelCreationExtras?.defaultViewModelProviderFactory
                if (creationFactory == null) {
                    creationFactory = (injectedSingletons as CategoriesFragment).defaultViewModelProviderFactory
                }
                return creationFactory
            }

            23 -> {
                val ownerLazy = saveFactory as Lazy<*>
                val invoke = ownerLazy.value as ViewModelStoreOwner
                val defaultViewModelCreationExtras =
                    if (invoke is HasDefaultViewModelProviderFactory) invoke else null
                var creationFactory: ViewModelProvider.Factory? =
                    defaultViewModelCreationExtras?.defaultViewModelProviderFactory
                if (creationFactory == null) {
                    creationFactory = (injectedSingletons as SizeGuideDetailsFragment).defaultViewModelProviderFactory
                }
                return creationFactory
            }

            24 -> {
                val ownerLazy = saveFactory as Lazy<*>
                val invoke = ownerLazy.value as ViewModelStoreOwner
                val defaultViewModelCreationExtras =
                    if (invoke is HasDefaultViewModelProviderFactory) invoke else null
                var creationFactory: ViewModelProvider.Factory? =
                    defaultViewModelCreationExtras?.defaultViewModelProviderFactory
                if (creationFactory == null) {
                    creationFactory =
                        (injectedSingletons as ForceUpdateMobileNumberSheetFragment).defaultViewModelProviderFactory
                }
                return creationFactory
            }

            25 -> {
                val ownerLazy = saveFactory as Lazy<*>
                val invoke = ownerLazy.value as ViewModelStoreOwner
                val defaultViewModelCreationExtras =
                    if (invoke is HasDefaultViewModelProviderFactory) invoke else null
                var creationFactory: ViewModelProvider.Factory? =
                    defaultViewModelCreationExtras?.defaultViewModelProviderFactory
                if (creationFactory == null) {
                    creationFactory = (injectedSingletons as HelpButtonsSheetFragment).defaultViewModelProviderFactory
                }
                return creationFactory
            }

            26 -> {
                val ownerLazy = saveFactory as Lazy<*>
                val invoke = ownerLazy.value as ViewModelStoreOwner
                val defaultViewModelCreationExtras =
                    if (invoke is HasDefaultViewModelProviderFactory) invoke else null
                var creationFactory: ViewModelProvider.Factory? =
                    defaultViewModelCreationExtras?.defaultViewModelProviderFactory
                if (creationFactory == null) {
                    creationFactory = (injectedSingletons as ProductOptionSheetFragment).defaultViewModelProviderFactory
                }
                return creationFactory
            }

            27 -> {
                val ownerLazy = saveFactory as Lazy<*>
                val invoke = ownerLazy.value as ViewModelStoreOwner
                val defaultViewModelCreationExtras =
                    if (invoke is HasDefaultViewModelProviderFactory) invoke else null
                var creationFactory: ViewModelProvider.Factory? =
                    defaultViewModelCreationExtras?.defaultViewModelProviderFactory
                if (creationFactory == null) {
                    creationFactory = (injectedSingletons as PaymentDisableSheetFragment).defaultViewModelProviderFactory
                }
                return creationFactory
            }

            28 -> {
                val ownerLazy = saveFactory as Lazy<*>
                val invoke = ownerLazy.value as ViewModelStoreOwner
                val defaultViewModelCreationExtras =
                    if (invoke is HasDefaultViewModelProviderFactory) invoke else null
                var creationFactory: ViewModelProvider.Factory? =
                    defaultViewModelCreationExtras?.defaultViewModelProviderFactory
                if (creationFactory == null) {
                    creationFactory =
                        (injectedSingletons as CustomDesignCategoriesFragment).defaultViewModelProviderFactory
                }
                return creationFactory
            }

            else -> {
                // Every io outside 0 to 28 lands here, so an unknown io is not rejected. It is
                // treated as the DefaultCategoriesFragment case and throws ClassCastException only
                // if injectedSingletons is some other type.
                val ownerLazy = saveFactory as Lazy<*>
                val invoke = ownerLazy.value as ViewModelStoreOwner
                val defaultViewModelCreationExtras =
                    if (invoke is HasDefaultViewModelProviderFactory) invoke else null
                var creationFactory: ViewModelProvider.Factory? =
                    defaultViewModelCreationExtras?.defaultViewModelProviderFactory
                if (creationFactory == null) {
                    creationFactory = (injectedSingletons as DefaultCategoriesFragment).defaultViewModelProviderFactory
                }
                return creationFactory
            }
        }
    }
}
