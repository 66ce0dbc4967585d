/*
 * Routes one View click to one of many screen actions, chosen by the integer kind fixed at
 * construction and applied to the object in target, which each branch casts to the type it
 * expects. Some branches start repository work through a view model's collectFlowInScope with
 * success and error handlers, some navigate, dismiss or show sheets, and others change a media
 * player's track selection or its settings popup. Two private helpers reach library-private
 * members by reflection. Both fields are read-only, so a given dispatcher performs the same action
 * on every click. The file-level suppression lets the code compile against members its libraries
 * do not make visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.branch.handlers

import allcomments.callbacks.CommentActionHandler
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import app.callbacks3.ShowErrorMessageEvent
import app.flow4.JsonFlowCollector as ContentFetchFlow
import app.flow4.JsonFlowCollector
import app.flow4.JsonFlowEmitter
import app.flow4.SuspendTaskLambda
import app.home.sections.ActionDispatcher
import app.loyalty.prizedetails.PrizeAvailabilityCoroutine
import app.selvator.EmptyItemViewHolder
import app.selvator.RoundedCardViewHolder
import androidx.core.os.bundleOf as bundleFromPairs
import com.akexorcist.roundcornerprogressbar.IconRoundCornerProgressBar
import com.google.android.material.datepicker.MaterialDatePicker
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.authentication.createAccountLaverne.CreateAccountLaverneFragment
import com.elmerio.features.authentication.singupSuccessDialog.SignupSuccessBottomSheetFragment
import com.elmerio.features.menuTheme.branches.BranchesFragment
import com.elmerio.features.menuTheme.search.MenuSearchFragment
import com.elmerio.features.store.allComments.subControllers.AllCommentsSheetFragment
import com.elmerio.features.store.allComments.subControllers.ReportCommentSheetFragment
import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramSheetFragment
import com.elmerio.features.store.loyaltyProgram.subControllers.subControllers.LoyaltyPrizeDetailsFragment
import com.elmerio.features.store.notifyMe.NotifyMeSheetFragment
import com.elmerio.features.store.orderDetails.subControllers.CancelOrderSheetFragment
import com.elmerio.features.store.orderDetails.subControllers.OrderProductOptionsSheetFragment
import com.elmerio.features.store.pageInfo.PageInfoFragment
import com.elmerio.features.store.productDetails.ProductDetailsDigitalCardsSheetFragment
import com.elmerio.features.store.ratingDetails.subControllers.DeleteReviewSheetFragment
import com.elmerio.features.store.settings.subControllers.SettingsOptionsSheetFragment
import com.elmerio.features.store.sortSheet.SortingSheetFragment
import com.elmerio.features.store.wallet.subControllers.GiftCardRedeemSuccessSheetFragment
import com.elmerio.models.OrderProduct
import kotlinx.coroutines.launch as launchTask
import app.flows.FlowWrapper
import io.intercom.android.sdk.activities.IntercomCarouselActivity
import items.ItemClickHolder
import lifecycle.lifecycleScopeOf
import app.util4.openUrl
import androidx.media3.common.Player as PlayerBase
import androidx.media3.common.Player as PlaybackEngine
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController as controllerOf
import androidx.media3.ui.PlayerControlViewLayoutManager as ControlsAnimator
import androidx.media3.ui.PlayerControlView.SettingViewHolder as SettingsViewHolder
import androidx.media3.ui.PlayerControlView.TrackSelectionAdapter as TrackOptionsAdapter
import androidx.media3.ui.PlayerControlView as VideoControlsView
import app.flow2.ErrorSuspendLambda
import app.flow2.MessageHandler
import rows.ActionRowView
import signup.SignupCallback
import tasks.SelectBranchTask
import androidx.media3.common.TrackSelectionParameters as TrackParameters
import androidx.media3.common.TrackSelectionParameters.Builder as TrackParametersBuilder
import zendesk.classic.messaging.MessagingActivity

/**
 * Click listener shared by several screens; [kind] selects the action
 * performed on [target].
 */
class BranchClickDispatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : View.OnClickListener {

