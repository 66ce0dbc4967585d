package app.units

/** A density and font scale read as calls (the draw-cache scope app.density.DensityScope provides them). */
interface ResourceProvider {
    fun getDensity(): Float

    fun getFontScale(): Float
}
