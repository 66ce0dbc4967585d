/*
 * Runs after each snapshot apply: under the recomposer's lock it queues the changed states, then
 * wakes the parked runner outside the lock.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package observers

import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshots.ReaderKind
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.StateObjectImpl
import kotlin.coroutines.resume

/**
 * The recomposer's apply observer: records the changed state objects that compositions read as
 * invalidations and wakes the runner.
 */
class ApplyObserver(private val owner: Any?, private val kind: Int) : (Set<Any>, Snapshot) -> Unit {
    override fun invoke(changed: Set<Any>, snapshot: Snapshot) {
        val runner = owner as Recomposer
        val continuation = synchronized(runner.stateLock) {
            // In states below Idle the changes are dropped and nothing is woken.
            if (runner._state.value >= Recomposer.State.Idle) {
                for (state in changed) {
                    if (state is StateObjectImpl && !state.isReadIn(ReaderKind.Composition)) continue
                    runner.snapshotInvalidations.add(state)
                }
                // Returns the runner's waiting continuation when there is now work to do,
                // otherwise null.
                runner.deriveStateLocked()
            } else {
                null
            }
        }
        // The resume happens only after the lock is released.
        continuation?.resume(Unit)
    }
}
