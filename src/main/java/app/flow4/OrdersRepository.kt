package app.flow4

import api.RemoteDataSource
import com.elmerio.bases.BaseRepository

/**
 * Exposes the given RemoteDataSource as ordersService and declares no other members.
 */
class OrdersRepository(val ordersService: RemoteDataSource) :
    BaseRepository()
