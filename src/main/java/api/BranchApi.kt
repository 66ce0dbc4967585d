package api

/** The client AppComponentImpl creates for BranchRepository, whose branchesService is a BranchesService. */
typealias BranchApi = BranchesService
