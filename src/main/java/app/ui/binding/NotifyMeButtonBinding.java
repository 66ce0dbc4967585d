/*
 * Holds three views of the notify-me button, received through the constructor, and keeps a dirty
 * flag under the binding's own lock. invalidateAll raises the flag to 1 and requests a rebind, and
 * hasPendingBindings reports whether it is non-zero. executeBindings resets it to 0 and changes no
 * view. The static id map is created with no entries, and the static entry points go through
 * DataBindingUtil.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/** The bound views of view_notify_me_button; the layout tags them binding_N by slot, so no view needs an id here. */
public class NotifyMeButtonBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Defaults to 0, so nothing is pending until invalidateAll runs. Any non-zero value means a
     * rebind is due.
     */
    public long dirtyFlags;
    public final ElmerioTextWithIconView iconTextView;
    public final ElmerioTextView textView;
    public final View thirdView;

    /**
     * The views arrive already found, and nulls are stored as given. Zero tells the base there are
     * no observable fields.
     */
    public NotifyMeButtonBinding(DataBindingComponent bindingComponent, View root, ElmerioTextWithIconView iconTextView, ElmerioTextView textView, View thirdView) {
        super(bindingComponent, root, 0);
        this.iconTextView = iconTextView;
        this.textView = textView;
        this.thirdView = thirdView;
    }

    public static NotifyMeButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_notify_me_button, root, attachToRoot);
    }

    public static NotifyMeButtonBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the root itself.
        return DataBindingUtil.inflate(inflater, R.layout.view_notify_me_button, null, false);
    }

    public static NotifyMeButtonBinding bind(View view) {
        // Returns the view's existing binding if it has one. The cast throws ClassCastException if
        // that binding is of another class.
        return (NotifyMeButtonBinding) DataBindingUtil.bind(view);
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
        // No variables exist, so every id is reported as unknown.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
