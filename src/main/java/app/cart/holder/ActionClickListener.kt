/*
 * Routes clicks from many screens through one View.OnClickListener, chosen by an integer type code
 * fixed at construction together with a "creator" object and a "data" object. onClick matches the
 * code, casts creator and data to the types that branch expects, then calls a callback, view model
 * or dialog on them. A caller must pair each code with objects of the matching types; a mismatched
 * pair throws ClassCastException at the cast. Most branches only forward the data to a nullable
 * callback on the creator. The order options, promo code, phone number, color and rating branches
 * check their input first and stop before submitting when the check fails.
 */
package app.cart.holder

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import app.adapter.FilterOptionViewHolder
import app.anim.CategoryDesignViewHolder
import app.anim.ListItemViewHolder
import app.branches.BranchesSheetSetup
import app.callbacks3.ShowErrorMessageEvent
import app.categories.CategoriesAdapter
import app.categories.laverne.LambdaDispatcher
import app.categories.ui.BannerViewHolder
import app.categories.ui.GridViewHolder
import app.categories.ui.ItemViewHolder
import app.checkout.TitledViewHolder
import app.home.adapters.HomeSectionAdapter
import app.language.translate
import app.loyalty.ui.ActionView
import app.loyalty.ui.PrizeView
import app.nudge.ResizeableNudgeBuilder as FrameLayoutToggler
import app.nudge.VideoNudgeBuilder
import app.offer.util.OfferViewHolder
import app.productimages.thumbnails.ImageViewHolder
import app.productoptions.LocationMapViewHolder
import app.productoptions.OptionValueViewHolder
import app.scope.StoreScopeAdapter
import app.ui.ToastType
import app.ui.binding.AbstractCodeFormBinding
import app.ui.binding.EditFormBinding2
import app.ui.binding.FragmentColorPickerBinding
import app.ui.binding.ForceUpdateMobileNumberBinding
import app.ui.binding.OrderOptionsSheetBinding
import app.ui.binding.RatingDetailsBindingBase
import app.util4.codePointToString
import app.util4.openUrl
import app.youtube.ui.VideoItemView
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.ralbeZaFragment.branches.BranchesSheetFragment
import com.elmerio.features.ralbeZaFragment.forceUpdateMobileNumber.ForceUpdateMobileNumberSheetFragment
import com.elmerio.features.store.cart.subControllers.AddCouponSheetFragment
import com.elmerio.features.store.cart.subControllers.OrderOptionsSheetFragment
import com.elmerio.features.store.productOptions.subControllers.SelectColorBottomSheetFragment
import com.elmerio.features.store.ratingDetails.RatingDetailsFragment
import com.elmerio.models.BaseModel
import com.elmerio.models.BaseProduct
import com.elmerio.models.Brand
import com.elmerio.models.CartModel
import com.elmerio.models.CustomCategoriesModel.CategorySettings
import com.elmerio.models.CustomCategoriesModel.CustomCategory
import com.elmerio.models.LoyaltyProgram
import com.elmerio.models.OrderDetailsRating
import com.elmerio.models.ProductOption
import com.elmerio.models.StoreScope
import com.elmerio.views.CustomToast
import com.elmerio.views.MaintenanceView
import com.elmerio.views.timeInputView.DateView
import com.elmerio.views.timeInputView.TimeView
import com.elmerio.views.widgets.ElmerioButtonView
import editreview.RatingStep
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * All three values are set once in the constructor, so each clickable view needs its own instance.
 * creator and data are typed Any? so one class can serve every source; the meaning of each depends
 * on type.
 */
