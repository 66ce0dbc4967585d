/*
 * Suspends until the repository's scopes flow emits, then returns that first value.
 */
package network.coroutines

import app.userstore.ScopesRepository
import kotlinx.coroutines.flow.first

class RepositoryFetchLambda(private val repository: ScopesRepository) {
    suspend operator fun invoke() = repository.scopesFlow().first()
}
