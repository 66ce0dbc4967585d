/*
 * Builds the map sheet's binding by hand with findViewById instead of through the binding mapper,
 * so bindingComponent is null and nothing is ever rebound. inflate inflates map_sheet, attaches it
 * if asked, and then calls bind. bind is the only way to create the object, since the constructor
 * is private. The binding methods are empty: hasPendingBindings always answers false and
 * invalidateAll schedules nothing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmerio.R;
import com.google.android.gms.maps.MapView;

/** No bound variables; the views of map_sheet: the Google map with its centre pin, titles, my-location and confirm buttons. */
public final class MapSheetBinding extends ViewDataBinding {
    public final MapView mapView;
    public final CardView locationCardView;
    public final ProgressBar locationProgress;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView centerPinView;
    public final ImageView myLocationButton;
    public final Button confirmButton;
    /** The place search row (hidden until the location is granted), holding R.id.autocomplete_fragment. */
    public final FrameLayout placesContainer;

    private MapSheetBinding(DataBindingComponent bindingComponent, View root, MapView mapView, CardView locationCardView, ProgressBar locationProgress, TextView titleView,
            TextView subtitleView, ImageView centerPinView, ImageView myLocationButton, Button confirmButton) {
        super(bindingComponent, root, 0);
        this.mapView = mapView;
        this.locationCardView = locationCardView;
        this.locationProgress = locationProgress;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.centerPinView = centerPinView;
        this.myLocationButton = myLocationButton;
        this.confirmButton = confirmButton;
        // Looked up here rather than passed in by bind; it is null if map_sheet has no
        // R.id.placesContainer.
        this.placesContainer = root.findViewById(R.id.placesContainer);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static MapSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with the parent but not attached, so the parent still supplies layout params;
        // attaching happens just below when asked. With attachToParent true, parent must not be
        // null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.map_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MapSheetBinding bind(View root) {
        // Each view is found once by id under root; any id missing from the layout leaves its
        // field null.
        return new MapSheetBinding(null, root, root.findViewById(R.id.mapView), root.findViewById(R.id.locationCardView),
                root.findViewById(R.id.locationProgress), root.findViewById(R.id.titleView), root.findViewById(R.id.subtitleView),
                root.findViewById(R.id.centerPinView), root.findViewById(R.id.myLocationButton), root.findViewById(R.id.confirmButton));
    }
}
