package app.util4

import android.content.Context
import androidx.hilt.work.WorkerAssistedFactory
import androidx.work.WorkerParameters
import com.elmerio.utils.fonts.FontsWorker
import com.google.gson.Gson

/**
 * FontsWorker's assisted factory: WorkManager passes the context and parameters, the component
 * the repository and Gson.
 */
class AssistedProviderFactory(private val provider: SwitchingProvider<*>) : WorkerAssistedFactory<FontsWorker> {

    override fun create(context: Context, params: WorkerParameters): FontsWorker {
        val component = provider.component
        return FontsWorker(context, params, component.storeRepository(), component.gson.get() as Gson)
    }
}
