package tasks

import app.flow4.BranchRepository
import com.elmerio.models.Branch
import kotlin.coroutines.Continuation

/**
 * The request of a branch pick in its launcher form (the captures, then the unused completion);
 * kind 2 assigns the picked branch as the shipping option and answers the server's JSON.
 */
class SelectBranchTask(
    private val repository: BranchRepository,
    private val branch: Branch,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.branchesService.assignBranch(branch.id ?: 0L)
}
