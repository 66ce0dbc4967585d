package app.inapp3

import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.common.InputImage

/**
 * The camera scan's analyzer: each analysis frame goes to the barcode scanner, and the value of the
 * first barcode found goes to onResult. The frame is closed once the scan completes, so the next
 * frame can arrive.
 */
class BarcodeAnalyzer(val scanner: BarcodeScanner, val onResult: (String) -> Unit) : ImageAnalysis.Analyzer {
    @androidx.annotation.OptIn(markerClass = [ExperimentalGetImage::class])
    override fun analyze(image: ImageProxy) {
        val mediaImage = image.image
        if (mediaImage == null) {
            image.close()
            return
        }
        scanner.process(InputImage.fromMediaImage(mediaImage, image.imageInfo.rotationDegrees))
            .addOnSuccessListener { barcodes ->
                barcodes.firstOrNull { it.rawValue != null }?.rawValue?.let(onResult)
            }
            .addOnCompleteListener { image.close() }
    }
}
