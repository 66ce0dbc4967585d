package app.setup

import android.adservices.measurement.MeasurementManager
import android.content.Context
import app.callbacks2.CameraXConfig
import app.measurement.MeasurementWrapper
import helpers.NavigationHelper
import kotlin.jvm.internal.Lambda

class InitLambda(
    @JvmField val context: Context,
    @JvmField val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    // Kind 0 fills the shared camera provider; any other kind wraps the measurement manager.
    override fun invoke(input: Any?) = when (kind) {
        0 -> {
            // The provider is shared, so every kind-0 call overwrites its fields and the last call
            // wins.
            val provider = CameraProvider.instance
            provider.cameraX = input as CameraXConfig
            // The application context is stored, not the given one, so the provider does not hold
            // a shorter-lived context.
            provider.context = NavigationHelper.getApplicationContext(context)
            provider
        }
        else -> {
            val measurementManager = MeasurementManager.get(context)
            MeasurementWrapper(measurementManager)
        }
    }

}
