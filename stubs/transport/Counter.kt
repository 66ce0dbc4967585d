// Stand-in for an unidentified library's counter that app.handlers.MultiPurposeHandler implements on an
// AtomicLong: only its increment.
package transport

interface Counter {
    fun increment()
}
