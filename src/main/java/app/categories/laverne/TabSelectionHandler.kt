/*
 * A single tab listener shared by several screens, where kind decides how target and extra are
 * cast and what happens. Kind 0 serves the category tabs of the categories fragment, kind 1 a
 * products carousel, kind 2 the login email/phone switch and kind 3 a cards fragment. Any other
 * value serves a product details view holder. Target is the owning screen and extra carries
 * per-kind data: a TabLayout, a category list or a list of names. A kind paired with the wrong
 * target or extra type throws at the casts.
 */
package app.categories.laverne

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.home.sections.ProductsCarouselViewHolder
import app.language.translate
import app.productdetails.ProductDetailsViewHolder
import app.util4.AppStyleConfig
import app.util4.DimensionUnit
import app.util4.blendWithWhite
import app.util4.getBrandColor
import app.util4.resolveColor
import app.util4.UiHelpers
import app.util4.setFontTypeface
import app.util4.toPixels
import com.google.android.material.tabs.TabLayout
import com.moengage.cards.ui.CardFragment
import com.moengage.cards.ui.CategoryFragment
import com.elmerio.features.authentication.login.LoginFragment
import com.elmerio.features.store.categories.subControllers.LaverneCategoriesFragment
import com.elmerio.models.StoreCategory
import com.elmerio.models.appArchitecture.enums.FontTypeface
import com.elmerio.views.widgets.ElmerioEditText
import com.elmerio.views.widgets.ElmerioTextView
import kotlinx.coroutines.launch

class TabSelectionHandler(private val kind: Int, private val target: Any?, private val extra: Any?) : TabLayout.OnTabSelectedListener {

