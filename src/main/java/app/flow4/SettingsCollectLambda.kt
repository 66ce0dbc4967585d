/*
 * Persists a settings response's data and payment methods, then re-emits the response unchanged.
 */
package app.flow4

import com.elmerio.models.ResponseModel
import com.elmerio.models.SettingsModel
import kotlinx.coroutines.flow.FlowCollector

internal class SettingsCollectLambda(
    private val owner: StoreRepository,
) : suspend (FlowCollector<ResponseModel<SettingsModel>>, ResponseModel<SettingsModel>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ResponseModel<SettingsModel>>, value: ResponseModel<SettingsModel>) {
        value.data?.apply {
            owner.settingsDataStore.saveSettings(this)

            // If store, storeSettings or payments is null, an empty list is saved instead.
            val listPayment = store?.storeSettings?.payments ?: ArrayList<String>()

            owner.paymentMethodsDataStore.saveWithoutApplePay(listPayment)
        }

        // Emitted even when data is null, so collectors see every response.
        collector.emit(value)
    }
}
