package concurrent

import com.google.common.util.concurrent.FutureCallback

/** A Guava future callback on any result. */
typealias ResultCallback = FutureCallback<Any?>
