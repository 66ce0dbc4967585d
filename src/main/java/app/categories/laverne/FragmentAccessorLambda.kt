/*
 * Resolves one value from a single captured object, and the variant chooses both how that object
 * is read and what comes back. Many variants cast the object to a screen class and return it, or
 * read a fragment or owner through a holder. The chained variants expect another
 * FragmentAccessorLambda, invoke it and cast its result to ViewModelStoreOwner, so one accessor
 * can supply a store owner found by another. Variants 14, 24 and 27 instead check a popup layout,
 * size an array from flows, or make a call for its effect.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.categories.laverne

import androidx.lifecycle.ViewModelStoreOwner
import app.products.category.ArgumentsProvider
import app.dispatch.DeferredDispatch
import app.host.HostHolder
import com.elmerio.features.intro.IntroFragment
import com.elmerio.features.languages.SelectLanguageFragment
import com.elmerio.features.store.categories.subControllers.LaverneCategoriesFragment
import com.elmerio.features.store.categories.subControllers.SubCategoriesFragment
import com.elmerio.features.store.externalLinks.ExternalLinksWebViewFragment
import com.elmerio.features.store.filter.FiltersBottomSheetFragment
import com.elmerio.features.store.homePage.HomePageFragment
import com.elmerio.features.store.productOptions.subControllers.SelectColorBottomSheetFragment
import com.elmerio.features.store.productOptions.subControllers.SelectOptionBottomSheetFragment
import com.elmerio.features.store.productsCategory.ProductsCategoryFragment
import com.elmerio.features.store.profile.ProfileFragment
import com.elmerio.features.store.profile.subControllers.DeleteAccountSheetFragment
import com.elmerio.features.store.qrCode.QrCodeFragment
import kotlinx.coroutines.flow.Flow
import kotlin.Unit
import androidx.compose.ui.window.PopupLayout
import androidx.work.impl.constraints.ConstraintsState
import T0.A_2

/**
 * The variant decides both the type captured must have and what invoke returns; a captured object
 * of the wrong type makes the cast throw ClassCastException.
 */
internal class FragmentAccessorLambda(private val variant: Int, private val captured: Any) {

    /**
     * Returns Any? because the results differ: screen instances and owners, a Boolean for variant
     * 14, an array for 24 and Unit for 27.
     */
    operator fun invoke(): Any? {
        when(variant) {
            1 -> return captured as SubCategoriesFragment
            3 -> return captured as IntroFragment
            5 -> return captured as ExternalLinksWebViewFragment
            // Variant 7 returns the owner of the holder's host, not the holder itself.
            7 -> return (captured as HostHolder).host.owner
            8 -> return captured as FiltersBottomSheetFragment
            10 -> return captured as SelectColorBottomSheetFragment
            12 -> return captured as SelectOptionBottomSheetFragment
            15 -> return captured as SelectLanguageFragment
            17 -> return captured as ProductsCategoryFragment
            19 -> return (captured as ArgumentsProvider).fragment
            20 -> return captured as HomePageFragment
            22 -> return captured as ProfileFragment
            25 -> return captured as DeleteAccountSheetFragment
            28 -> return captured as QrCodeFragment
            // Variant 0 casts the dispatch's kind, so kind must already hold the categories
            // screen.
            0 -> return (captured as DeferredDispatch).kind as LaverneCategoriesFragment
            2 -> {
                // The single-branch when is only a cast: the inner accessor runs first, and its
                // result must then be a ViewModelStoreOwner. For example, variant 2 wrapped around
                // a variant 1 accessor that holds a SubCategoriesFragment returns that fragment as
                // its store owner.
                val vmSt = when(val vmSt = (captured as FragmentAccessorLambda).invoke()) {
                    else -> vmSt as ViewModelStoreOwner
                }
                return vmSt
            }
            4 -> {
                val vmSt = when(val vmSt = (captured as FragmentAccessorLambda).invoke()) {
                    else -> vmSt as ViewModelStoreOwner
                }
                return vmSt
            }
            6 -> {
                val vmSt = when(val vmSt = (captured as FragmentAccessorLambda).invoke()) {
                    else -> vmSt as ViewModelStoreOwner
                }
                return vmSt
            }
            9 -> {
                val vmSt = when(val vmSt = (captured as FragmentAccessorLambda).invoke()) {
                    else -> vmSt as ViewModelStoreOwner
                }
                return vmSt
            }
            11 -> {
                val vmSt = when(val vmSt = (captured as FragmentAccessorLambda).invoke()) {
                    else -> vmSt as ViewModelStoreOwner
                }
                return vmSt
            }
            13 -> {
                val vmSt = when(val vmSt = (captured as FragmentAccessorLambda).invoke()) {
                    else -> vmSt as ViewModelStoreOwner
                }
                return vmSt
            }
            14 -> {
                // Returns false if the parent layout coordinates are null or not attached, or if the
                // popup content size is null. Returns true only when both checks pass.
                val value = (captured as PopupLayout).parentLayoutCoordinates?.takeIf { it.isAttached } ?: return false
                val value1 = (captured as PopupLayout).popupContentSize ?: return false
                return true
            }
            16 -> {
                val vmSt = when(val vmSt = (captured as FragmentAccessorLambda).invoke()) {
                    else -> vmSt as ViewModelStoreOwner
                }
                return vmSt
            }
            18 -> {
                val vmSt = when(val vmSt = (captured as FragmentAccessorLambda).invoke()) {
                    else -> vmSt as ViewModelStoreOwner
                }
                return vmSt
            }
            21 -> {
                val vmSt = when(val vmSt = (captured as FragmentAccessorLambda).invoke()) {
                    else -> vmSt as ViewModelStoreOwner
                }
                return vmSt
            }
            23 -> {
                val vmSt = when(val vmSt = (captured as FragmentAccessorLambda).invoke()) {
                    else -> vmSt as ViewModelStoreOwner
                }
                return vmSt
            }
            // Creates one null ConstraintsState slot per flow, so an empty flow array gives an
            // empty array.
            24 -> return arrayOfNulls<ConstraintsState>((captured as Array<Flow<*>>).size)
            26 -> {
                val vmSt = when(val vmSt = (captured as FragmentAccessorLambda).invoke()) {
                    else -> vmSt as ViewModelStoreOwner
                }
                return vmSt
            }
            // Calls O0 on the captured object and returns Unit rather than a value.
            27 -> {
                (captured as A_2).O0()
                return Unit
            }
            else -> {
                // Every variant not listed, including negatives and numbers above 28, takes this
                // chained path, so captured must then be another accessor.
                val vmSt = when(val vmSt = (captured as FragmentAccessorLambda).invoke()) {
                    else -> vmSt as ViewModelStoreOwner
                }
                return vmSt
            }
        }
    }
}
