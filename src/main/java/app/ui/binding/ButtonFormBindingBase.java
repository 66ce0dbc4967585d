/*
 * Holds typed views for the add-address screen: a search field, a suggestion list, a button, and
 * both a Huawei and a Google map view. The constructor also finds the loading row by id, since it
 * is not a constructor parameter. Getters give the screen its own names for the field, the list
 * and the Google map.
 */
package app.ui.binding;

import com.elmerio.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioEditText;
import com.huawei.hms.maps.MapView;

/** The views of the layout that ButtonFormBinding binds, shared with the bindings built on it. */
public abstract class ButtonFormBindingBase extends ViewDataBinding {
    public final ElmerioButtonView button;
    public final LinearLayout layout;
    public final MapView huaweiMapView;
    public final ElmerioEditText editText;
    public final RecyclerView recyclerView;
    public final ConstraintLayout container;
    /**
     * Written with its full package name because it shares the simple name MapView with the
     * imported Huawei class.
     */
    public final com.google.android.gms.maps.MapView googleMapView;
    /** The loading row shown while the address suggestions load. */
    public final View itemLoadingAnimation;

    protected ButtonFormBindingBase(DataBindingComponent bindingComponent, View root, ElmerioButtonView button, LinearLayout layout, MapView huaweiMapView, ElmerioEditText editText, RecyclerView recyclerView, ConstraintLayout container, com.google.android.gms.maps.MapView googleMapView) {
        // Zero observable fields are tracked, so nothing here marks the binding dirty on its own.
        super(bindingComponent, root, 0);
        this.button = button;
        this.layout = layout;
        this.huaweiMapView = huaweiMapView;
        this.editText = editText;
        this.recyclerView = recyclerView;
        this.container = container;
        this.googleMapView = googleMapView;
        // Looked up from the root after the other fields are set, so it is null if
        // fragment_add_new_address has no view with id itemLoadingAnimation. Typed as a plain
        // View, so callers can toggle visibility without knowing its class.
        this.itemLoadingAnimation = root.findViewById(R.id.itemLoadingAnimation);
    }

    /* The add-address screen's names for its search field and the suggestion list. */
    public ElmerioEditText getSearchEditText() {
        // Same object as editText, so text and listeners set through either name apply to one
        // field.
        return editText;
    }

    public RecyclerView getAddressList() {
        // Same object as recyclerView; an adapter set through either name is shared.
        return recyclerView;
    }

    public static ButtonFormBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil chooses the concrete class for fragment_add_new_address, and the generic
        // result is cast to this type on return.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_add_new_address, root, attachToRoot);
    }

    public static ButtonFormBindingBase inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_add_new_address, null, false);
    }

    public static ButtonFormBindingBase bind(View view) {
        return (ButtonFormBindingBase) DataBindingUtil.bind(view);
    }

    /** The add-address screen's name for the Google map view. */
    public com.google.android.gms.maps.MapView getMapView() { return googleMapView; }
}
