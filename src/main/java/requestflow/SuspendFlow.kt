package requestflow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** A flow of [block]'s answer, run on each collection. */
class SuspendFlow<T>(private val block: suspend () -> T) : Flow<T> by flow({ emit(block()) })
