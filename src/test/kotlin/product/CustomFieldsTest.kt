package product

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SectionCardBinding
import com.elmerio.R
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.features.store.productDetails.subControllers.customFields.CustomFieldsSheetFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import support.AppRun

/** A product's page lists the custom field sections the store gives the product, in its details section; a section's "More" opens its rows, where a file's "Download" opens the file. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class CustomFieldsTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun theProductPageListsItsCustomFields() {
        app = AppRun()
        app.idle(5)
        app.click("Incense Burner (Mabkhara)", 5)
        val list = (app.screen<ProductDetailsFragment>().binding as SectionCardBinding).recyclerView
        list.scrollToPosition(1)
        app.await("the custom fields", 20) { app.views(list).any { it.id == R.id.rvCustomFields && app.texts(it).contains("Materials") } }
        val fields = app.views(list).filterIsInstance<RecyclerView>().single { it.id == R.id.rvCustomFields }
        assertEquals(listOf("Materials", "More"), app.texts(fields).filter { it.isNotEmpty() })
        app.click("More", root = fields)
        app.await("the section's sheet") { app.shown().any { it is CustomFieldsSheetFragment } }
        assertEquals(listOf("Materials", "Care guide", "Download", "Body", "Brass"), app.texts(app.sheet()).filter { it.isNotEmpty() })
        assertTrue(app.showing("Brass", app.sheet()).height > 0) // the field's row is laid out within the sheet
        app.click("Download", root = app.sheet())
        val opened = shadowOf(app.activity).nextStartedActivity // a file field's download opens the file at its url, not a document picker
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(app.store.baseUrl() + "media/care-guide.pdf", opened.dataString)
    }
}
