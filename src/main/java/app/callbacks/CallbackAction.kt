/*
 * Runs one of thirty branches chosen by actionType and casts parent and arg to whatever that
 * branch needs, so each caller must pair the number with matching objects or the first cast throws
 * ClassCastException. Branches 0 to 4 and 16 act on cart screens and product clicks and return
 * Unit. Branch 10 drains a scatter set into a sink and returns Unit. Branch 14 returns the worker
 * call's result, and every other branch builds and returns a message string. The file-wide
 * suppression gives access to members that Kotlin visibility would otherwise hide, such as the
 * set's raw arrays read in branch 10.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks

import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.moengage.pushbase.internal.MoEPushWorker
import com.elmerio.R
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.store.cart.CartFragment
import com.elmerio.features.store.cart.subControllers.OrderOptionsSheetFragment
import com.elmerio.features.store.cart.subControllers.SpecialPriceSheetFragment
import com.elmerio.features.store.cart.subControllers.SpecialPriceSuccessSheetFragment
import com.elmerio.models.BaseProduct
import com.elmerio.models.RequestPriceQuote
import app.action.NavigateToHomePageFragment
import app.adapters.CartAdapter
import app.callbacks3.ShowErrorMessageEvent
import app.ui.binding.CartScreenBinding
import app.util4.ProductUtils
import app.util4.isMenuThemeActive
import app.navigation.NavActionData
import alignment.ViewAlignment
import core.ValueRecorder
import app.flows.ValueSink
import app.models.ViewDimension
import inapp.ContainerBuilder
import inapp.ContainerWidgetBuilder
import nudge.NudgePosition
import products.ProductListAdapter
import androidx.collection.MutableScatterSet
import androidx.collection.ScatterSet
import style.MediaSize
import style.WidgetStyle
import app.nudge.VideoNudgeBuilder
import views.InAppContainerView
import app.inapp.InAppWidget
import app.inapp.Spacing
import widgets.CampaignWidget
import inapp.widget.MediaWidget
import inapp.widget.TextWidget

class CallbackAction(val actionType: Int, val parent: Any?, val arg: Any?) :
    () -> Any {
    override fun invoke(): Any {
        return when (actionType) {
            0 -> {
                val fragment = parent as CartFragment
                val cartAdapter = arg as CartAdapter
                // The cart page's word table is read as a HashMap, and the lookup is cast to
                // String?, so a missing "coupon_placeholder" key gives a null message rather than
                // an exception.
                fragment.handleEvent(
                    ShowErrorMessageEvent(
                        ApplicationError(
                            (cartAdapter.languageWords.pages.cart as HashMap<*, *>)["coupon_placeholder"] as String?
                        )
                    )
                )
                Unit
            }

            // Acts as the order options sheet's dismiss listener, which CartAction branch 5 sets.
            // It hides the divider, closes the sheet and reloads the cart. With a null binding
            // only the divider step is skipped.
            1 -> {
                val fragment = parent as CartFragment
                val orderOptionsSheetFragment = arg as OrderOptionsSheetFragment
                (fragment.binding as CartScreenBinding?)?.dividerView?.visibility = View.GONE
                orderOptionsSheetFragment.dismissAllowingStateLoss()
                fragment.viewModel.refreshCart()
                Unit
            }

            // Acts as the special price sheet's close listener, which CartAction branch 7 sets,
            // and shows the divider again before the quote work starts.
            2 -> {
                val fragment = parent as CartFragment
                val specialPriceSheetFragment = arg as SpecialPriceSheetFragment
                (fragment.binding as CartScreenBinding?)?.dividerView?.visibility =
                    View.VISIBLE
                // Launched in the cart's scope, before the sheet is dismissed: the sheet's own scope ends with
                // its dismissal, which cancelled a step still reading the cart (no quote was sent).
                // CartAction type 8
                // goes along as the follow-up.
                fragment.lifecycleScope.launch(
                    block = SuspendBlock(fragment.cartDataStore, CartAction(fragment, 8), null, 0)
                )
                // dismissAllowingStateLoss does not throw when the host's state has already been
                // saved, so the sheet still closes after onSaveInstanceState.
                specialPriceSheetFragment.dismissAllowingStateLoss()
                Unit
            }

            3 -> {
                val sheet = parent as SpecialPriceSuccessSheetFragment
                val successQuotePrice = arg as RequestPriceQuote
                // Unlike branch 0, the "details" lookup is cast to non-null String, so a missing
                // key throws here before any navigation happens.
                val navBundle: Bundle = bundleOf(
                    Pair(
                        "arg_title",
                        (sheet.languageWords.pages.orders as HashMap<*, *>)["details"] as String
                    ),
                    Pair("order_id", successQuotePrice.orderId)
                )
                // Both choices reach the same destination; only the action id used to get there
                // depends on whether the menu theme is active.
                val actionId: Int = if (ProductUtils.isMenuThemeActive()) {
                    R.id.action_to_orderDetailsFragment
                } else {
                    R.id.action_cartFragment_to_orderDetailsFragment
                }
                sheet.navigate(R.id.orderDetailsFragment, navBundle, actionId)
                Unit
            }

            4 -> {
                val fragment = parent as CartFragment
                val sheet = arg as SpecialPriceSuccessSheetFragment
                // The order here is: home navigation is dispatched first, the home tabs are told
                // to reset through an empty fragment result, and the sheet closes last.
                fragment.dispatchActionUp(NavigateToHomePageFragment(true), false)
                // If the sheet is already detached, activity is null and the reset result is never
                // posted.
                sheet.activity?.supportFragmentManager?.setFragmentResult(
                    "reset_home_tabs",
                    Bundle(0)
                )
                sheet.dismissAllowingStateLoss()
                Unit
            }

            5 -> {
                // Branches 5 to 9 only format text from their arguments and change no views.
                val builder = parent as ContainerBuilder
                val dimension = arg as ViewDimension
                builder.tag + " createPrimaryContainer(): Height: " + dimension.height + " - Width: " + dimension.width
            }

            6 -> {
                val builder = parent as ContainerBuilder
                val spacing = arg as Spacing
                builder.tag + " setContainerMargin(): Transformed Margin Spacing : " + spacing
            }

            7 -> {
                val builder = parent as ContainerWidgetBuilder
                val widget = arg as InAppWidget
                builder.tag + " createContainer() : Display type of widget is false. Will not create widget. " + widget
            }

            8 -> {
                val alignment = parent as ViewAlignment
                // gravity may be null, and it then appears as "null" in the message.
                val gravity = arg as Int?
                "InApp_9.2.1_ViewEngineUtils setContainerGravity(): viewAlignment: " + alignment + ", gravity: " + gravity
            }

            9 -> {
                val inAppView = parent as View
                val focusView = arg as View
                ("InApp_9.2.1_ViewEngineUtils handleBackPress() : will set back press handling, inAppView.id: "
                        + inAppView.id + " focusView.id: " + focusView.id)
            }

            10 -> {
                // The set is read through its raw arrays: metadata packs eight one-byte slot tags
                // into each Long, and elements holds the values at matching indexes.
                val set: ScatterSet<*> = parent as MutableScatterSet<*>
                val sink = arg as ValueSink
                val elements = set.elements
                val metadata = set.metadata
                // With fewer than two metadata words, lastIndex is negative and nothing is
                // visited.
                val lastIndex = metadata.size - 2
                // Walks each 8-slot metadata group and hands every occupied slot's element to the sink
                if (lastIndex >= 0) {
                    var groupIndex = 0
                    while (true) {
                        var group = metadata[groupIndex]
                        // The constant has only the top bit of each byte set. The masked value
                        // keeps a byte's top bit only when that bit is set and the bit below it is
                        // clear, so a group is skipped when all eight bytes match. For example,
                        // eight bytes of 0x80 give back the whole constant, and the group is
                        // skipped.
                        if ((group.inv() shl 7 and group and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // This gives 8 slots for groups before lastIndex and 7 for the group
                            // at lastIndex. With lastIndex 1, at groupIndex 0, (-1).inv() is 0, so
                            // 8 - 0 = 8. At groupIndex 1, (0).inv() is -1, whose top bit shifted
                            // down is 1, so 8 - 1 = 7.
                            val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                // A slot counts as filled when its low byte has the top bit clear,
                                // that is, a value from 0 to 127.
                                if ((0xffL and group) < 128L) {
                                    // The element index is the group number times eight plus the
                                    // slot; for example, group 2, slot 3 reads elements[19].
                                    val element = elements[(groupIndex shl 3) + slot]
                                    (sink as ValueRecorder).record(element)
                                }
                                // Shifting right by one byte moves the next slot's tag into the
                                // low byte for the next test.
                                group = group shr 8
                            }
                            // Only the final group has fewer than eight slots, so a partial group
                            // ends the walk.
                            if (slotCount != 8) {
                                break
                            }
                        }
                        // This covers the case where the final group was skipped as all-matching,
                        // so the partial-group break never ran.
                        if (groupIndex == lastIndex) {
                            break
                        }
                        groupIndex++
                    }
                }
                Unit
            }

            11 -> {
                val dimension = arg as ViewDimension
                "InApp_9.2.1_WidgetBuilder createWidget() : toExclude: " + dimension
            }

            12 -> {
                val throwable = arg as Throwable
                "PushBase_9.2.1_BigPictureNotificationBuilder  getAnimatedImageFile() : " + throwable.message
            }

            13 -> {
                val url = arg as String
                "PushBase_9.2.1_ImageHelper getBitmapFromUrl(): Downloading Image - " + url
            }

            14 -> MoEPushWorker.a(parent as MoEPushWorker, arg as String)

            15 -> {
                val requestType = arg as String
                "PushBase_9.2.1_PushProcessor serverSyncIfRequired() : Request type: " + requestType
            }

            16 -> {
                val adapter = parent as ProductListAdapter
                val product = arg as BaseProduct
                // With no click listener set, the product tap is ignored.
                adapter.onProductClick?.invoke(product)
                Unit
            }

            17 -> {
                val dimension = arg as ViewDimension
                "InApp_9.2.1_NudgeBuilder setPrimaryContainerDimensions() : fullScreen dimension: " + dimension
            }

            18 -> {
                val position = arg as NudgePosition
                "InApp_9.2.1_NudgeBuilder transformMarginForInAppPosition() : Position: " + position
            }

            19 -> {
                // The aspect ratio uses float division, so a zero videoHeight puts Infinity or NaN
                // in the text instead of throwing. A 1920 by 1080 video gives about 1.7778.
                val builder = parent as VideoNudgeBuilder
                val mediaPlayer = arg as MediaPlayer
                (builder.tag + " createView(): onPrepareListener(): currentPosition= " + mediaPlayer.currentPosition
                        + " videoHeight= " + mediaPlayer.videoHeight + " videoWidth= " + mediaPlayer.videoWidth
                        + " aspectRatio= " + mediaPlayer.videoWidth.toFloat() / mediaPlayer.videoHeight)
            }

            20 -> {
                // extras is null for an intent without extras, and it then prints as "null".
                val intent = arg as Intent
                "PushBase_9.2.1_ActionHandler snoozeAction() : snooze payload: " + intent.extras
            }

            21 -> {
                val action = arg as NavActionData
                "PushBase_9.2.1_RedirectionHandler handleNonDefaultClickAction() : Action " + action
            }

            22 -> {
                val widget = parent as TextWidget
                val inAppWidget = arg as InAppWidget
                " " + widget.widgetName + " create() : Will create button widget: " + inAppWidget
            }

            23 -> {
                val widget = parent as TextWidget
                val style = arg as WidgetStyle
                " " + widget.widgetName + " create() : Style: " + style
            }

            24 -> {
                val widget = parent as TextWidget
                val padding = arg as Spacing
                " " + widget.widgetName + " create() : Padding: " + padding
            }

            25 -> {
                // toInt truncates the measured size; for example, 199.9 becomes 199.
                val widget = parent as MediaWidget
                val size = arg as MediaSize
                (widget.widgetName + " loadGif() : Real dimensions: ViewDimension(width:" + size.width.toInt() + ", height: "
                        + size.height.toInt())
            }

            26 -> {
                val widget = parent as CampaignWidget
                val dimension = arg as ViewDimension
                widget.tag + " create() : Campaign dimensions: " + dimension
            }

            27 -> {
                val widget = parent as TextWidget
                val padding = arg as Spacing
                widget.widgetName + " createTextView() : Padding: " + padding
            }

            28 -> {
                val containerView = parent as InAppContainerView
                val event = arg as KeyEvent
                containerView.tag + " dispatchKeyEvent() : Event: " + event
            }

            else -> {
                // Any actionType outside 0 to 28, including negatives, lands here, and arg must
                // then be the attribute name string.
                val attributeName = arg as String
                "Core_Properties processObjectAttribute() : Passed datatype for " + attributeName + " isn't supported."
            }
        }
    }
}
