/*
 * Builds the special counter section's binding by handing the root and twelve child views straight
 * to ProfileDetailsBindingBase, keeping none of them itself. Its only state is a dirty-flag word
 * guarded by the instance lock, and no variable or observed field is handled.
 * SectionSpecialCounterLargeBinding's inflate and bind methods return this layout's binding typed
 * as the same base.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;

/** The bound views of section_special_counter, as the mapper builds them. */
public class SectionSpecialCounterBinding extends ProfileDetailsBindingBase {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * Starts at -1 with all bits set, so hasPendingBindings is true until the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    public SectionSpecialCounterBinding(DataBindingComponent bindingComponent, View root, LinearLayoutCompat linear3, ConstraintLayout layout2, ConstraintLayout rootLayout, ElmerioTextView text11, ElmerioTextView text10, ElmerioTextView text8, ElmerioTextView text6, ElmerioTextView text9, ElmerioTextView text7, ElmerioTextView text4, ElmerioTextView text5, ElmerioTextView text1) {
        // Arguments pass on in the order they arrive. Nine of them are ElmerioTextView, so a
        // reordering still compiles and puts views in the wrong base slots.
        super(bindingComponent, root, linear3, layout2, rootLayout, text11, text10, text8, text6, text9, text7, text4, text5, text1);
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
