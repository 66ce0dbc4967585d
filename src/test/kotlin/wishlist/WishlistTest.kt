package wishlist

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import adapters.WishListAdapter
import app.ui.binding.SectionCardBinding
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.features.store.wishList.WishListFragment
import com.like.LikeButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun
import support.signInFromMore

/** A signed-in customer likes a product on the home page, finds it in More's wishlist and takes it out there; the product page's heart adds it again. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class WishlistTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun aLikedProductIsInTheWishlistUntilUnliked() {
        app = AppRun()
        app.idle(5)
        app.signInFromMore("sara@example.invalid")
        app.click("Home", 5)
        heartOf("Sukkari Dates Box").performClick()
        app.idle(5)
        app.click("More", 5)
        app.lists().first().scrollToPosition(1) // the profile card fills the screen; its shortcuts follow
        app.idle(2)
        app.click("Wishlist", 5)
        val wishlist = app.lists(app.screen<WishListFragment>().requireView()).single().adapter as WishListAdapter
        assertEquals(listOf("Sukkari Dates Box"), wishlist.items.map { it.name })
        assertTrue(app.showing("Sukkari Dates Box", app.screen<WishListFragment>().requireView()).getGlobalVisibleRect(Rect())) // its name, in its card
        heartOf("Sukkari Dates Box").performClick()
        app.await("the wishlist to empty") { wishlist.items.isEmpty() }
        // The product page's heart adds it as well: the wishlist, opened again, lists it.
        app.click("Home", 5)
        app.click("Sukkari Dates Box", 5)
        app.click((app.screen<ProductDetailsFragment>().binding as SectionCardBinding).icon, 5)
        app.click("More", 5)
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.idle(2)
        app.lists().first().scrollToPosition(1)
        app.idle(2)
        app.click("Wishlist", 5)
        val reopened = app.lists(app.screen<WishListFragment>().requireView()).single().adapter as WishListAdapter
        app.await("the page's product in the wishlist") { reopened.items.map { it.name } == listOf("Sukkari Dates Box") }
    }

    /** The shown heart of the product card that shows [name]. */
    private fun heartOf(name: String): LikeButton {
        val title = app.showing(name)
        return generateSequence(title.parent as View) { it.parent as? View }
            .firstNotNullOf { card -> views(card).filterIsInstance<LikeButton>().firstOrNull { it.isShown } }
    }

    private fun views(view: View): List<View> = if (view.visibility != View.VISIBLE) emptyList() else
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
}
