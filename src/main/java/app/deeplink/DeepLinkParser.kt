/*
 * Turns an incoming Android intent URI into a DeepLinking target for MainActivity, or null when
 * the link should not navigate. Checks run in a fixed order, and the first match returns, so
 * checkout, UTM, rating, blog, landing and gift links are handled before the general path logic.
 * UTM links write into the shared AppStyleConfig instead of producing a target. The general branch
 * works out an id type from the last path segment, then picks a page type from keywords, segment
 * counts or a one-letter prefix.
 */
package app.deeplink

import android.content.Intent
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.models.DeepLinking
import io.sentry.Sentry
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import app.util4.AppStyleConfig
import app.util4.isNumeric

object DeepLinkParser {

    @JvmStatic
    fun parseDeepLink(activity: MainActivity, intent: Intent?): DeepLinking? {
        // A missing intent or intent data yields null before anything is logged.
        val data = intent?.data ?: return null
        if (data.toString().contains("adj_deep_link")){
            return null
        }
        val uri = intent.dataString ?: ""
        // The breadcrumb is recorded before any branch, so every link that passes the earlier
        // checks is logged, including those that end up returning null.
        Sentry.addBreadcrumb(uri, "DeepLinking")

        // 1. Checkout deep link
        intent.dataString?.let { dataString ->
            if (dataString.contains("checkout")) {
                // "checkout" may appear anywhere in the string, query included, and the last path
                // segment becomes the order slug, or an empty string when there are no segments.
                val pathSegments = data.pathSegments
                val orderId = pathSegments.lastOrNull().orEmpty()
                return DeepLinking(
                    deepLinkType = DeepLinking.DeepLinkType.Checkout,
                    pSlug = orderId,
                    url = intent.dataString.toString()
                )
            }
        }

        // 2. UTM params
        if (data.queryParameterNames.contains("utm_source") &&
            data.queryParameterNames.contains("utm_campaign")
        ) {
            // Both parameters must be present to reach here, and the campaign is URL-encoded
            // before being stored, so "en US" becomes "en+US".
            AppStyleConfig.storeName = data.getQueryParameter("utm_source")
            AppStyleConfig.storeLocale = URLEncoder.encode(
                data.getQueryParameter("utm_campaign"),
                StandardCharsets.UTF_8.toString()
            )
            return null
        }

        // 3. Check rating
        if (data.pathSegments.contains("check_rating")) {
            // A missing "c" parameter gives an empty slug, not null.
            val c = data.getQueryParameter("c")
            return DeepLinking(
                deepLinkType = DeepLinking.DeepLinkType.RatingDetails,
                pSlug = c.orEmpty()
            )
        }

        // 4. Rating ID
        if (data.pathSegments.contains("rating")) {
            // A last segment that does not parse as a Long returns null and skips every later
            // check.
            val ratingId = data.pathSegments.lastOrNull()?.toLongOrNull()
            return ratingId?.let {
                DeepLinking(
                    deepLinkType = DeepLinking.DeepLinkType.RatingDetails,
                    sId = it
                )
            }
        }

        // 5. Blogs
        if (data.pathSegments.contains("blog") || data.pathSegments.lastOrNull()?.startsWith("a-") == true) {
            // For "/blog/a-5" this gives "blog/a-5" and a BlogArticles slug, while a bare "/blog"
            // gives "blog" and the Blogs list.
            val pathSegments = data.pathSegments.takeLast(2).joinToString("/")
            return if (!pathSegments.isNumeric() && pathSegments == "blog") {
                DeepLinking(
                    deepLinkType = DeepLinking.DeepLinkType.Blogs,
                    pSlug = ""
                )
            } else {
                DeepLinking(
                    deepLinkType = DeepLinking.DeepLinkType.BlogArticles,
                    pSlug = pathSegments
                )
            }
        }

        // 6. Landing pages
        if (data.pathSegments.lastOrNull()?.startsWith("lp")==true || data.pathSegments.lastOrNull()?.startsWith("lp-") == true ) {

            // Any last segment beginning with "lp" matches, and the full URI is passed on.
            return DeepLinking(
                deepLinkType = DeepLinking.DeepLinkType.ExternalPage,
                url = intent.dataString.toString()
            )
        }

        // 7. Gift page
        intent.dataString?.let {
            // "gift" anywhere in the URI string matches, not only as a whole segment.
            if (it.contains("gift") || data.pathSegments.contains("gift")) {
                return DeepLinking(
                    deepLinkType = DeepLinking.DeepLinkType.ExternalPage,
                    url = intent.dataString.toString()
                )
            }
        }

        // 8. Main logic for pathSegments
        val pathSegments = ArrayList(data.pathSegments)

        val pSlugOrId = pathSegments.lastOrNull()
        val pIdType = when {
            pSlugOrId.isNullOrEmpty() -> DeepLinking.DeepLinkIdType.None
            // "shoe-123" matches the first pattern and splits to "123", while "abc123" matches the
            // second and keeps its digits "123". Either one is BeginLetter when that part passes
            // isNumeric.
            Regex("^[a-zA-Z]+-\\d+$").matches(pSlugOrId) ||
                    Regex("^[a-zA-Z]+\\d+$").matches(pSlugOrId) -> {
                val idPart = if (pSlugOrId.contains("-"))
                    pSlugOrId.substringAfter("-")
                else pSlugOrId.filter { it.isDigit() }
                if (idPart.isNumeric()) DeepLinking.DeepLinkIdType.BeginLetter
                else if (pSlugOrId.isNumeric()) DeepLinking.DeepLinkIdType.ReadyId
                else DeepLinking.DeepLinkIdType.HashedId
            }
            else -> if (pSlugOrId.isNumeric()) DeepLinking.DeepLinkIdType.ReadyId
            else DeepLinking.DeepLinkIdType.HashedId
        }

        // Page types
        val categories = pathSegments.firstOrNull { it.startsWith("category") }
        // Precedence is a "category…" segment, then a lone "p" segment, then a "tags…" segment.
        var pageType: DeepLinking.DeepLinkType? = if (categories != null) {
            DeepLinking.DeepLinkType.Category
        } else {
            pathSegments.firstOrNull { it.startsWith("p") && it.length == 1 }?.let {
                DeepLinking.DeepLinkType.Page
            } ?: pathSegments.firstOrNull { it.startsWith("tags") }?.let {
                DeepLinking.DeepLinkType.Tags
            }
        }

        val isOffer = !pathSegments.contains("offers")
        val isCart = !pathSegments.contains("cart")

        // The else branch handles a found page type, a single segment, or two segments whose first
        // is at most three characters with neither "offers" nor "cart". For example,
        // "/en/shoe-123" goes there as ProductDetails with slug "shoe-123".
        if (pageType == null && pathSegments.size != 1 &&
            (pathSegments.size != 2 || pathSegments[0].length > 3 || !(isOffer && isCart))
        ) {
            // brand/category/product by IDs
            val brands = pathSegments.firstOrNull { it == "brands" }
            if (brands != null) {
                // A non-numeric brand segment falls back to id 0.
                val brandId = pathSegments.lastOrNull()?.toLongOrNull() ?: 0L
                return DeepLinking(
                    deepLinkType = DeepLinking.DeepLinkType.Brand,
                    sId = brandId,
                    pIdType = pIdType
                )
            }

            if (pathSegments.contains("redirect") && pathSegments.contains("cart")) {
                val cartId = pathSegments.lastOrNull().orEmpty()
                return DeepLinking(
                    deepLinkType = DeepLinking.DeepLinkType.Cart,
                    pSlug = cartId,
                    pIdType = pIdType
                )
            }



            // An empty path also ends up here and returns null.
            val lastSegment = pathSegments.lastOrNull() ?: return null
            val prefix = lastSegment[0].lowercase()
            // Only an exact "offers" segment is special. Otherwise the first letter picks a type
            // and a fixed number of leading characters is removed before parsing. A remainder that
            // is not a Long gives null.
            val linking = when (lastSegment) {
                "offers" -> DeepLinking(DeepLinking.DeepLinkType.Offers, pIdType = pIdType)

                else -> when (prefix) {
                    "a" -> lastSegment.substring(1).toLongOrNull()?.let {
                        DeepLinking(DeepLinking.DeepLinkType.BlogArticles, it, pIdType = pIdType)
                    }
                    "b" -> lastSegment.drop(6).toLongOrNull()?.let {
                        DeepLinking(DeepLinking.DeepLinkType.Brand, it, pIdType = pIdType)
                    }
                    "c" -> lastSegment.substring(1).toLongOrNull()?.let {
                        DeepLinking(DeepLinking.DeepLinkType.Category, it, pIdType = pIdType)
                    }
                    "t" -> lastSegment.drop(4).toLongOrNull()?.let {
                        DeepLinking(DeepLinking.DeepLinkType.Category, it, pIdType = pIdType)
                    }
                    "p" -> if (lastSegment.startsWith("page"))
                        // For example, "page-3" drops five characters to leave 3, while other "p…"
                        // segments such as "p42" become a product id.
                        lastSegment.drop(5).toLongOrNull()?.let {
                            DeepLinking(DeepLinking.DeepLinkType.Page, it, pIdType = pIdType)
                        }
                    else lastSegment.substring(1).toLongOrNull()?.let {
                        DeepLinking(DeepLinking.DeepLinkType.ProductDetails, it, pIdType = pIdType)
                    }
                    else -> null
                }
            }
            return linking
        } else {
            // With no keyword match, the last segment is treated as a product slug.
            pageType = pageType ?: DeepLinking.DeepLinkType.ProductDetails
            return DeepLinking(
                deepLinkType = pageType,
                pSlug = pathSegments.lastOrNull().orEmpty(),
                pIdType = pIdType
            )
        }
    }
}
