package app.setup

import android.adservices.measurement.MeasurementManager
import android.content.Context
import androidx.camera.core.CameraXConfig
import androidx.camera.lifecycle.ProcessCameraProvider
import helpers.NavigationHelper
import kotlin.jvm.internal.Lambda

class InitLambda(
    @JvmField val context: Context,
    @JvmField val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    // Kind 0 fills the shared camera provider; any other kind wraps the measurement manager.
    override fun invoke(input: Any?) = when (kind) {
        0 -> {
            // The provider is shared: it is configured once with the given config (another config
            // afterwards throws), and its instance comes back as a future.
            val provider = ProcessCameraProvider
            provider.configureInstance(input as CameraXConfig)
            // The application context is stored, not the given one, so the provider does not hold
            // a shorter-lived context.
            provider.getInstance(NavigationHelper.getApplicationContext(context))
        }
        else -> {
            val measurementManager = MeasurementManager.get(context)
            measurementManager
        }
    }

}
