package comments

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.product.adapters.ProductDetailsItemType
import com.elmerio.features.store.allComments.subControllers.AllCommentsSheetFragment
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.views.CustomToast
import com.elmerio.views.widgets.ElmerioIcons
import android.view.View
import app.ui.binding.ReviewsBinding
import com.elmerio.R
import com.elmerio.features.authentication.hostLoginSheet.HostLoginSheetFragment
import com.elmerio.features.authentication.verification.VerificationFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun
import support.signInFromMore

/** A product's page shows its customers' comments (writer, text, date) under their title; a signed-in customer adds one. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class ProductCommentsTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun aProductPageShowsItsComments() {
        app = AppRun()
        app.idle(5)
        app.click("Sukkari Dates Box", 5)
        val page = app.screen<ProductDetailsFragment>()
        awaitInSection(page, ProductDetailsItemType.ProductComments, "the comment") { "Very fresh, will order again." in app.texts(it) }
        val texts = app.texts(page.requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf("Noura", "Very fresh, will order again.", "02 Jul 2025")))
        assertTrue(texts.toString(), "Comments" in texts && "Title" !in texts) // the section's title, the store's word
        val (writer, comment) = listOf("Noura", "Very fresh, will order again.").map { text -> app.views(page.requireView()).first { it is TextView && it.text.toString() == text } }
        assertTrue(IntArray(2).also(comment::getLocationInWindow)[1] >= IntArray(2).also(writer::getLocationInWindow)[1] + writer.height) // stacked, not drawn over each other
    }

    @Test
    fun aSignedInCustomerPostsAComment() {
        app = AppRun()
        app.signInFromMore("sara@example.invalid")
        app.click("Home", 5)
        app.click("Sukkari Dates Box", 5)
        val page = app.screen<ProductDetailsFragment>()
        // The comment field of the page's send-comment row (SendCommentCell, or its newer design's cell).
        val cell = { app.views(pageList(page)).firstOrNull { it.javaClass.simpleName.startsWith("SendComment") } }
        awaitInSection(page, ProductDetailsItemType.SendComment, "the comment field") { cell()?.let { c -> app.edits(c).isNotEmpty() } == true }
        app.edits(cell()!!).single().setText("Soft and sweet, thank you.")
        app.click(app.views(cell()!!).first { it is ElmerioIcons })
        // The store keeps it: the product's page, opened again, lists it with the others.
        app.await("the store's answer") { app.shown().any { it is CustomToast } }
        assertEquals("The comment was added", app.shown().filterIsInstance<CustomToast>().last().requireArguments().getString("message"))
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.click("Sukkari Dates Box", 5)
        val again = app.screen<ProductDetailsFragment>()
        awaitInSection(again, ProductDetailsItemType.ProductComments, "the posted comment") { app.views(it).any { v -> v is android.widget.TextView && v !is android.widget.EditText && v.text.toString() == "Soft and sweet, thank you." } }
    }

    @Test
    fun displayAllOpensTheSheetWithTheProductsComments() {
        openAllComments()
        // The comments stand one under the other: the sheet's list is scrolled on, as a user reads them.
        val read = mutableSetOf<String>()
        app.await("the sheet's comments") {
            app.shown().any { it is AllCommentsSheetFragment } && app.sheet().let { sheet ->
                read += app.texts(sheet)
                app.lists(sheet).forEach { it.scrollBy(0, it.height / 2) }
                read.containsAll(listOf("Noura", "Huda", "Khalid"))
            }
        }
    }

    @Test
    fun aGuestSignedInFromTheSheetSendsThere() {
        openAllComments()
        app.await("the sheet") { app.shown().any { it is AllCommentsSheetFragment } }
        val binding = app.screen<AllCommentsSheetFragment>().binding as ReviewsBinding
        // a guest's send opens the login sheet; the guest signs in there with the store's one-time code
        app.click(binding.actionView)
        app.click("Email", root = app.sheet())
        app.edits(app.sheet()).single().setText("sara@example.invalid")
        app.sheet().findViewById<View>(R.id.submit_button)!!.performClick()
        app.await("the code screen") { app.shown().any { it is VerificationFragment } }
        app.edits(app.sheet()).single().setText(app.store.issuedCode("sara@example.invalid"))
        app.await("the login sheet to close") { app.shown().none { it is HostLoginSheetFragment } }
        // signed in now, the send is no longer sent to login
        binding.editTextComment.setText("Soft and sweet, thank you.")
        app.click(binding.actionView)
        assertTrue(app.shown().none { it is HostLoginSheetFragment })
    }

    /** Opens the product's page and its comments' Display all. */
    private fun openAllComments() {
        app = AppRun()
        app.idle(5)
        app.click("Sukkari Dates Box", 5)
        val page = app.screen<ProductDetailsFragment>()
        awaitInSection(page, ProductDetailsItemType.ProductComments, "the Display all link") { "Display all" in app.texts(it) }
        app.click("Display all")
    }

    private fun pageList(page: ProductDetailsFragment): RecyclerView = app.lists(page.requireView()).first { it.adapter === page.adapter }

    /** Scrolls the page's list to its [section] until [done] holds for the list. */
    private fun awaitInSection(page: ProductDetailsFragment, section: ProductDetailsItemType, what: String, done: (RecyclerView) -> Boolean) =
        app.await(what) {
            val list = pageList(page)
            list.scrollToPosition(page.adapter.sections.indexOf(section))
            app.activity.window.decorView.requestLayout()
            done(list)
        }
}
