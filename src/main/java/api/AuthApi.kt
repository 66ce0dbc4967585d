package api

/** The client AppComponentImpl creates for AuthRepository, whose authService is an AuthService. */
typealias AuthApi = AuthService
