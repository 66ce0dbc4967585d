package app.checkout

import android.graphics.Point
import android.graphics.Rect

/** A detected barcode as the scanner hands it on: its format, value, corner points and box. */
interface BarcodeSource {
    fun getPoints(): Array<out Point>?

    fun getFormat(): Int

    fun getBounds(): Rect?

    fun getLabel(): String?

    fun getBaseline(): Float = 0f

    fun getLevel(): Int
}