    /**
     * The caller must pair kind with a target of the matching type, because each branch casts
     * target unchecked and a mismatch throws ClassCastException on the click.
     */
    override fun onClick(v: View) {
        when (kind) {
            // The safe call makes a null selection fail the isOpen check, so no branch selected
            // shows the same closed-branch error as a closed one.
            0 -> { // confirm the selected branch if it is open, otherwise report it as closed
                val frag = target as BranchesFragment
                val branch = frag.selectedBranch
                if (branch?.isOpen == true) {
                    // The selected branch is read again here, so the success handler gets the
                    // branch as it stands at this point.
                    frag.selectedBranch?.let { b ->
                        val viewModel = frag.viewModel
                        viewModel.collectFlowInScope(
                            flow = FlowWrapper(
                                ContentFetchFlow(SelectBranchTask(viewModel.branchesRepository, b, null, 2), null, 1),
                            ),
                            onSuccess = ActionDispatcher(4, viewModel, b),
                        )
                    }
                } else {
                    // The message is looked up under "the_branch_is_closed" in the checkout page
                    // words, and a missing key gives a null errorMessage rather than throwing.
                    frag.dispatchAction(
                        ShowErrorMessageEvent(
                            ApplicationError(
                                errorMessage = (frag.languageWords.pages.checkout as HashMap<*, *>)["the_branch_is_closed"] as String?,
                            ),
                        ),
                    )
                }
            }
            1 -> {
                // navigateUp uses the nav controller found from the loyalty sheet.
                controllerOf(target as LoyaltyProgramSheetFragment).navigateUp()
            }
            2 -> {
                val holder = target as ItemClickHolder
                // With no onItemClick callback set, the tap does nothing.
                holder.onItemClick?.invoke(holder.item)
            }
            3 -> { // toggle fullscreen
                val controls = target as VideoControlsView
                // Fullscreen is flipped from the view's current state, so repeated taps alternate
                // between the two modes.
                controls.setFullscreenMode(!controls.isFullscreen)
            }
            4 -> {
                val controls = (target as TrackOptionsAdapter).controls
                val player = controls.player
                // If there is no player or it does not offer command 29, the tap does nothing and
                // the settings window stays open.
                if (player != null && (player as PlayerBase).isCommandAvailable(29)) {
                    val parameters = (controls.player as PlaybackEngine).trackSelectionParameters
                    val currentPlayer = controls.player
                    // buildUpon starts from the player's current parameters, so only the settings
                    // changed below differ in the result.
                    val builder: TrackParametersBuilder = (parameters as TrackParameters).buildUpon()
                    // Overrides of track type 1 are cleared and that type is re-enabled, so its
                    // tracks go back to the player's automatic choice.
                    builder.clearOverridesOfType(1)
                    builder.setTrackTypeDisabled(1, false)
                    val updated = builder.build()
                    (currentPlayer as PlaybackEngine).trackSelectionParameters = updated
                    (controls.settingsAdapter.subtexts as Array<String>)[1] = controls.resources.getString(2132082845)
                    // The popup is closed only after the new parameters are applied to the player.
                    controls.settingsWindow.dismiss()
                }
            }
            5 -> { // open the settings sub-menu for the tapped row
                val holder = target as SettingsViewHolder
                val controls = holder.controls
                // The row's adapter position picks the sub-menu.
                val position = holder.bindingAdapterPosition
                val anchor = controls.settingsButton
                // Row 0 opens the options list and row 1 the track list, both anchored to the
                // settings button; any other position, including an unbound row, only closes the
                // window.
                if (position == 0) {
                    controls.showSettingsWindow(controls.optionsAdapter, anchor)
                } else if (position == 1) {
                    controls.showSettingsWindow(controls.trackOptionsAdapter, anchor)
                } else {
                    controls.settingsWindow.dismiss()
                }
            }
            6 -> {
                val controls = (target as TrackOptionsAdapter).controls
                val player = controls.player
                // The same guard as kind 4 applies, so nothing changes without a player that
                // offers command 29.
                if (player != null && (player as PlayerBase).isCommandAvailable(29)) {
                    val parameters = (controls.player as PlaybackEngine).trackSelectionParameters
                    val currentPlayer = controls.player
                    val builder: TrackParametersBuilder = (parameters as TrackParameters).buildUpon()
                    // Overrides of track type 3 are removed and the language, role and flag
                    // preferences are cleared as well, so no earlier selection biases the player's
                    // choice.
                    builder.clearOverridesOfType(3)
                    builder.clearTextLanguage()
                    builder.clearTextRole()
                    builder.clearTextFlags()
                    val updated = builder.build()
                    (currentPlayer as PlaybackEngine).trackSelectionParameters = updated
                    controls.settingsWindow.dismiss()
                }
            }
            7 -> {
                val animator = target as ControlsAnimator
                // Animations are reset before either animator starts, and a view with neither id
                // only gets the reset.
                animator.resetAnimations()
                // Which animator runs depends on the clicked view's id, so one dispatcher can
                // serve both the expand and the collapse button.
                if (v.id == 2131428210) {
                    animator.expandAnimator.start()
                } else if (v.id == 2131428209) {
                    animator.collapseAnimator.start()
                }
            }
            8 -> { // delete the review
                val fragment = target as DeleteReviewSheetFragment
                val viewModel = fragment.viewModel
                val reviewId = fragment.reviewId
                // The delete request is wrapped as a suspend task with the review id,
                // MessageHandler receives a success and ErrorSuspendLambda a failure.
                viewModel.collectFlowInScope(
                    flow = FlowWrapper(JsonFlowCollector(SuspendTaskLambda(viewModel.repository, reviewId, suspend { viewModel.repository.storeService.deleteRating(reviewId) }, 1), null, 18)),
                    onSuccess = MessageHandler(viewModel, 0),
                    onError = ErrorSuspendLambda(viewModel, null, 0),
                )
            }
            9 -> {
                val fragment = target as LoyaltyPrizeDetailsFragment
                // The availability coroutine is launched in the fragment's lifecycle scope with
                // the fragment as its argument.
                lifecycleScopeOf(fragment).launchTask(block = PrizeAvailabilityCoroutine(fragment, null))
            }
            // The click is forwarded to the progress bar's own icon listener.
            10 -> iconClick(target as IconRoundCornerProgressBar)
            11 -> {
                dateSelectorOf(target as MaterialDatePicker<*>)
                throw NullPointerException()
            }
            12 -> {
                // popBackStack returns to the previous destination of the search fragment's nav
                // controller.
                controllerOf(target as MenuSearchFragment).popBackStack()
            }
            13 -> (target as NotifyMeSheetFragment).dismissAllowingStateLoss()
            14 -> { // open the app's system settings
                val context = target as MessagingActivity
                MessagingActivity.K
                // This intent opens the system screen for one app, named by a URI of the form
                // package:<packageName>.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.fromParts("package", context.packageName, null)
                // The activity starts the settings screen itself, so no new-task flag is needed.
                context.startActivity(intent)
            }
            15 -> {
                target as EmptyItemViewHolder
            }
            16 -> {
                target as RoundedCardViewHolder
            }
            17 -> (target as IntercomCarouselActivity).onClick(v)
            18 -> {
                (target as ActionRowView).onAction?.invoke()
            }
            19 -> {
                val url = (target as OrderProduct.Files).url
                if (url != null) {
                    // A file with no url is ignored, while a present url is handed to openUrl with
                    // the clicked view's context.
                    v.context.openUrl(url)
                }
            }
            20 -> (target as SettingsOptionsSheetFragment).dismissAllowingStateLoss()
            21 -> {
                val fragment = target as CancelOrderSheetFragment
                // The confirm callback runs before the sheet is dismissed, and with no callback
                // set the sheet still closes.
                fragment.onConfirm?.invoke()
                fragment.dismissAllowingStateLoss()
            }
            22 -> (target as OrderProductOptionsSheetFragment).dismissAllowingStateLoss()
            23 -> (target as SortingSheetFragment).dismiss()
            24 -> (target as AllCommentsSheetFragment).dismissAllowingStateLoss()
            25 -> { // report the comment
                val fragment = target as ReportCommentSheetFragment
                val viewModel = fragment.viewModel
                val commentId = fragment.commentId
                // The report request is wrapped as a suspend task with the comment id, and only a
                // success handler is given, so a failure has no callback here.
                viewModel.collectFlowInScope(
                    flow = FlowWrapper(JsonFlowEmitter(SuspendTaskLambda(viewModel.repository, commentId, suspend { viewModel.repository.storeService.reportComment(commentId) }, 6), null, 2)),
                    onSuccess = CommentActionHandler(viewModel, commentId, 0),
                )
            }
            26 -> {
                val fragment = target as CreateAccountLaverneFragment
                val sheet = SignupSuccessBottomSheetFragment()
                // The success sheet is shown as a child of the signup fragment, and its continue
                // callback is a SignupCallback bound to that fragment.
                sheet.onContinue = SignupCallback(fragment, 1)
                sheet.show(fragment.childFragmentManager, "SignupSuccessBottomSheetFragment")
            }
            27 -> {
                (target as GiftCardRedeemSuccessSheetFragment).onDone?.invoke()
            }
            28 -> { // open the page's comments
                // The title is taken from the "title" entry of the comments block words, and the
                // cast to a non-null String throws if that entry is missing.
                val fragment = target as PageInfoFragment
                val words = fragment.languageWords
                val title = (words.blocks.comments as HashMap<*, *>)["title"] as String
                // The page id is stored under "itemId" as the String the screen's page comments read.
                val itemId = fragment.pageId
                // The bundle marks the comments as not a product's and leaves reviews_type null,
                // so the destination gets the page id and title only.
                fragment.navigate(
                    2131427488,
                    bundleFromPairs(
                        "is_product" to false,
                        "itemId" to itemId,
                        "arg_title" to title,
                        "reviews_type" to null,
                    ),
                )
            }
            else -> (target as ProductDetailsDigitalCardsSheetFragment).dismissAllowingStateLoss()
        }
    }
}

/** The progress bar's icon click: its listener is private to the library, so it is read reflectively. */
private fun iconClick(bar: IconRoundCornerProgressBar) {
    // getDeclaredField finds the private field, and throws NoSuchFieldException if the library has
    // no field of that name.
    val field = IconRoundCornerProgressBar::class.java.getDeclaredField("iconClickListener")
    // Private fields cannot be read without isAccessible, and a null listener makes the safe call
    // below do nothing.
    field.isAccessible = true
    (field.get(bar) as IconRoundCornerProgressBar.OnIconClickListener?)?.onIconClick()
}

/** The date picker's selector, private to the library, read reflectively. */
private fun dateSelectorOf(picker: MaterialDatePicker<*>): Any? {
    // Looked up as a declared method, so a private getter is found, but inherited methods are not.
    val method = MaterialDatePicker::class.java.getDeclaredMethod("getDateSelector")
    // Private methods need isAccessible before invoke, and invoke wraps any exception the getter
    // throws in InvocationTargetException.
    method.isAccessible = true
    return method.invoke(picker)
}
