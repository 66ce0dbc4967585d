/*
 * Binds view_date_input and holds three views: the date picker view, the input container and the
 * title text. It exposes the title and container a second time through getters. Binding state is
 * one dirty flag. invalidateAll sets it to 1 and requests a rebind, executeBindings clears it
 * without writing to any view, and hasPendingBindings reports whether it is non-zero. The static
 * methods inflate or bind view_date_input and return this type.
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
import com.elmerio.views.timeInputView.DateView;
import com.elmerio.views.widgets.ElmerioTextView;

/** The bound views of view_date_input; the layout tags them binding_N by slot, so no view needs an id here. */
public class ViewDateInputBinding extends ViewDataBinding {
    /**
     * Empty, so the three views are found only by their binding tags.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Defaults to 0, so nothing is pending after construction.
     */
    public long dirtyFlags;
    /**
     * Final, like the other view fields, so each getter always returns the view set in the
     * constructor.
     */
    public final DateView dateView;
    public final ConstraintLayout constraintLayout;
    public final ElmerioTextView titleView;

    public ViewDateInputBinding(DataBindingComponent bindingComponent, View root, DateView dateView, ConstraintLayout constraintLayout, ElmerioTextView titleView) {
        // The base receives 0 observed fields, so onFieldChange is never reached.
        super(bindingComponent, root, 0);
        this.dateView = dateView;
        this.constraintLayout = constraintLayout;
        this.titleView = titleView;
    }

    /* The date option view's names for the title and the input box. */
    public ElmerioTextView getTvSectionTitle() {
        return titleView;
    }

    public ConstraintLayout getInput() {
        return constraintLayout;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters.
     */
    public static ViewDateInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_date_input, root, attachToRoot);
    }

    /**
     * With a null parent, the root view's layout_ attributes are not applied.
     */
    public static ViewDateInputBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_date_input, null, false);
    }

    /**
     * The cast throws ClassCastException if the view was bound to a different binding class.
     */
    public static ViewDateInputBinding bind(View view) {
        return (ViewDateInputBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The title text and the date are not set here, so the date option view must write
            // them through the fields or getters.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reading under the same lock as the writers means the check sees the latest reset or
            // invalidate.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Requested after the lock is released, so the scheduled pass can take the lock.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, because the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever schedules a rebind.
        return false;
    }
}
