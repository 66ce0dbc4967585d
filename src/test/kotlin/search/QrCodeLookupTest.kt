package search

import android.Manifest
import com.elmerio.features.store.search.SearchFragment
import org.robolectric.Shadows.shadowOf
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.features.store.qrCode.QrCodeFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun

/** The search screen's QR button (camera allowed) opens the scanner screen; a scanned code with one hit opens that product. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class QrCodeLookupTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun aScannedCodeOpensItsProduct() {
        app = AppRun()
        app.await("the search button") { app.views().any { it.contentDescription == "search" } }
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.CAMERA)
        app.views().first { it.contentDescription == "search" }.performClick()
        app.idle(5)
        // The QR button of the search screen's own bar
        val qr = app.screen<SearchFragment>().viewBinding!!.toolbar.binding.viewSearch.binding.btnQrCode
        app.click(qr, 5)
        val scanner = app.screen<QrCodeFragment>()
        // The camera can't run here: the value goes where the scanner's result callback hands it
        // (startScanning's `{ code -> viewModel.fetchProductsByQrCode(code) }`).
        scanner.viewModel.fetchProductsByQrCode("Ajwa")
        app.await("the scanned product's page") { app.shown().any { it is ProductDetailsFragment } }
        app.idle(2)
        val page = app.screen<ProductDetailsFragment>()
        assertTrue(app.texts(page.requireView()).contains("Ajwa Dates"))
    }
}
