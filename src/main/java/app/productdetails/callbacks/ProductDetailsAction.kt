/*
 * Runs the no-argument actions of the product details screen, chosen by a fixed case index. Each
 * action reads or drives state on the fragment: scrolling to a section, opening the tag, comment
 * and option sheets, navigating up, logging in or refreshing the product. Most cases return Unit,
 * but case 9 returns a Boolean flag and the fallback returns the current currency value, so
 * callers must know which index they hold.
 */
package app.productdetails.callbacks

import app.product.adapters.ProductDetailsItemType
import app.productdetails.ProductDetailsViewHolder
import app.ui.binding.SectionCardBinding
import app.util4.AppStyleConfig
import app.viewmodel.CommentItemType
import androidx.core.os.bundleOf
import com.elmerio.features.store.allComments.subControllers.AllCommentsSheetFragment
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.features.store.productDetails.subControllers.ProductTagsBottomSheetFragment
import com.elmerio.models.appArchitecture.ComponentsStyle
import navigation.NavigationHelper
import androidx.navigation.fragment.NavHostFragment

/** Actions of [ProductDetailsFragment]; [caseIndex] selects which one runs. */
class ProductDetailsAction(private val `fragment`: ProductDetailsFragment, private val `caseIndex`: Int) : Function0<Any?> {
  public override operator fun invoke(): Any? = when(caseIndex) {
    5 -> {
      // The default design targets the comments item; any other style targets the description
      // item.
      val viewType = if(AppStyleConfig.productDetailsStyle.type ==
          ComponentsStyle.ProductDetailsType.DefaultDesign) ProductDetailsItemType.ProductComments
          else ProductDetailsItemType.ProductDescription
      // A null position means that item is not in the adapter, and then nothing is scrolled or
      // selected.
      val position = fragment.adapter.positionOf(viewType)
      position?.let { index ->
          (fragment.binding as SectionCardBinding?)?.recyclerView?.smoothScrollToPosition(index)
          (fragment.binding as SectionCardBinding?)?.summary?.appBarLayout?.setExpanded(false)
          // The holder is looked up right after a smooth scroll starts, so it can be null if that
          // row is not laid out yet; the block then stops.
          val viewHolder = (fragment.binding as SectionCardBinding?)?.recyclerView?.findViewHolderForAdapterPosition(index)
          if (viewHolder !is ProductDetailsViewHolder) return@let
          val product = viewHolder.product ?: return@let
          // A tab is selected only if the product has comments or the holder is expanded. The
          // second tab is chosen when a description exists and the first otherwise, e.g. an empty
          // description with two comments selects tab 0.
          if ((product.comments?.isNotEmpty() ?: false) || viewHolder.isExpanded) viewHolder.binding.tabLayout.getTabAt(if(viewHolder.product!!.description.isNullOrEmpty()) 0 else 1)?.select()
      }
      Unit
    }
    8 -> {
      (fragment.binding as SectionCardBinding?)?.summary?.toolbar?.setPadding(0, 0, 0, 0)
      Unit
    }
    0 -> {
      fragment.showAddToCartBar()
      Unit
    }
    4 -> {
      // A non-empty state3 collection triggers the loading action. A null or empty one refetches
      // the product, using id 0 when the arguments carry no id.
      if((fragment.viewModel.state3.value as Collection<*>?)?.isNotEmpty() ?: false) {
          fragment.handleAction(ShowLoadingAction)
      } else {
          fragment.viewModel.getProduct(fragment.argProductsDetails.id ?: 0L)
      }
      Unit
    }
    6 -> {
      // The tags sheet opens only for non-empty tags. Tag clicks go to ProductDetailsFunction1 case
      // 14.
      fragment.argProductsDetails.tags.let {
          if (!it.isNullOrEmpty()) {
              val listener = ProductDetailsFunction1(fragment, 14)
              ProductTagsBottomSheetFragment().apply {
                  this.tags = it
                  tagClickListener = listener
              }.show(fragment.childFragmentManager,null)
          }
      }
    }
    9 -> {
      // Returns false when the fragment has no arguments or the key is absent.
      fragment.arguments?.getBoolean("is_digital_cards") ?: false
    }
    1 -> {
      NavigationHelper.findNavController(fragment).navigateUp()
      Unit
    }
    3 -> {
      fragment.showProductOptionSheet(false,false)
      Unit
    }
    2 -> {
      AllCommentsSheetFragment().apply {
          this.arguments = bundleOf("type" to CommentItemType.Product,"itemId" to fragment.argProductsDetails.id,"product_details" to fragment.argProductsDetails,"comment_id" to null)
          // Dismissal of the sheet is routed to CommentListener case 0.
          onDismissCallback = CommentListener(this, fragment, 0)
      }.show(fragment.parentFragmentManager,AllCommentsSheetFragment::class.simpleName)
    }
    7 -> {
      fragment.handleLoginAction()
      Unit
    }
    else -> {
      // Any index not listed above returns the current currency flow value instead of Unit.
      fragment.currencyDataStore.currencyFlow.value
    }
  }
}
