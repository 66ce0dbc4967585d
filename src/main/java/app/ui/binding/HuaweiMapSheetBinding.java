/*
 * Wraps the HMS map sheet without the data binding mapper. bind looks up each view by id in the
 * inflated root and builds the binding through the private constructor, and inflate adds the root
 * to the parent itself when asked. Because it binds no variables, every ViewDataBinding hook is a
 * no-op or returns false, so nothing is ever pending or rebound. Only placesContainer is found
 * inside the constructor rather than passed in.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmerio.R;
import com.huawei.hms.maps.MapView;

/** No bound variables; the views of huawei_map_sheet: the HMS map with its selection overlay, titles, search field, back, my-location and confirm buttons. */
public final class HuaweiMapSheetBinding extends ViewDataBinding {
    public final MapView mapView;
    public final View selectionOverlay;
    public final ImageView backButton;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView searchInput;
    public final ImageView myLocationButton;
    public final Button confirmButton;
    /** The place search row (hidden until the location is granted), holding R.id.autocomplete_fragment. */
    public final FrameLayout placesContainer;

    private HuaweiMapSheetBinding(DataBindingComponent bindingComponent, View root, MapView mapView, View selectionOverlay, ImageView backButton, TextView titleView,
            TextView subtitleView, TextView searchInput, ImageView myLocationButton, Button confirmButton) {
        super(bindingComponent, root, 0);
        this.mapView = mapView;
        this.selectionOverlay = selectionOverlay;
        this.backButton = backButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.searchInput = searchInput;
        this.myLocationButton = myLocationButton;
        this.confirmButton = confirmButton;
        // Looked up here instead of in bind; findViewById returns null if the layout has no view
        // with this id.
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

    public static HuaweiMapSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent gives the root layout params from it, while attach stays false,
        // so the sheet's root, not the parent, is returned.
        View root = inflater.inflate(R.layout.huawei_map_sheet, parent, false);
        // The parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HuaweiMapSheetBinding bind(View root) {
        // The root is not tagged with this binding, so each call builds a new binding over the
        // same views.
        return new HuaweiMapSheetBinding(null, root, root.findViewById(R.id.mapView), root.findViewById(R.id.selectionOverlay),
                root.findViewById(R.id.backButton), root.findViewById(R.id.titleView), root.findViewById(R.id.subtitleView),
                root.findViewById(R.id.searchInput), root.findViewById(R.id.myLocationButton), root.findViewById(R.id.confirmButton));
    }
}
