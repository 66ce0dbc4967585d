package repository

import app.flow4.BranchRepository
import com.google.gson.JsonElement

/** A branches request by [kind]: kind 3 removes the customer's saved address [id]. */
class RepositoryCall(
    private val repository: BranchRepository,
    private val id: Long,
    private val params: Any?,
    private val kind: Int,
) : suspend () -> JsonElement {
    override suspend fun invoke(): JsonElement = when (kind) {
        else -> repository.branchesService.deleteBranch(id)
    }
}
