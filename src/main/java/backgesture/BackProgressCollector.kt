package backgesture

import androidx.activity.BackEventCompat
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Follows a predictive back gesture: while more than one entry is on [backStack], each event
 * marks the gesture in progress and records its progress.
 */
class BackProgressCollector(
    private val backStack: MutableState<Any?>,
    private val inProgress: MutableState<Any?>,
    private val progress: FloatState,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if ((backStack.value as List<*>).size > 1) {
            inProgress.value = true
            (progress as MutableFloatState).floatValue = (value as BackEventCompat).progress
        }
    }
}
