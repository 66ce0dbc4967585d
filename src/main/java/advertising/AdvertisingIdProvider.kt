/*
 * Reads the advertising id from Google Play services and packs it, with the limit-ad-tracking
 * flag, into a ConfigChangeMeta; every thrown error is logged and gives null.
 */
package advertising

import android.content.Context
import app.logger.Logger
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import inapp.config.ConfigChangeMeta

/**
 * Fetches [AdvertisingIdClient.Info] from Google play service
 */
fun fetchAdvertisingIdInfo(context: Context): ConfigChangeMeta? {
    try {
        val advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
        val id = advertisingIdInfo.id
        // A null or empty id also ends in null.
        if (id != null && id.isNotEmpty()) {
            // Tracking limited gives (id, 1, 1), otherwise (id, 0, 1).
            return ConfigChangeMeta(id, if (advertisingIdInfo.isLimitAdTrackingEnabled) 1 else 0, 1)
        }
    } catch (ex: GooglePlayServicesNotAvailableException) {
        Logger.log(1) {
            "AdvertisingIdUtils Failed to get Advertising Id, Google Play Services not available."
        }
    } catch (ex: GooglePlayServicesRepairableException) {
        Logger.log(1) {
            "AdvertisingIdUtils Failed to get Advertising Id, Google Play Services repairable."
        }
    } catch (th: Throwable) {
        Logger.log(1, th) {
            "AdvertisingIdUtils Failed to get Advertising Id."
        }
    }
    return null
}
