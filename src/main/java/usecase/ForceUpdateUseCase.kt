package usecase

import com.elmerio.models.AppVersion
import com.elmerio.models.ResponseListModel
import kotlinx.coroutines.flow.Flow
import repository.ForceUpdateRepository

/** The app versions the store allows; the first entry's minimum decides a forced update. */
class ForceUpdateUseCase(private val repository: ForceUpdateRepository) {
    operator fun invoke(): Flow<ResponseListModel<AppVersion>> = repository.getAppVersions()
}
