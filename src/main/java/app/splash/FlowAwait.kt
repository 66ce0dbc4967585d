package app.splash

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * Reads the current (first) value of a store flow once; later changes are not observed.
 */
internal suspend fun <T> awaitFirst(flow: Flow<T>): T = flow.first()
