/*
 * Verifies a scanned store preview code through StoreRepository and turns the outcome into UI
 * events: NavigateEvent on success, and ShowErrorMessageEvent carrying the error text on failure.
 */
package com.elmerio.features.appPreviewQrCode

import androidx.lifecycle.MutableLiveData
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.ResponseModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.userstore.AppSchemaRepository
import app.userstore.LanguageRepository
import app.callbacks3.ShowErrorMessageEvent
import com.elmerio.domain.responseHandler.ApplicationError
import javax.inject.Inject
import preview.NavigateEvent
import app.flow4.StoreRepository

@HiltViewModel
class AppPreviewQrCodeViewModel @Inject constructor(
        val storeRepository: StoreRepository,
        val languageWordsDataStore: LanguageRepository,
        val schemaDataStore: AppSchemaRepository
) : BaseViewModel() {

    /** The previewed store's words once they arrive, and whether they are still on their way. */
    val languageWords = MutableLiveData<ResponseModel<LanguageWords>>()
    val loading = MutableLiveData<Boolean>()

    /**
     * Each call invokes verifyStorePreview and starts a new collection, so duplicate scans are not
     * filtered here; failure is sent through launchAction and success through launchDelegate.
     */
    fun verifyQrCode(code: String) {
        storeRepository.verifyStorePreview(code).collectFlowInScope(
            onSuccess = { launchDelegate(NavigateEvent) },
            onError = { error -> launchAction(ShowErrorMessageEvent(ApplicationError(errorMessage = error))) }
        )
    }
}
