package app.util4

/** Argument keys shared by a screen and the code that opens it. */
object Const {
    /** The wallet transaction that the wallet list hands to the details screen. */
    const val PARCELABLE_EXTRA = "transaction"
}
