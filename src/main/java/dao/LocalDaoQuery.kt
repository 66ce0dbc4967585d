package dao

import java.util.concurrent.Callable

/** A query of [dao], chosen by [kind], that [LocalDaoImpl.execute] runs. */
class LocalDaoQuery(val dao: LocalDaoImpl, val kind: Int) : Callable<Unit> {
    override fun call() {
        when (kind) {
            // Kind 0 runs no statement of its own.
            0 -> Unit
        }
    }
}
