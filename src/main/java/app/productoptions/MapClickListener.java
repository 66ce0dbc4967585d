package app.productoptions;

import com.google.android.gms.maps.GoogleMap;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.model.LatLng;

/**
 * Listener for Huawei and Google map click events.
 * Used to handle map tap actions by forwarding click events to
 * {@link LocationMapViewHolder#adapter}.
 */
public final class MapClickListener
        implements HuaweiMap.OnMapClickListener,
                GoogleMap.OnMapClickListener {
    public final LocationMapViewHolder owner;

    /**
     * @param owner holder that forwards click events to configured callback
     */
    public MapClickListener(LocationMapViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Taps are ignored while no adapter is set.
        if (owner.adapter != null) {
            // Tap coordinates are not used. Id and name are passed as null when no option is
            // attached, with true as the third argument.
            owner.adapter.invoke(owner.option == null ? null : owner.option.getId(),
                    owner.option == null ? null : owner.option.getName(),
                    true);
        }
    }

    /**
     * Mirrors the Huawei handler so taps behave the same with either map SDK.
     */
    @Override
    public void onMapClick(com.google.android.gms.maps.model.LatLng latLng) {
        if (owner.adapter != null) {
            owner.adapter.invoke(owner.option == null ? null : owner.option.getId(),
                    owner.option == null ? null : owner.option.getName(),
                    true);
        }
    }
}
