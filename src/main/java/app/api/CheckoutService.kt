package app.api

/** The client that sets the cart's shipping (BranchRepository's service). */
typealias CheckoutService = api.BranchesService
