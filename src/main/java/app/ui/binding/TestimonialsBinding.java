/*
 * Concrete binding for the testimonials strip. It passes the recycler and title up to
 * HorizontalRecyclerBinding and adds only the data-binding bookkeeping. With no variables and no
 * observed fields, its whole state is one dirty flag that invalidateAll sets and executeBindings
 * clears.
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

/** The binding the mapper builds for view_testimonials. */
public class TestimonialsBinding extends HorizontalRecyclerBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Begins at 0, so hasPendingBindings is false right after construction.
     */
    public long dirtyFlags;

    /**
     * The recycler and title go straight to the parent class; this class keeps no view fields of
     * its own.
     */
    public TestimonialsBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, ElmerioTextView titleText) {
        super(bindingComponent, root, recyclerView, titleText);
    }

    /**
     * The generic result is assigned to this class's type, so the layout must resolve to
     * TestimonialsBinding or the cast at this return throws.
     */
    public static TestimonialsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_testimonials, root, attachToRoot);
    }

    public static TestimonialsBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_testimonials, null, false);
    }

    public static TestimonialsBinding bind(View view) {
        return (TestimonialsBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        // No variables exist, so a binding pass only marks the strip clean.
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
        // Setting 1 before requestRebind keeps hasPendingBindings true until the scheduled
        // executeBindings runs.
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
