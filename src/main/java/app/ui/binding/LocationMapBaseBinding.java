package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.huawei.hms.maps.MapView;

/**
 * The map option row (section_map) under the names its holder reads: the Google and the Huawei
 * map views. SectionMapBinding builds it.
 */
public abstract class LocationMapBaseBinding extends ViewDataBinding {
    public final com.google.android.gms.maps.MapView mapView;
    public final MapView huaweiMapView;

    protected LocationMapBaseBinding(DataBindingComponent bindingComponent, View root, com.google.android.gms.maps.MapView mapView, MapView huaweiMapView) {
        super(bindingComponent, root, 0);
        this.mapView = mapView;
        this.huaweiMapView = huaweiMapView;
    }

    public static LocationMapBaseBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.section_map, null, false);
    }
}
