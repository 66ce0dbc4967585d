package app.density

import app.units.ResourceProvider

/** The parameters a DensityScope starts with before any are set: density 1 and font scale 1 (as ui's empty draw-cache parameters). */
object CampaignValidator {
    private val unitDensity = object : ResourceProvider {
        override fun getDensity(): Float = 1f

        override fun getFontScale(): Float = 1f
    }

    @JvmField
    val defaultProvider: StoreSectionType = StoreSectionType { unitDensity }
}
