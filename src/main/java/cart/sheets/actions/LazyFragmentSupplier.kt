/*
 * Packs many no-argument suppliers into one class, where the variant fixed at construction decides
 * what invoke does with target. Fragment variants check the target's type, while unwrapping
 * variants call a nested LazyFragmentSupplier and require its result to be a ViewModelStoreOwner.
 * Variant 0 unwraps a FragmentProviderLambda the same way, and variant 23 alone computes a value
 * from an IdParts. A target that doesn't match its variant fails only when invoke runs, as a
 * ClassCastException.
 */
package cart.sheets.actions

import androidx.lifecycle.ViewModelStoreOwner
import app.lambdas.FragmentProviderLambda
import com.elmerio.features.ralbeZaFragment.forceUpdateMobileNumber.ForceUpdateMobileNumberSheetFragment
import com.elmerio.features.ralbeZaFragment.helpButtons.HelpButtonsSheetFragment
import com.elmerio.features.ralbeZaFragment.paymentDisableDialog.PaymentDisableSheetFragment
import com.elmerio.features.store.cart.subControllers.SpecialOfferSheetFragment
import com.elmerio.features.store.cart.subControllers.SpecialPriceSheetFragment
import com.elmerio.features.store.cart.subControllers.SpecialPriceSuccessSheetFragment
import com.elmerio.features.store.cart.subControllers.UploadImagesSheetFragment
import com.elmerio.features.store.cart.subControllers.WriteNoteSheetFragment
import com.elmerio.features.store.categories.CategoriesFragment
import com.elmerio.features.store.categories.subControllers.CustomDesignCategoriesFragment
import com.elmerio.features.store.categories.subControllers.DefaultCategoriesFragment
import com.elmerio.features.store.categories.subControllers.LaverneCategoriesFragment
import com.elmerio.features.store.productDetails.subControllers.sizeGuide.SizeGuideDetailsFragment
import com.elmerio.features.store.productOptions.ProductOptionSheetFragment
import ids.IdParts
import java.math.BigInteger

// Each variant either hands back its fragment or unwraps another supplier into a ViewModelStoreOwner.
public class LazyFragmentSupplier(
  public val target: Any?,
  public val variant: Int,
) : Function0<Any?> {
  public override fun invoke(): Any? {
    when (variant) {
      // The lambda's result is returned, not the lambda; a null result fails the non-null cast.
      0 -> return (target as FragmentProviderLambda).invoke() as ViewModelStoreOwner
      // Nothing is built here: the fragment must already exist, and the cast only checks its
      // class.
      1 -> return target as SpecialOfferSheetFragment
      // Nesting ends only at an inner supplier whose variant does not unwrap, such as a fragment
      // variant.
      2 -> return (target as LazyFragmentSupplier).invoke() as ViewModelStoreOwner
      3 -> return target as SpecialPriceSheetFragment
      4 -> return (target as LazyFragmentSupplier).invoke() as ViewModelStoreOwner
      5 -> return target as SpecialPriceSuccessSheetFragment
      6 -> return (target as LazyFragmentSupplier).invoke() as ViewModelStoreOwner
      7 -> return target as UploadImagesSheetFragment
      8 -> return (target as LazyFragmentSupplier).invoke() as ViewModelStoreOwner
      9 -> return target as WriteNoteSheetFragment
      10 -> return (target as LazyFragmentSupplier).invoke() as ViewModelStoreOwner
      11 -> return target as CategoriesFragment
      12 -> return (target as LazyFragmentSupplier).invoke() as ViewModelStoreOwner
      13 -> return target as SizeGuideDetailsFragment
      14 -> return (target as LazyFragmentSupplier).invoke() as ViewModelStoreOwner
      15 -> return target as ForceUpdateMobileNumberSheetFragment
      16 -> return (target as LazyFragmentSupplier).invoke() as ViewModelStoreOwner
      17 -> return target as HelpButtonsSheetFragment
      18 -> return (target as LazyFragmentSupplier).invoke() as ViewModelStoreOwner
      19 -> return target as ProductOptionSheetFragment
      20 -> return (target as LazyFragmentSupplier).invoke() as ViewModelStoreOwner
      21 -> return target as PaymentDisableSheetFragment
      22 -> return (target as LazyFragmentSupplier).invoke() as ViewModelStoreOwner
      23 -> {
        // Packs the three parts into one number, 32 bits apiece.
        val parts: IdParts = target as IdParts
        // Each shift comes after an or, so high lands at bit 64 and middle at bit 32: high 1,
        // middle 2, low 3 gives ((2^32 + 2) shl 32) + 3 = 18446744082299486211. Any non-zero high
        // passes the Long range, so a BigInteger holds the result; middle and low stay apart only
        // within 0 until 2^32.
        return BigInteger.valueOf(parts.high.toLong()).shiftLeft(32).or(BigInteger.valueOf(parts.middle.toLong())).shiftLeft(32)
            .or(BigInteger.valueOf(parts.low.toLong()))
      }
      // From here the pairing flips: fragment variants are even and unwrapping ones odd.
      24 -> return target as CustomDesignCategoriesFragment
      25 -> return (target as LazyFragmentSupplier).invoke() as ViewModelStoreOwner
      26 -> return target as DefaultCategoriesFragment
      27 -> return (target as LazyFragmentSupplier).invoke() as ViewModelStoreOwner
      // Variants above 28, and negative ones, go to else, which unwraps like 25 and 27.
      28 -> return target as LaverneCategoriesFragment
      else -> return (target as LazyFragmentSupplier).invoke() as ViewModelStoreOwner
    }
  }
}
