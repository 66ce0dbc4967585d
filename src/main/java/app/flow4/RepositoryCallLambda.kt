/*
 * Makes one service call chosen by variant: 0 to 2 fetch an order, reorder it or get its invoice;
 * 3, 4 and any other query branches, the last fetching one by id.
 */
package app.flow4

import com.elmerio.bases.BaseRepository

internal class RepositoryCallLambda(
    private val variant: Int,
    private val repository: BaseRepository,
    private val id: Long,
) {
    suspend operator fun invoke(): Any? = when (variant) {
        // The cast throws ClassCastException if the repository does not match the variant.
        0 -> (repository as OrdersRepository).ordersService.getOrder(id)
        1 -> (repository as OrdersRepository).ordersService.reorder(id)
        2 -> (repository as OrdersRepository).ordersService.getOrderInvoice(id)
        // The branches' cached flows (FetchFlowLambda variants 10 and 11): the restaurant's branches, the customer's places.
        3 -> (repository as BranchRepository).branchesService.getBranches("branch")
        4 -> (repository as BranchRepository).branchesService.getBranches("address")
        else -> (repository as BranchRepository).branchesService.getBranch(id)
    }
}
