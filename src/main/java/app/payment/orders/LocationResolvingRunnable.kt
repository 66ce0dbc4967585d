package app.payment.orders

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment
import com.elmerio.views.ElmerioWebView
import com.google.android.gms.location.LocationServices
import org.json.JSONObject

/**
 * The payment page's "mobile::checkout.location-resolving" request ([details] is its details
 * object): with location permission granted, the device's last known location goes back to the
 * page as location-resolved.
 */
class LocationResolvingRunnable(
    private val webView: ElmerioWebView,
    private val details: JSONObject,
    private val fragment: PaymentSheetFragment
) : Runnable {
    @SuppressLint("MissingPermission")
    override fun run() {
        val context = fragment.context ?: return
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) return
        LocationServices.getFusedLocationProviderClient(context).lastLocation.addOnSuccessListener { location ->
            if (location != null) webView.sendLocationResolved(location.latitude, location.longitude)
        }
    }
}
