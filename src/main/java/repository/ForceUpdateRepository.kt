/*
 * Gives the list of app versions fetched from the remote data source, wrapped in a flow.
 */
package repository

import com.elmerio.models.AppVersion
import com.elmerio.models.ResponseListModel
import forceupdate.ForceUpdateLocalDataSource
import forceupdate.ForceUpdateRemoteDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ForceUpdateRepository(
    private val remoteDataSource: ForceUpdateRemoteDataSource,
    private val localDataSource: ForceUpdateLocalDataSource
) {
    /**
     * The fetch runs again on each collection and emits one value; a failure is thrown to the
     * collector.
     */
    fun getAppVersions(): Flow<ResponseListModel<AppVersion>> = flow { emit(remoteDataSource.getAppVersions()) }
}
