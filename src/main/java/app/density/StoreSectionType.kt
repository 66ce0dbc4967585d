package app.density

import app.units.ResourceProvider

/** What a DensityScope reads its density from (ui's draw-cache parameters: their density). */
fun interface StoreSectionType {
    fun getDensity(): ResourceProvider
}
