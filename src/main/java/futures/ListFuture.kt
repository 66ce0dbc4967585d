package futures

import app.math.ResultFuture

/** A future of a list of results; its completer is attached once. */
class ListFuture {
    @JvmField
    var completer: ResultFuture? = null
}
