package app.request

import android.net.Uri
import app.callbacks2.ClosableResource
import app.data2.PlatformInfo
import app.models.DeviceType
import app.models.SdkInstance

internal class QueryParamAppender(
  private val sdkInstance: SdkInstance,
  private val interceptorRequestHandlers: Map<*, *>,
) {

  /** The form the PelroTro registry builds it with; [kind] names the module that asks. */
  constructor(sdkInstance: SdkInstance, interceptorRequestHandlers: Map<*, *>, kind: Int) : this(sdkInstance, interceptorRequestHandlers)

  /**
   * Appends Device Type as the `device_type` query parameter, except for TV devices
   */
  fun appendDeviceType(
    uriBuilder: Uri.Builder,
    deviceType: DeviceType,
  ) {
    // A TV device gets no device_type parameter at all, and nothing is logged for it.
    if (deviceType == DeviceType.TV) return

    sdkInstance.logger.log { "append: Device Type $deviceType, Request: $interceptorRequestHandlers" }

    uriBuilder.appendQueryParameter("device_type", deviceType.toString())
  }

  /**
   * Appends OS Type as the `moe_os_type` query parameter when it is known
   */
  fun appendOsType(
    uriBuilder: Uri.Builder,
    configurations: ClosableResource
  ) {
    // info must be a PlatformInfo or this cast throws. A null osType skips both the log line and
    // the parameter.
    val osType = (configurations.info as PlatformInfo).osType ?: return
    sdkInstance.logger.log { "append: OS Type : $osType, Request: $interceptorRequestHandlers" }
    uriBuilder.appendQueryParameter("moe_os_type", osType)
  }

}
