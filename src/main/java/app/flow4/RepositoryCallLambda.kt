package app.flow4

import com.elmerio.bases.BaseRepository

internal class RepositoryCallLambda(
    private val variant: Int,
    private val repository: BaseRepository,
    private val id: Long,
) {
    /**
     * Variants 0 to 2 need an OrdersRepository and others a BranchRepository; a mismatched
     * repository throws ClassCastException.
     */
    suspend operator fun invoke(): Any? = when (variant) {
        0 -> (repository as OrdersRepository).ordersService.getOrder(id)
        1 -> (repository as OrdersRepository).ordersService.reorder(id)
        2 -> (repository as OrdersRepository).ordersService.getOrderInvoice(id)
        else -> (repository as BranchRepository).branchesService.getBranch(id)
    }
}
