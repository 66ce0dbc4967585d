/*
 * Builds the radio group section's binding from the array that mapBindings fills for the root. It
 * hands slots 1 to 4 to the AbstractRecyclerTitleBinding constructor as one RecyclerView and three
 * ElmerioTextViews. The public constructor delegates to a private one so that the array can be
 * computed in the argument list before super runs, which a single constructor could not do. After
 * that, the root is tagged and invalidateAll requests a first pass, which only clears mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * The bound views of section_radio_group_with_title, as the mapper builds them: an option's list
 * of values under its title and subtitle, with a footer.
 */
public class SectionRadioGroupWithTitleBinding extends AbstractRecyclerTitleBinding {
    /**
     * Empty, so mapBindings places views only by their binding tags, not by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * -1 until the private constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public SectionRadioGroupWithTitleBinding(View root) {
        // Asks for five slots; slot 0 is not read here, and slots 1 to 4 are cast in the private
        // constructor.
        this(root, mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private SectionRadioGroupWithTitleBinding(View root, Object[] bindings) {
        // Each cast throws ClassCastException if its slot holds a view of another type; an empty
        // slot passes null.
        super((DataBindingComponent) null, root, (RecyclerView) bindings[1], (ElmerioTextView) bindings[2], (ElmerioTextView) bindings[3], (ElmerioTextView) bindings[4]);
        // Lets DataBindingUtil.getBinding find this object from the root.
        setRootTag(root);
        invalidateAll();
    }

    public static SectionRadioGroupWithTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.section_radio_group_with_title, root, attachToRoot);
    }

    public static SectionRadioGroupWithTitleBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.section_radio_group_with_title, null, false);
    }

    public static SectionRadioGroupWithTitleBinding bind(View view) {
        // Valid only for a root inflated from section_radio_group_with_title.
        return (SectionRadioGroupWithTitleBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Called outside the lock, after the flag is already 1.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are handled, so every one is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
