package api

/**
 * The client AppComponentImpl creates for StoreRepository, whose storeService is an ApiService:
 * one interface under two names.
 */
typealias StoreApi = ApiService
