/*
 * Routes a view click to one of several actions chosen by mode. The three constructor values are
 * cast to the types that mode needs. The actions open a single-choice sheet for a check-box
 * option, play a chat video block, handle a back tap in either of two host login screens, or
 * toggle a description between collapsed and expanded. Each instance keeps no state of its own.
 * Toggle modes flip the holder's flag, and login modes write the current destination into the Ref
 * they are given.
 */
package app.productoptions

import androidx.navigation.NavController as s_2
import androidx.navigation.NavHostController as H_2
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import app.ui.binding.BundleRowHolder
import app.ui.binding.SectionProductInfoBinding as CartItemRowHolder
import app.ui.binding.HostLoginBinding
import app.ui.binding.HostLoginLaverneBinding
import app.ui.binding.ItemProductDetailsBinding
import app.ui.binding.ProductDetailsHeaderBinding
import com.elmerio.features.authentication.hostLogin.HostLoginFragment
import com.elmerio.features.authentication.hostLoginLaverne.HostLoginLaverneFragment
import com.elmerio.features.authentication.logoutDialog.LogoutConfirmationBottomSheetFragment
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.store.productOptions.subControllers.SelectOptionBottomSheetFragment
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductOption
import com.elmerio.views.widgets.ElmerioTextView
import app.cart.holder.CallbackDispatcher
import io.intercom.android.sdk.blocks.VideoFile
import kotlin.jvm.internal.Ref
import app.login.HostLoginSheetCallback
import loginsheet.LoginSheetLambda
import app.optionargs.OptionArgsFactory
import productdetails.ProductDetailsViewHolder
import productdetails.ProductDetailsViewHolder2
import productdetails.ProductGalleryViewHolder
import productdetails.ProductTagsViewHolder
import app.util4.findActivity