    /**
     * Unselecting only restyles text. Kind 0 restores the pill with a different background colour
     * resource, and kind 3 leaves the tab untouched.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val a1 = kind
        when {
            a1 == 0 -> {
                (tab?.customView as? ElmerioTextView)?.apply {
                    setTextColor(resolveColor(2131099748))
                    setFontTypeface(FontTypeface.MEDIUM)
                    val b1 = resolveColor(2131100147)
                    background = UiHelpers.createCornerDrawable(cornerRadius = 250.0f.toPixels(DimensionUnit.DP), solidColor = b1)
                }
            }
            a1 == 1 -> {
                (tab?.customView as? ElmerioTextView)?.apply {
                    setTextColor(resolveColor(2131100067))
                    setFontTypeface(FontTypeface.NORMAL)
                }
            }
            a1 == 2 -> {
                (tab?.customView as? ElmerioTextView)?.apply {
                    // Here extra must be a non-null TabLayout, because the colour is resolved from
                    // it.
                    setTextColor((extra as TabLayout).resolveColor(2131100067))
                }
            }
            a1 == 3 -> {
            }
            else -> {
                (tab?.customView as? ElmerioTextView)?.apply {
                    // Every kind above 3 lands here. It also needs extra to be a TabLayout, and
                    // the !! throws if extra is null.
                    setTextColor((extra as TabLayout?)!!.resolveColor(2131100067))
                }
                (tab?.customView as? ElmerioTextView)?.apply {
                    setFontTypeface(FontTypeface.MEDIUM)
                }
            }
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    override fun onTabSelected(tab: TabLayout.Tab) {
        when {
            kind == 0 -> {
                val c = extra as TabLayout
                val b = target as LaverneCategoriesFragment
                with(tab.customView as? ElmerioTextView) {
                    this?.apply {
                        setTextColor(blendWithWhite(0.9f, getBrandColor()))
                        setFontTypeface(FontTypeface.BOLD)
                        background = UiHelpers.createCornerDrawable(cornerRadius = 250.0f.toPixels(DimensionUnit.DP), solidColor = getBrandColor())
                        // Scrolls the tab strip to the chosen tab's position with zero offset,
                        // from a coroutine on the fragment's lifecycle scope.
                        b.lifecycleScope.launch {
                            c.setScrollPosition(tab.position, 0f, true)
                        }
                    }
                }

                // The header is rebound from the top-level category at the selected position; an
                // out-of-range position binds nothing.
                b.categories?.getOrNull(c.selectedTabPosition)?.let { b.bindCategoryHeader(it) }

                val selectedTabPosition = c.selectedTabPosition
                val categories = b.categories
                // A null list leaves the sub-category row as it was. An empty list hides it (8 is
                // View.GONE), and a position with no category changes nothing.
                if (categories != null) {
                    if (categories.isEmpty()) {
                        b.binding?.subCategoriesLayout?.visibility = 8
                    } else {
                        val category = categories.getOrNull(selectedTabPosition)
                        if (category != null) {
                            // 0 is View.VISIBLE.
                            b.binding?.subCategoriesLayout?.visibility = 0
                            if (!category.items.isNullOrEmpty()) {
                                // subCategories is what CategoryTabListener indexes by tab
                                // position, so it is stored together with the tabs built from the
                                // same list.
                                b.subCategories = category.items!!
                                b.setupSubCategoryTabs(category.items!!)
                            } else {
                                // Without sub-categories the category itself is offered as a single "all" tab
                                val allName = b.languageWords.translate("all") as String?
                                val allCategories = arrayListOf(StoreCategory(id = category.id, numId = category.numId, name = allName, image = category.image))
                                // For a category with no items, this list holds one entry with the
                                // parent's id, numId and image under the translated "all" name.
                                // CategoryTabListener recognises that single entry and keeps the
                                // parent header.
                                b.subCategories = allCategories
                                b.setupSubCategoryTabs(allCategories)
                            }
                        }
                    }
                }
            }
            kind == 1 -> {
                val b = target as ProductsCarouselViewHolder
                with(tab.customView as? ElmerioTextView) {
                    if (this != null) {
                        // The selected text colour depends on lazyLoadingFlag: a resource colour
                        // when set, else the soft app colour.
                        setTextColor(if (b.lazyLoadingFlag) resolveColor(2131099748) else AppStyleConfig.appColorSoft)
                        setFontTypeface(FontTypeface.BOLD)
                    }
                }

                // A section load starts only while isScrolling is true. The numId at the tab
                // position, which may be null if the list is missing or short, is stored in
                // lastScrollTime and then passed to loadProductSection.
                if (b.isScrolling) {
                    val selectedItem = (extra as ArrayList<StoreCategory>?)?.getOrNull(tab.position)
                    val numId = selectedItem?.numId
                    b.lastScrollTime = numId
                    val viewModel = b.viewModel
                    viewModel.launch {
                        viewModel.loadProductSection(numId)
                    }
                }
            }
            kind == 2 -> {
                val b = target as LoginFragment
                // A tab whose tag is not a Boolean counts as showEmailTab = true.
                b.showEmailTab = (tab.tag as? Boolean) ?: true
                b.binding?.errorView?.visibility = 8
                with(tab.customView as? ElmerioTextView) {
                    this?.setTextColor(getBrandColor())
                }
                // When showEmailTab is true the phone view is shown (0) and the email view hidden
                // (8); false swaps them.
                b.binding?.phoneView?.visibility = if (b.showEmailTab) { 0 } else { 8 }
                b.binding?.emailView?.visibility = if (b.showEmailTab) { 8 } else { 0 }
                val loginBinding = b.binding
                // The submit button follows the input that is now visible. For example, an empty
                // phone field of length 0 disables it, and a missing phone or email view also
                // disables it.
                if (b.showEmailTab) {
                    loginBinding?.submitButton?.let { button ->
                        val phoneNumberView = loginBinding.phoneView
                        button.setButtonEnabled(phoneNumberView != null && phoneNumberView.binding?.tvPhoneNumberInput?.text?.length != 0)
                    }
                } else {
                    loginBinding?.submitButton?.let { button ->
                        val emailView = loginBinding.emailView
                        button.setButtonEnabled(emailView != null && emailView.binding?.let { (it.emailEditText as ElmerioEditText).text }?.length != 0)
                    }
                }
            }
            kind == 3 -> {
                val b = target as CardFragment
                // The message is built in a lambda handed to the SDK logger.
                b.sdkInstance.logger.log { "onTabSelected(): selected category ${tab.position}" }
                val moeAppId = b.sdkInstance.instanceMeta.instanceId
                // extra must be a list of category names indexed by tab position. The name and the
                // SDK instance id go to a new CategoryFragment as arguments, which is then shown
                // through showCategory.
                val categoryName = (extra as List<String>)[tab.position]
                val categoryFragment = CategoryFragment()
                categoryFragment.arguments = Bundle().apply {
                    putString("category_name", categoryName)
                    putString("moe_app_id", moeAppId)
                }
                b.showCategory(categoryFragment)
            }
            else -> {
                // Tags are compared with the holder's commentsTab and detailsTab. The comments tab
                // hides the details container, the details tab hides the comments container, and
                // any other tag shows both.
                val b = target as ProductDetailsViewHolder
                with(b.binding) {
                    with(tab.customView as? ElmerioTextView) {
                        this?.setTextColor(getBrandColor())
                    }
                    with(tab.customView as? ElmerioTextView) {
                        this?.setFontTypeface(FontTypeface.BOLD)
                    }
                    containerDetails.visibility = if (tab.tag == b.commentsTab) { 8 } else { 0 }
                    commentsContainer.visibility = if (tab.tag == b.detailsTab) { 8 } else { 0 }
                }
            }
        }
    }
}
