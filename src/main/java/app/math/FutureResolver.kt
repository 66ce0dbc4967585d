package app.math

/** Attaches the completer of a future; returns a tag that names the future. */
interface FutureResolver {
    fun setResult(resultFuture: ResultFuture?): Any
}
