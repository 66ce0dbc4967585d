// Stand-in for Huawei HMS location (com.huawei.hms:location), not served by Maven Central: only the members the app calls.
// Answers from the platform's last known locations.
package com.huawei.hms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hmf.tasks.Task;

import java.util.Collections;

/**
 * Serves the newest last known platform fix in an already finished task.
 */
public class FusedLocationProviderClient {
    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context.getApplicationContext();
    }

    @SuppressLint("MissingPermission")
    private Location lastKnown() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) return null;
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) best = location;
        }
        return best;
    }

    public Task<Location> getLastLocation() {
        try {
            return new Task<>(lastKnown(), null);
        } catch (SecurityException e) {
            return new Task<>(null, e);
        }
    }

    /**
     * Ignores the request and posts at most one fix; HMS keeps sending updates until removed.
     */
    public Task<Void> requestLocationUpdates(LocationRequest request, final LocationCallback callback, Looper looper) {
        final Location location;
        try {
            location = lastKnown();
        } catch (SecurityException e) {
            return new Task<>(null, e);
        }
        if (location != null) {
            new Handler(looper).post(() -> callback.onLocationResult(new LocationResult(Collections.singletonList(location))));
        }
        return new Task<>(null, null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        return new Task<>(null, null);
    }
}
