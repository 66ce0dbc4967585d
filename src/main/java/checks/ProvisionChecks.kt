package checks

import dagger.internal.Preconditions

/**
 * Fails with a NullPointerException when a binding produced null.
 */
object ProvisionChecks {
    @JvmStatic
    fun <T> requireProvided(value: T): T = Preconditions.checkNotNullFromProvides(value)
}
