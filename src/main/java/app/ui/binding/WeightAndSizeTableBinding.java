/*
 * Holds the views of the weight and size table: two titles, two values, a container, a separator
 * and a view named library. languageWords is a public field with no setter and no dirty bit, and
 * executeBindings only clears the flag, so the binding writes nothing into the texts and callers
 * fill them through the fields. setVariable rejects every id, so the words cannot be passed
 * through the generic data-binding path either.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioTextView;

/** The bound views of view_weight_and_size_table; the layout tags them binding_N by slot, so no view needs an id here. */
public class WeightAndSizeTableBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags;
    /**
     * Not final and not tied to dirtyFlags; assigning it does not schedule a rebind.
     */
    public LanguageWords languageWords;
    /**
     * Typed as a plain View, so only View methods apply without a cast.
     */
    public final View library;
    public final ConstraintLayout container;
    public final ElmerioTextView titleSkus;
    public final ElmerioTextView titleWeight;
    public final ElmerioTextView skuValue;
    public final ElmerioTextView weightValue;
    public final View horizontalSep;

    public WeightAndSizeTableBinding(DataBindingComponent bindingComponent, View root, View library, ConstraintLayout container, ElmerioTextView titleSkus, ElmerioTextView titleWeight, ElmerioTextView skuValue, ElmerioTextView weightValue, View horizontalSep) {
        // No observable fields are tracked, so onFieldChange below has nothing to react to.
        super(bindingComponent, root, 0);
        this.library = library;
        this.container = container;
        this.titleSkus = titleSkus;
        this.titleWeight = titleWeight;
        this.skuValue = skuValue;
        this.weightValue = weightValue;
        this.horizontalSep = horizontalSep;
    }

    public static WeightAndSizeTableBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // root supplies the layout params; attachToRoot decides whether the table is also added to
        // it.
        return DataBindingUtil.inflate(inflater, R.layout.view_weight_and_size_table, root, attachToRoot);
    }

    public static WeightAndSizeTableBinding inflate(LayoutInflater inflater) {
        // Returns a detached table that the caller must add to a parent.
        return DataBindingUtil.inflate(inflater, R.layout.view_weight_and_size_table, null, false);
    }

    public static WeightAndSizeTableBinding bind(View view) {
        // The cast fails for a view inflated from another layout.
        return (WeightAndSizeTableBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Leaves the titles and values as the callers set them; only the flag is reset.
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
        // Schedules executeBindings, which clears the flag set just above.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused, languageWords included; the field has to be assigned directly.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
