/*
 * Routes home page taps to navigation, tracking or coroutine work, with the kind set at
 * construction choosing how the single argument is cast and what happens. Most branches build a
 * Bundle and call the fragment's navigate; ad taps dispatch again on the ad type's name, and a
 * store scope tap is handed to a SuspendBlock run in the fragment's lifecycle scope. Every branch
 * returns Unit, so the result only signals completion.
 */
package app.homepage

import android.os.Bundle
import app.util4.ProductUtils
import app.util4.openUrl
import app.callbacks.SuspendBlock
import app.products.category.ProductsCategoryArguments
import app.tasks3.DispatchRunnable
import app.ui.binding.HomePageBinding
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.elmerio.R
import com.elmerio.features.store.homePage.HomePageFragment
import com.elmerio.models.AdModel
import com.elmerio.models.BaseProduct
import com.elmerio.models.BlogArticle
import com.elmerio.models.Brand
import com.elmerio.models.StoreScope

class HomePageClickHandler(
   private val fragment: HomePageFragment,
   private val kind: Int,
) : Function1<Any?, Any?> {
   override fun invoke(obj: Any?): Any? =
      when (this.kind) {
         0 -> {
            val product = obj as BaseProduct
            // The currency is the flow's value read at tap time, tracked before the details open.
            this.fragment.analyticsEvents.trackProductClicked(product, this.fragment.currencyRepository.currencyFlow.value)
            fragment.showProductDetails(product)
            Unit
         }
         1 -> {
            val url = obj as String?
            if (url != null) {
               val marker = this.fragment.getString(2132082893)
               
               // The web view stays open only for links that contain the marker text
               this.fragment.navigate(R.id.WebViewFragment, bundleOf(kotlin.Pair("url", url), kotlin.Pair("close_webview", !url.contains(marker, false))))
            }
            Unit
         }
         2 -> {
            val brandId = obj as String?
            if (brandId != null) {
               // A non-numeric brand id becomes a null id instead of throwing, and a Brand with no
               // name gives an empty title.
               val mBrand = Brand(brandId.toLongOrNull())
               this.fragment.navigate(
                  R.id.brandDetailsFragment,
                  bundleOf(kotlin.Pair("brand", mBrand), kotlin.Pair(
                     "arg_title",
                     mBrand.name ?: "",
                  )),
               )
            }
            Unit
         }
         3 -> {
            val pageId = obj as String?
            if (pageId != null) {
               // The title is left empty, so only page_id identifies the page.
               val bundle = Bundle()
               bundle.putString("arg_title", "")
               bundle.putString("page_id", pageId)
               this.fragment.navigate(R.id.genericPageFragment, bundle)
            }
            Unit
         }
         4 -> {
            val scope = obj as StoreScope
            // The block runs in the fragment's lifecycleScope and is cancelled when that lifecycle
            // is destroyed; the tap itself returns at once.
            this.fragment.lifecycleScope.launch { SuspendBlock(this@HomePageClickHandler.fragment, scope, 22).invoke(null) }
            Unit
         }
         5 -> {
            val mAd = obj as AdModel
            val type = mAd.type
            val typeName = type?.name
            // Ads with no type name, or a name outside the five handled here, do nothing.
            if (typeName != null) {
               when (typeName) {
                  "category" -> {
                     // type is non-null here because its name was read above.
                     this.fragment.analyticsEvents.trackDisplayCategory(type!!.id.toString(), "القائمة الجانبية")
                     this.fragment.navigate(
                        R.id.productsCategoryFragment,
                        ProductsCategoryArguments.createArguments(itemId = type.id.toString(), languageWords = this.fragment.languageWords),
                        2131428884,
                     )
                  }
                  "page" -> {
                     val viewLifecycleOwner = this.fragment.getViewLifecycleOwner()
                     
                     // Unlike the scope tap, this runs in the view's lifecycle scope, so it is
                     // cancelled when the view is destroyed.
                     viewLifecycleOwner.lifecycleScope.launch { this@HomePageClickHandler.fragment.openAdPage(mAd) }
                  }
                  "product" -> fragment.showProductDetails(BaseProduct(type!!.id ?: 0L))
                  "offers" -> {
                     this.fragment.navigate(
                        R.id.productsCategoryFragment,
                        ProductsCategoryArguments.createArguments(itemId = "offers", languageWords = this.fragment.languageWords),
                        2131428884,
                     )
                  }
                  "external_link" -> {
                     val context = this.fragment.getContext()
                     if (context != null) {
                        val url = type!!.url
                        // A null url is passed on as an empty string.
                        ProductUtils.openUrl(context, url ?: "")
                     }
                  }
               }
            }
            Unit
         }
         6 -> {
            obj as String
            // The string argument is only cast; the title comes from the footer words map, and a
            // missing blog entry throws on the non-null cast.
            val blog = (this.fragment.languageWords.blocks.footer as java.util.HashMap<*, *>).get("blog") as String
            this.fragment.navigate(R.id.blogFragment, bundleOf(kotlin.Pair("arg_title", blog)))
            Unit
         }
         7 -> {
            val article = obj as BlogArticle
            // A missing article name or id falls back to an empty string.
            this.fragment.navigate(
               R.id.articleDetailsFragment,
               bundleOf(
                  kotlin.Pair("arg_title", article.name ?: ""),
                  kotlin.Pair("article_id", article.id ?: ""),
               ),
            )
            Unit
         }
         else -> {
            // The argument must be a Set but its contents are not read.
            obj as Set<*>
            val homePageBinding = this.fragment.binding as HomePageBinding?
            if (homePageBinding != null) {
               val contentView = homePageBinding.recyclerView
               if (contentView != null) {
                  // Posting defers the work to a later turn of the UI thread, and nothing is
                  // posted while the binding or its recycler view is null.
                  contentView.post(DispatchRunnable(this.fragment, 4))
               }
            }
            Unit
         }
      }
}
