package api

/** The client AppComponentImpl creates for OrdersRepository, whose ordersService is a RemoteDataSource. */
typealias OrdersApi = RemoteDataSource