// The mode selects the click action; each mode expects its own argument types
class OptionClickListener(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val mode: Int,
) : View.OnClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        // Each branch casts first, second and third to its own types, so passing the wrong types
        // for a mode throws ClassCastException on click. Any mode above 6 or below 0 takes the
        // last branch.
        when (mode) {
            0 -> {
                val item = first as ProductOption
                val holder = second as CheckBoxOptionsViewHolder
                val languageWords = third as LanguageWords
                // Arguments ask for a single-choice sheet that cannot be cancelled. It is shown
                // only when the row's context leads to a MainActivity; otherwise the tap does
                // nothing.
                val bottomSheetFragment = SelectOptionBottomSheetFragment().apply {
                    dispatcher = CallbackDispatcher(holder, languageWords, this, 11)
                    arguments = OptionArgsFactory.createArgs(item, isMultiple = false, isCancellable = false)
                }

                (holder.binding.root.context.findActivity() as? MainActivity)
                    ?.supportFragmentManager
                    ?.also { bottomSheetFragment.show(it, "SelectOptionBottomSheetFragment") }
            }
            1 -> {
                val imageView = first as ImageView
                val webView = second as WebView
                val selector = third as String
                // Runs the chat video block's tap for this image, web view and selector.
                playVideoFile(imageView, webView, selector, view)
            }
            2 -> {
                val fragmentIdRef = first as Ref.ObjectRef<Int?>
                val navController: s_2 = second as H_2
                val fragment = third as HostLoginFragment
                val fragmentId = navController.currentDestination?.id
                // The current destination is written into the shared Ref so that code holding the
                // same Ref can read it after the click. A null destination falls to the last
                // branch.
                fragmentIdRef.element = fragmentId
                // Destinations other than the two checked here pop the inner nav controller of the
                // fragment's container. If the binding is null, nothing happens.
                if (fragmentId == 2131428751) {
                    // A fragment shown inside a sheet closes that sheet, even after state is
                    // saved. Otherwise the fragment's own back stack is popped.
                    if (fragment.isSheetChild) {
                        fragment.parentSheet?.dismissAllowingStateLoss()
                    } else NavHostFragment.findNavController(fragment).popBackStack()
                } else if (fragmentId == 2131429256) {
                    // At this destination a back tap first shows a logout confirmation sheet in
                    // the fragment's child manager.
                    val logoutSheet = LogoutConfirmationBottomSheetFragment()
                    logoutSheet.callback = HostLoginSheetCallback(fragment, 2)
                    logoutSheet.show(fragment.childFragmentManager, "LogoutConfirmationBottomSheetFragment")
                } else {
                    (fragment.binding as HostLoginBinding?)?.fragmentContainer?.let { Navigation.findNavController(it).popBackStack() }
                }
            }
            // Takes the same steps as mode 2 for HostLoginLaverneFragment, with its own
            // destination ids, LoginSheetLambda as the logout callback, and its own binding type.
            3 -> {
                val fragmentIdRef = first as Ref.ObjectRef<Int?>
                val navController: s_2 = second as H_2
                val fragment = third as HostLoginLaverneFragment
                val fragmentId = navController.currentDestination?.id
                fragmentIdRef.element = fragmentId
                if (fragmentId == 2131428752) {
                    if (fragment.isSheetChild) {
                        fragment.parentSheet?.dismissAllowingStateLoss()
                    } else NavHostFragment.findNavController(fragment).popBackStack()
                } else if (fragmentId == 2131428038) {
                    val logoutSheet = LogoutConfirmationBottomSheetFragment()
                    logoutSheet.callback = LoginSheetLambda(fragment, 2)
                    logoutSheet.show(fragment.childFragmentManager, "LogoutConfirmationBottomSheetFragment")
                } else {
                    (fragment.binding as HostLoginLaverneBinding?)?.fragmentContainer?.let { Navigation.findNavController(it).popBackStack() }
                }
            }
            // Modes 4 to 6 and the last branch toggle a description: collapsed shows 2 lines and
            // expanded shows 10, and the arrow image changes with it.
            4 -> {
                val holder = first as ProductDetailsViewHolder
                val desc = second as ElmerioTextView
                val binding = third as ItemProductDetailsBinding
                // The flag is read before it flips. From false, the text grows to 10 lines and the
                // flag ends true; the next tap brings it back to 2 lines and false.
                if (holder.expanded) {
                    desc.maxLines = 2
                    binding.arrowFirst.setImageResource(2131231368)
                } else {
                    desc.maxLines = 10
                    binding.arrowFirst.setImageResource(2131231374)
                }
                holder.expanded = !holder.expanded
            }
            5 -> {
                val holder = first as ProductGalleryViewHolder
                val desc = second as ElmerioTextView
                val binding = third as BundleRowHolder
                if (holder.expanded) {
                    desc.maxLines = 2
                    binding.imageClose.setImageResource(2131231368)
                } else {
                    desc.maxLines = 10
                    binding.imageClose.setImageResource(2131231374)
                }
                holder.expanded = !holder.expanded
            }
            6 -> {
                val holder = first as ProductTagsViewHolder
                val desc = second as ElmerioTextView
                val binding = third as ProductDetailsHeaderBinding
                if (holder.expanded) {
                    desc.maxLines = 2
                    binding.imageThird.setImageResource(2131231368)
                } else {
                    desc.maxLines = 10
                    binding.imageThird.setImageResource(2131231374)
                }
                holder.expanded = !holder.expanded
            }
            else -> {
                // The last branch keeps its state in tagsExpanded rather than in expanded.
                val holder = first as ProductDetailsViewHolder2
                val desc = second as ElmerioTextView
                val binding = third as CartItemRowHolder
                if (holder.tagsExpanded) {
                    desc.maxLines = 2
                    binding.imageDelete.setImageResource(2131231368)
                } else {
                    desc.maxLines = 10
                    binding.imageDelete.setImageResource(2131231374)
                }
                holder.tagsExpanded = !holder.tagsExpanded
            }
        }
    }
}

/**
 * The chat video block's tap: VideoFile's private click lambda of addVideoFile (no public call
 * does its job), run by reflection.
 */
private fun playVideoFile(imageView: ImageView, webView: WebView, selector: String, view: View) {
    // Finds the private method by its exact name and four parameter types, lifts the access check,
    // and calls it with a null receiver as a static method. If no such method exists,
    // NoSuchMethodException is thrown.
    VideoFile::class.java.getDeclaredMethod(
        "lambda\$addVideoFile\$0", ImageView::class.java, WebView::class.java, String::class.java, View::class.java
    ).apply { isAccessible = true }.invoke(null, imageView, webView, selector, view)
}
