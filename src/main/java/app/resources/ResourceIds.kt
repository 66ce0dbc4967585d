package app.resources

object ResourceIds {
    /** Read by a compiled body and left unused there. */
    @JvmField
    val base: Int = 0
}
