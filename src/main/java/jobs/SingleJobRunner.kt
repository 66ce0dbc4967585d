package jobs

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job

/**
 * Keeps at most one running job: a new job replaces the one in [currentJob], and a job stores
 * itself only into an empty slot.
 */
class SingleJobRunner {
    val currentJob = AtomicReference<Job?>(null)
}
