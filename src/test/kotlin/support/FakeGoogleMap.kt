/*
 * Builds a GoogleMap whose delegates are reflective proxies, so the screens' map calls succeed
 * without Play services. Each proxy sends a call's method name and arguments to a lambda. An
 * answer that is not an instance of the method's return type gives way to a zero or null default.
 * The icon and camera-update factories get proxies first, so calls through them return a wrapped
 * placeholder object.
 */
package support

import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzi
import com.google.android.gms.internal.maps.zzx
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IUiSettingsDelegate
import com.google.android.gms.maps.internal.zzal
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import java.lang.reflect.Proxy

/**
 * Google's map (it needs Play services, so it never becomes ready under Robolectric) as far as the
 * screens read it: a camera fixed at [centre], markers where put, map taps handed to [onTap].
 */
fun googleMap(centre: LatLng, onTap: (zzal) -> Unit = {}): GoogleMap {
    BitmapDescriptorFactory.zza(proxy(zzi::class.java) { _, _ -> ObjectWrapper.wrap(Any()) })
    CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate::class.java) { _, _ -> ObjectWrapper.wrap(Any()) })
    // A marker answers with a proxy whose methods that return a LatLng give the marker's position.
    // A non-null map-click listener is handed to onTap, so a test can fire taps itself.
    return GoogleMap(proxy(IGoogleMapDelegate::class.java) { name, args ->
        when (name) {
            "getCameraPosition" -> CameraPosition(centre, 14f, 0f, 0f)
            "addMarker" -> (args!![0] as MarkerOptions).position.let { at -> proxy(zzx::class.java) { _, _ -> at } }
            "getUiSettings" -> proxy(IUiSettingsDelegate::class.java) { _, _ -> null }
            "setOnMapClickListener" -> (args!![0] as zzal?)?.let(onTap)
            else -> null
        }
    })
}

/**
 * A null or wrongly typed answer, such as a LatLng for a boolean method, is replaced by defaultOf.
 * Without this, a primitive return would get null, which a proxy cannot return.
 */
private fun <T> proxy(type: Class<T>, answer: (String, Array<Any?>?) -> Any?): T = type.cast(
    Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
        answer(method.name, args).takeIf { method.returnType.isInstance(it) } ?: defaultOf(method.returnType)
    })

/**
 * The listed primitive types get their zero, and every other type gets null.
 */
private fun defaultOf(type: Class<*>): Any? = when (type) {
    java.lang.Boolean.TYPE -> false
    Integer.TYPE -> 0
    java.lang.Float.TYPE -> 0f
    java.lang.Double.TYPE -> 0.0
    java.lang.Long.TYPE -> 0L
    else -> null
}
