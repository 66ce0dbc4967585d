/*
 * Binds the section_map card: a CardView, one map view from each of the Huawei and Google map
 * libraries, a title and an action view with icons, and address and label texts. Only the two map
 * views go up to LocationMapBaseBinding; every view, including those two, is also kept as a final
 * field here. Binding state is one long flag that invalidateAll sets before requesting a rebind
 * and executeBindings clears. hasPendingBindings reports it in between.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;
import com.huawei.hms.maps.MapView;

/** The bound views of section_map; the layout tags them binding_N by slot, so no view needs an id here. */
public class SectionMapBinding extends LocationMapBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Default 0, so nothing is pending until invalidateAll runs.
     */
    public long dirtyFlags;
    public final CardView mDirtyFlags;
    public final MapView huaweiMapView;
    /**
     * Written with its full name because the imported MapView is the Huawei one, and the two types
     * share a simple name.
     */
    public final com.google.android.gms.maps.MapView googleMapView;
    public final ElmerioTextWithIconView titleView;
    public final ElmerioTextView addressText;
    public final ElmerioTextView labelText;
    public final ElmerioTextWithIconView actionView;

    public SectionMapBinding(DataBindingComponent bindingComponent, View root, CardView mDirtyFlags, MapView huaweiMapView, com.google.android.gms.maps.MapView googleMapView, ElmerioTextWithIconView titleView, ElmerioTextView addressText, ElmerioTextView labelText, ElmerioTextWithIconView actionView) {
        // Only the map views go up, Google first and Huawei second, the reverse of this
        // constructor's parameter order. The card, title, address, label and action views stay in
        // this class alone.
        super(bindingComponent, root, googleMapView, huaweiMapView);
        this.mDirtyFlags = mDirtyFlags;
        this.huaweiMapView = huaweiMapView;
        this.googleMapView = googleMapView;
        this.titleView = titleView;
        this.addressText = addressText;
        this.labelText = labelText;
        this.actionView = actionView;
    }

    public static SectionMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates section_map into the given parent, attaching only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.section_map, root, attachToRoot);
    }

    public static SectionMapBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the card is returned detached with unresolved layout params.
        return DataBindingUtil.inflate(inflater, R.layout.section_map, null, false);
    }

    public static SectionMapBinding bind(View view) {
        return (SectionMapBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        // Locked with the other flag methods so a 64-bit write is never seen half done.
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
            dirtyFlags = 1L;
        }
        // Requested after the lock is released; the pass itself runs later via the base class.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Takes no variables; every id is declined.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
