/*
 * Holds the views of the map screen, which has two map views: gmap from the HMS maps library and
 * map from Google Maps. DataBindingUtil builds it from fragment_map through the static inflate and
 * bind methods. No values are bound. One dirty flag, read and written under the object's lock,
 * tracks whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.huawei.hms.maps.MapView;

/** The bound views of fragment_map, as the mapper builds them. */
public class MapBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, so hasPendingBindings returns true until the first executeBindings clears it
     * to 0.
     */
    public long dirtyFlags = -1L;
    public final FrameLayout buttonsLayout;
    public final LinearLayout currentLocation;
    /**
     * This type shares its simple name with the Google MapView below, which is why that field
     * spells out its package.
     */
    public final MapView gmap;
    public final ElmerioEditText input;
    public final ElmerioIcons searchIcon;
    public final ElmerioIcons searchTitle;
    public final com.google.android.gms.maps.MapView map;
    public final ConstraintLayout rootLayout;
    public final ElmerioButtonView confirmLocation;
    public final ElmerioTextView enterLocation;
    public final ElmerioTextView getLocation;

    public MapBinding(DataBindingComponent bindingComponent, View root, FrameLayout buttonsLayout, LinearLayout currentLocation, MapView gmap, ElmerioEditText input, ElmerioIcons searchIcon, ElmerioIcons searchTitle, com.google.android.gms.maps.MapView map, ConstraintLayout rootLayout, ElmerioButtonView confirmLocation, ElmerioTextView enterLocation, ElmerioTextView getLocation) {
        // The 0 means there are no observable fields, so nothing in the layout triggers a rebind
        // on its own.
        super(bindingComponent, root, 0);
        this.buttonsLayout = buttonsLayout;
        this.currentLocation = currentLocation;
        this.gmap = gmap;
        this.input = input;
        this.searchIcon = searchIcon;
        this.searchTitle = searchTitle;
        this.map = map;
        this.rootLayout = rootLayout;
        this.confirmLocation = confirmLocation;
        this.enterLocation = enterLocation;
        this.getLocation = getLocation;
    }

    public static MapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_map, root, attachToRoot);
    }

    public static MapBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes become layout params only once
        // a caller adds it to a container.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_map, null, false);
    }

    public static MapBinding bind(View view) {
        return (MapBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set before requestRebind so that callers checking hasPendingBindings see the pending
            // rebind.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Refuses every variable id, since the binding has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
