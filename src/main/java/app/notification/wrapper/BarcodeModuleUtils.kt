package app.notification.wrapper

/** Which barcode-scanning module the app carries, as its scanner's logging event reports it. */
object BarcodeModuleUtils {
    /** Whether the barcode model is bundled in the app (the thick module) rather than downloaded. */
    @JvmStatic
    fun isThickModule(): Boolean = try {
        Class.forName("com.google.mlkit.vision.barcode.bundled.internal.ThickBarcodeScannerCreator")
        true
    } catch (e: ClassNotFoundException) {
        false
    }
}