class ActionClickListener(val type: Int, val creator: Any?, val data: Any?) :
    View.OnClickListener {

    /**
     * The clicked view v is never read; everything the branch needs comes from creator and data.
     */
    override fun onClick(v: View?) {

        // The constants are distinct values, so branch order only matters for the final else,
        // which catches every code not matched above it.
        when (type) {
            // data is forwarded unchanged as an ArrayList<String>; when onShowReservationsClick is
            // null the click does nothing.
            TYPE_SHOW_STORE_RESERVATIONS -> {
                (creator as ReservationsDialog).onShowReservationsClick?.invoke(
                    data as ArrayList<String>
                )
            }
            // Calls showController with true on the given FrameLayout; the video branch below does
            // the same through VideoNudgeBuilder.
            TYPE_TOGGLE_OPTION -> {
                (creator as FrameLayoutToggler).showController(
                    data as FrameLayout,
                    true
                )
            }
            TYPE_TOGGLE_OPTION_VIDEO -> {
                (creator as VideoNudgeBuilder).showController(
                    data as FrameLayout,
                    true
                )
            }
            TYPE_ITEM_CLICK -> {
                (creator as OfferViewHolder).onItemClick?.invoke(data as BaseProduct)
            }
            // The URL comes from the maintenance view's app data, and the button only supplies a
            // Context to open it; a null baseURL makes the click a no-op.
            TYPE_MAINTENANCE -> {
                val maintenanceView = creator as MaintenanceView
                val button = data as ElmerioButtonView
                maintenanceView.appData.baseURL?.let { button.context.openUrl(it) }
            }
            TYPE_BRANCHES_SHEET_SUBMIT -> {
                val fragment = creator as BranchesSheetFragment
                val binding = data as EditFormBinding2
                // With no selected scope the click is ignored entirely, so no loading state is
                // shown and no setup runs.
                val scope = fragment.selectedScope
                scope?.let {
                    // Loading is shown before the coroutine starts. BranchesSheetSetup is created
                    // and run inside it, tied to the fragment's lifecycle.
                    binding.buttonSubmit.setLoading(true, true)
                    fragment.lifecycleScope.launch {
                        BranchesSheetSetup(
                            fragment, it
                        ).setup()
                    }
                }
            }
            TYPE_BRANCHES_SCOPE_ITEM_CLICK -> {
                (creator as StoreScopeAdapter).onSelect?.invoke(data as StoreScope)
            }
            TYPE_TITLED_ITEM_CLICK -> {
                // The creator may be null because the cast is nullable. A null program or a null
                // prize runs firstItem, and only a program that has a prize runs secondItem.
                if ((creator as CartModel.LoyaltyProgram?)?.prize != null) {
                    (data as TitledViewHolder).secondItem?.invoke()
                } else {
                    (data as TitledViewHolder).firstItem?.invoke()
                }

            }
            TYPE_ADD_PROMO_CODE -> {
                val binding = creator as AbstractCodeFormBinding

                // The sheet is dismissed only when the code field has text; an empty field leaves
                // it open and does nothing else. dismissAllowingStateLoss avoids an exception if
                // the fragment state was already saved.
                if (binding.codeInput.text.toString().isNotEmpty())
                    (data as AddCouponSheetFragment).dismissAllowingStateLoss()
            }
            TYPE_SAVE_ORDER_OPTIONS -> {
                val binding = creator as OrderOptionsSheetFragment
                val optionsBinding = data as OrderOptionsSheetBinding

                val selectedOptionsMap = binding.selectedOptionsByCartItem
                // Without product options the handler returns before any validation, update or
                // spinner.
                val productOptions = binding.productOptions ?: return

                // Validation - check required options
                productOptions.forEach { option ->
                    val selectedOption = selectedOptionsMap[option.cartItemId]?.find {
                        it.id == option.id
                    }

                    if (option.required == true) {
                        // The call is a plain let rather than ?.let, so a missing selection gives
                        // a null value and falls to else (false); that case is caught by the
                        // selectedOption == null check below. Only an empty String or an empty
                        // ArrayList counts as empty, and a value of any other type counts as
                        // filled.
                        val isEmpty = selectedOption?.value.let {
                            when (it) {
                                is String -> it.isEmpty()
                                is ArrayList<*> -> it.isEmpty()
                                else -> false
                            }
                        }

                        // A required option fails when its cart item has no entry, when the option
                        // is not among that item's selections, or when its value is empty.
                        if (!selectedOptionsMap.containsKey(option.cartItemId) || selectedOption == null || isEmpty
                        ) {
                            // The message is the option name in parentheses followed by the
                            // translated "required" word. The return stops at the first failing
                            // option, so one click reports at most one error and saves nothing.
                            val message =
                                "(${option.name}) ${binding.languageWords.translate("required")}"
                            binding.dispatchAction(
                                ShowErrorMessageEvent(ApplicationError(message))
                            )
                            return
                        }
                    }
                }
                // Reached only when every required option passed; it sends both the per-item map
                // and the flattened selection list from getSelectedOptions.
                binding.cartViewModel.updateOrderOptions(
                    selectedOptionsMap, binding.getSelectedOptions()
                )

                // The spinner is switched on after the update request is issued; nothing in this
                // handler switches it off.
                optionsBinding.verticalSwipe.isRefreshing = true // Show loading spinner
            }

            TYPE_PRODUCT_THUMB -> {
                (creator as ImageViewHolder).pendingUpdate?.invoke(data as BaseProduct.Image)
            }
            TYPE_FORCE_UPDATE_MOBILE -> {
                val binding = creator as ForceUpdateMobileNumberBinding
                val fragment = data as ForceUpdateMobileNumberSheetFragment

                // The phone data is submitted only when the input's validator passes; otherwise
                // this handler does nothing more.
                if (binding.phoneInput.validator.isValid())
                    // The view model returned by also is not used; the block exists only to call
                    // submitData.
                    fragment.forceUpdateViewModel.also {
                        it.submitData(binding.phoneInput.getData())
                    }
            }
            TYPE_CATEGORY_CLICK -> {
                (creator as CategoriesAdapter).onItemClick?.invoke(data as CategorySettings)
            }
            TYPE_LIST_CATEGORY_CLICK -> {
                (creator as ListItemViewHolder).onItemClick?.invoke(data as CategorySettings)
            }
            TYPE_DESIGN_CATEGORY_CLICK -> {
                (creator as CategoryDesignViewHolder).listener?.invoke(data as CustomCategory)
            }
            TYPE_DATE_CLICK -> {
                val context = creator as Context
                val dateView = data as DateView
                val calendar = Calendar.getInstance()
                val year = calendar.get(Calendar.YEAR)
                val month = calendar.get(Calendar.MONTH)
                val day = calendar.get(Calendar.DAY_OF_MONTH)
                // The picker opens on today's date. Calendar.MONTH is zero-based, which matches
                // what DatePickerDialog expects. The DateView is passed as the date-set listener,
                // so the chosen date is delivered back to it.
                val dialog = DatePickerDialog(context, 2132148527, dateView, year, month, day)

                // Limit the selectable range by the option's "to" and "from" dates
                val toDateTime = dateView.productOption?.toDateTime
                if (!toDateTime.isNullOrEmpty()) {
                    val maxCalendar = Calendar.getInstance()
                    // Both bounds are parsed with the pattern "yyyy-MM-dd HH:mm:ss" in the English
                    // locale, so the option's strings must use that layout for parse to succeed.
                    val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                    maxCalendar.time = format.parse(dateView.productOption?.toDateTime)
                    dialog.datePicker.maxDate = maxCalendar.timeInMillis
                }
                val fromDateTime = dateView.productOption?.fromDateTime
                if (!fromDateTime.isNullOrEmpty()) {
                    val minCalendar = Calendar.getInstance()
                    val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                    minCalendar.time = format.parse(dateView.productOption?.fromDateTime)
                    dialog.datePicker.minDate = minCalendar.timeInMillis
                } else if (dateView.productOption?.isBirthday == false) {
                    dialog.datePicker.minDate = calendar.timeInMillis
                }
                // A birth date can't be in the future
                if (dateView.productOption?.isBirthday == true) {
                    dialog.datePicker.maxDate = calendar.timeInMillis
                }
                dialog.show()
            }

            TYPE_TIME_CLICK -> {
                val context = creator as Context
                val timeView = data as TimeView
                val calendar = Calendar.getInstance()
                val hour = calendar.get(Calendar.HOUR_OF_DAY)
                val minute = calendar.get(Calendar.MINUTE)
                // The picker starts at the current hour and minute. The false argument selects the
                // 12-hour view, and the TimeView receives the chosen time as the listener.
                TimePickerDialog(context, 2132148527, timeView, hour, minute, false).show()
            }
            // The banner callback gets the category's settings and is skipped when the settings
            // are null.
            TYPE_CATEGORY_BANNER_CLICK -> {
                (creator as CustomCategory).settings?.let {
                    (data as BannerViewHolder).clickListener?.invoke(it)
                }
            }
            TYPE_LIST_COLLAPSE_CATEGORY_CLICK -> {
                val category = creator as CustomCategory
                val viewHolder = data as GridViewHolder

                // takeIf lets only an explicit true through; false or a null collapsible, or null
                // settings, go to the run block, which hides the separator and leaves the list as
                // it is.
                category.settings?.collapsible.takeIf { it == true }?.let {
                    // isOpened is kept on the category object itself, so each click flips that
                    // stored state and the next click takes the other path.
                    if (category.isOpened) {
                        // Collapse items
                        category.isOpened = false
                        viewHolder.binding.viewSeparatorHorizontal.visibility =
                            View.GONE
                        viewHolder.binding.ivArrow.text = codePointToString(59982)
                        // Collapsing submits an empty list, so the grid shows no items while the
                        // category keeps its own items in its settings.
                        viewHolder.adapter.submitList(arrayListOf())
                    } else {
                        // Expand items
                        category.isOpened = true
                        viewHolder.binding.viewSeparatorHorizontal.visibility =
                            View.VISIBLE
                        viewHolder.binding.ivArrow.text = codePointToString(60024)
                        // settings!! holds because this block is only reached when
                        // settings.collapsible was true. Null items are shown as an empty list.
                        viewHolder.adapter.submitList(
                            category.settings!!.items ?: arrayListOf()
                        )
                    }

                } ?: run {
                    viewHolder.binding.viewSeparatorHorizontal.visibility =
                        View.GONE
                }
            }
            TYPE_LIST_CATEGORY_ITEM_CLICK -> {
                (creator as CustomCategory).settings?.let {
                    (data as ItemViewHolder).clickListener?.invoke(it)
                }
            }
            // The option's id and name are passed to the adapter callback; the map branch below
            // passes the same pair plus false.
            TYPE_OPTIONS_CLICK -> {
                (creator as OptionValueViewHolder).adapter
                    ?.invoke((data as ProductOption).id, (data).name)
            }
            TYPE_MAP_CLICK -> {
                (creator as LocationMapViewHolder).adapter?.invoke(
                    (data as ProductOption).id, (data).name
                ,false)
            }
            TYPE_COLOR_SUBMIT -> {
                val binding = creator as FragmentColorPickerBinding
                val fragment = data as SelectColorBottomSheetFragment

                // The field text is prefixed with "#". Color.parseColor then accepts six or eight
                // hex digits, so "ff0000" becomes the valid "#ff0000", while "fff" gives "#fff",
                // which throws and counts as invalid.
                val hex = "#${binding.etHexaColor.text}"
                val isValidColor = try {
                    Color.parseColor(hex)
                    true
                } catch (e: Exception) {
                    false
                }

                // The parsed int is discarded; the callback receives the hex string, and an
                // invalid color does nothing.
                if (isValidColor) {
                    fragment.onColorPicked?.invoke(hex)
                }
            }
            TYPE_SHOW_FILTER_OPTION -> {
                (creator as FilterOptionViewHolder).selectedOption?.invoke(data as BaseModel.Filter)
            }
            TYPE_SELECT_FILTER_OPTION -> {
                (creator as LambdaDispatcher).invoke(data as BaseModel.Filter)
            }
            TYPE_VIDEO_STARTED_PLAYING -> {
                (creator as VideoItemView).argVideoStartPlaying?.invoke(data as String)
            }

            TYPE_CONFIRM_RATING -> {
                val binding = creator as RatingDetailsBindingBase
                val fragment = data as RatingDetailsFragment


                // Each step validates its own input; a failed check hands control to the fragment
                // and nothing is sent.
                when (binding.ratingStepper.currentStep) {
                    RatingStep.RateShipping -> {
                        // With no mRating on the binding this step does nothing.
                        val mRating = binding.mRating
                        mRating?.let {
                            val stepperTwoItemBinding = binding.shippingRatingInput
                            val ratingBar = stepperTwoItemBinding.ratingBar
                            val commentInput = stepperTwoItemBinding.description
                            // A rating of zero means no star was chosen, so validateRatingStars
                            // asks for one and the review is not updated.
                            if (ratingBar.rating == 0F) {
                                fragment.validateRatingStars(RatingStep.RateShipping)
                            } else {

                                // The feedback is stored on the rating model before the request;
                                // when shipping is null the safe call skips the assignment but the
                                // update is still sent.
                                it.shipping?.feedback = OrderDetailsRating.Feedback(
                                    rating = ratingBar.rating,
                                    comment = commentInput.text.toString()
                                )
                                fragment.getViewModel().updateReview(
                                    reviewId = fragment.getOrderId(),
                                    comment = commentInput.text.toString(),
                                    ratingId = ratingBar.rating,
                                    shippingRatingId = it.shipping?.company?.id ?: 0L
                                )
                            }
                        }
                    }

                    RatingStep.RateStore -> {
                        val mRating = binding.mRating
                        mRating?.let {
                            val stepperTwoItemBinding = binding.storeRatingInput
                            val ratingBar = stepperTwoItemBinding.ratingBar
                            val commentInput = stepperTwoItemBinding.description
                            // Same zero-star check as the shipping step, but a valid rating calls
                            // addReview instead of updateReview and stores the feedback on the
                            // store entry.
                            if (ratingBar.rating == 0F) {
                                fragment.validateRatingStars(RatingStep.RateStore)
                            } else {

                                it.store?.feedback = OrderDetailsRating.Feedback(
                                    rating = ratingBar.rating,
                                    comment = commentInput.text.toString()
                                )
                                fragment.getViewModel().addReview(
                                    orderId = fragment.getOrderId(),
                                    comment = commentInput.text.toString(),
                                    ratingValue = ratingBar.rating
                                )
                            }
                        }

                    }


                    RatingStep.RateProduct -> {
                        // Each payload entry is read through get("rating").asFloat, and find
                        // returns the first entry whose rating is zero.
                        val selectedProducts = fragment.ratingProductsAdapter.buildRatingsPayload()
                        val ratingMap = selectedProducts?.find {
                            it.get("rating")
                                .asFloat ==
                                    0F
                        }
                        // A null payload or any product still at zero stars shows an error toast
                        // and returns, so no review images are saved.
                        if (selectedProducts == null || ratingMap != null) {
                            val ratingWords =
                                fragment.languageWords.pages.rating as HashMap<String, String?>
                            // The "rate_product_stars" text must exist in the rating words because
                            // of !!; its "(:item)" placeholder is replaced with the "products"
                            // word.
                            val message = ratingWords["rate_product_stars"]!!.replace(
                                "(:item)",
                                ratingWords["products"].toString()
                            )
                            val toast = CustomToast()
                            // The toast reads its text and style from these arguments, and
                            // ToastType.DANGER is stored as a Serializable.
                            toast.arguments = Bundle().apply {
                                putString("message", message)
                                putSerializable("type", ToastType.DANGER)
                            }
                            // The toast is shown in the fragment's child fragment manager under
                            // the "MessagesDialog" tag.
                            toast.show(fragment.childFragmentManager, "MessagesDialog")
                            return
                        }
                        // Reached only when every product in the payload has a non-zero rating.
                        fragment.getViewModel().saveReviewImages(
                            orderId = fragment.getOrderId(),
                            list = selectedProducts
                        )

                    }
                    // No action is taken on the completed step.
                    RatingStep.CompletedRating -> {

                    }
                }


            }


            TYPE_BRAND_CLICK -> {
                (creator as HomeSectionAdapter).onItemClick?.invoke(data as Brand)
            }
            TYPE_LOYALTY_POINT_CLICK -> {
                (creator as ActionView).onActionClick?.invoke(data as LoyaltyProgram.Point)
            }
            else -> {
                (creator as PrizeView).onPrizeActionClicked?.invoke(data as LoyaltyProgram.PrizeItem)
            }
        }
    }

    /**
     * Codes run from 0 to 29, and their order of declaration here does not matter. A new code
     * needs its own branch above the else, or its clicks will be cast as a prize view and prize
     * item.
     */
    companion object {
        const val TYPE_FORCE_UPDATE_MOBILE = 11
        const val TYPE_SHOW_STORE_RESERVATIONS = 0
        const val TYPE_TOGGLE_OPTION = 1
        const val TYPE_TOGGLE_OPTION_VIDEO = 2

        const val TYPE_VIDEO_STARTED_PLAYING = 25

        const val TYPE_ITEM_CLICK = 3

        const val TYPE_MAINTENANCE = 4
        const val TYPE_BRANCHES_SHEET_SUBMIT = 5
        const val TYPE_BRANCHES_SCOPE_ITEM_CLICK = 6

        const val TYPE_TITLED_ITEM_CLICK = 7

        const val TYPE_ADD_PROMO_CODE = 8

        const val TYPE_SAVE_ORDER_OPTIONS = 9

        const val TYPE_PRODUCT_THUMB = 10

        const val TYPE_CATEGORY_CLICK = 12
        const val TYPE_LIST_CATEGORY_CLICK = 13

        const val TYPE_DESIGN_CATEGORY_CLICK = 14

        const val TYPE_DATE_CLICK = 15

        const val TYPE_TIME_CLICK = 16

        const val TYPE_CATEGORY_BANNER_CLICK = 17

        const val TYPE_LIST_COLLAPSE_CATEGORY_CLICK = 18

        const val TYPE_LIST_CATEGORY_ITEM_CLICK = 19

        const val TYPE_OPTIONS_CLICK = 20
        const val TYPE_MAP_CLICK = 21

        const val TYPE_COLOR_SUBMIT = 22
        const val TYPE_SHOW_FILTER_OPTION = 23
        const val TYPE_SELECT_FILTER_OPTION = 24

        const val TYPE_CONFIRM_RATING = 26

        const val TYPE_BRAND_CLICK = 27
        const val TYPE_LOYALTY_POINT_CLICK = 28
        /** Any type not listed above: the prize view's action (the last branch). */
        const val TYPE_PRIZE_ACTION_CLICK = 29
    }
}
