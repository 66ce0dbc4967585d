/*
 * Routes view clicks from many unrelated screens and view holders through one listener class. The
 * case index fixes both the expected type of the wrapped object and the action to take. Most cases
 * dismiss a sheet or invoke an optional callback held by a view holder. Others scroll a list back
 * to the top, open the app's system settings page, reload a category, or validate and submit a
 * new-user registration. The index and object given at construction must match, since a mismatch
 * throws ClassCastException on the first click.
 */
package app.productdetails.callbacks

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.core.view.isVisible
import app.home.viewholders.GiftCardViewHolder
import app.productdetails.ProductDetailsViewHolder
import app.productdetails.ProductOptionsViewHolder
import productdetails.ProductGalleryViewHolder
import productdetails.ProductDetailsViewHolder as ProductHeaderViewHolder
import productdetails.ProductDetailsViewHolder2 as ProductSummaryViewHolder
import productdetails.ProductTagsViewHolder
import app.ui.binding.RegisterNewUserBinding
import app.ui.binding.SectionCardBinding
import com.moengage.cards.ui.CategoryFragment
import com.elmerio.features.authentication.registerNewUser.RegisterNewUserFragment
import com.elmerio.features.authentication.singupSuccessDialog.SignupSuccessBottomSheetFragment
import com.elmerio.features.store.productDetails.subControllers.InstallmentsBottomSheetFragment
import com.elmerio.features.store.productDetails.subControllers.MoreProductDetailsSheetFragment
import com.elmerio.features.store.productDetails.subControllers.ProductGroupSheetFragment
import com.elmerio.features.store.productDetails.subControllers.QuickOrderSheetFragment
import com.elmerio.features.store.productDetails.subControllers.customFields.CustomFieldsSheetFragment
import com.elmerio.models.AuthModel

/** Click listener shared by several screens; [caseIndex] selects the action and the type of [fragment]. */
class ProductDetailsClickListener(private val `fragment`: Any, private val `caseIndex`: Int) : View.OnClickListener {
  public override fun onClick(p0: View?) {
    when(caseIndex) {
      13 -> {
        (fragment as InstallmentsBottomSheetFragment).dismissAllowingStateLoss()
      }
      7 -> {
        (fragment as ProductGalleryViewHolder).fourthListener?.invoke()
      }
      12 -> {
        (fragment as SignupSuccessBottomSheetFragment).apply {
              // The continue callback runs before the dialog is dismissed, and is skipped if null.
              onContinueCallback?.invoke()
              dismissAllowingStateLoss()
        }
      }
      0 -> {
        (fragment as SectionCardBinding).let {
          // Scrolling to the top and expanding the app bar brings the header back into view
          // together.
          it.recyclerView.smoothScrollToPosition(0)
          it.summary.appBarLayout.setExpanded(true)
        }
      }
      3 -> {
        (fragment as RegisterNewUserFragment).apply {
              // valid decides, together with the two name checks, whether registration is sent.
              var valid = true
              val isMobileAuth = authModel.authType == AuthModel.TabType.Mobile
              (binding as RegisterNewUserBinding?)?.run {
                  val firstName = firstNameInput.text.toString()
                  val lastName = lastNameInput.text.toString()
                  // With Mobile auth, the email is the extra contact checked, and it fails only
                  // when it is invalid and also required. Otherwise the phone must be a valid full
                  // number. For example, Mobile auth with an invalid email that is not required
                  // keeps valid true.
                  if (isMobileAuth) {
                      if(!emailView.isEmailValid() && settingsManager.isAuthEmailRequired) {
                          valid = false
                      }
                  } else {
                      valid = phoneView.countryPicker.isValidFullNumber
                  }
                  // Empty names or a failed contact check show the error view, and nothing is
                  // sent.
                  if(valid && firstName.isNotEmpty() && lastName.isNotEmpty()) {
                      // Only the contact field that was checked is copied into authModel before
                      // the registration call.
                      if(isMobileAuth) {
                          authModel.email = emailView.data.email
                      } else {
                          authModel.mobile = phoneView.data.mobile
                          authModel.countryCode = phoneView.data.countryCode
                          authModel.countryKey = phoneView.data.countryKey
                      }

                      viewModel.registerNewUser(authModel,firstName,lastName)

                  }
                  else {
                      (binding as RegisterNewUserBinding?)?.errorView?.isVisible = true
                  }
              }
        }
      }
      11 -> {
        (fragment as Activity).apply {
              // Opens the system details page for this app, addressed by a package URI built from
              // the activity's own package name.
              val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
              val uri = Uri.fromParts("package", packageName, null)
              intent.data = uri
              startActivity(intent)
        }
      }
      9 -> {
        (fragment as ProductSummaryViewHolder).onQuaternaryAction?.invoke()
      }
      2 -> {
        (fragment as GiftCardViewHolder).giftListener?.invoke()
      }
      4 -> {
        (fragment as ProductOptionsViewHolder).onDetailsClick?.invoke()
      }
      5 -> {
        (fragment as ProductDetailsViewHolder).onSizeGuideTabClick?.invoke()
      }
      6 -> {
        (fragment as ProductHeaderViewHolder).fourthListener?.invoke()
      }
      14 -> {
        (fragment as MoreProductDetailsSheetFragment).dismissAllowingStateLoss()
      }
      15 -> {
        (fragment as ProductGroupSheetFragment).dismissAllowingStateLoss()
      }
      16 -> {
        (fragment as QuickOrderSheetFragment).dismissAllowingStateLoss()
      }
      10 -> {
        (fragment as (View) -> Any?).invoke(p0!!)
      }
      1 -> {
        (fragment as CategoryFragment).apply {
              // The category is fetched again and the empty state view, if present, is hidden.
              viewModel.fetchCategory(categoryName)
              emptyStateView?.visibility = View.GONE
        }
      }
      8 -> {
        (fragment as ProductTagsViewHolder).fourthListener?.invoke()
      }
      else -> {
        (fragment as CustomFieldsSheetFragment).dismissAllowingStateLoss()
      }
    }
  }
}
