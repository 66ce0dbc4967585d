/*
 * Holds an icon-and-title row built from the cell_store_about_image layout. inflate() creates the
 * view tree without attaching it and adds it to the parent only when asked. It then wraps the tree
 * in a private subclass that finds both views by id and binds nothing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.elmerio.R;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.elmerio.views.widgets.ElmerioTextView;

public abstract class IconTextBinding extends ViewDataBinding {
    public static final int defaultFlag = 0;
    public final AppCompatImageView iconView;
    public final ElmerioTextView titleView;

    public IconTextBinding(DataBindingComponent dataBindingComponent, View view, AppCompatImageView appCompatImageView, ElmerioTextView elmerioTextView) {
        // The 0 tells the base binding there are no observable local fields.
        super(dataBindingComponent, view, 0);
        this.iconView = appCompatImageView;
        this.titleView = elmerioTextView;
    }

    public static IconTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so the row's own root view is returned rather than the
        // parent. The explicit addView below does the attaching.
        View root = inflater.inflate(R.layout.cell_store_about_image, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, because addView is called on
            // it.
            parent.addView(root);
        }
        return new Impl(root);
    }

    /** Builds the row from its layout by id; it has no variables to bind. */
    private static final class Impl extends IconTextBinding {
        Impl(View root) {
            // findViewById returns null for an id the layout does not contain, and that null is
            // stored in the final field.
            super(null, root, root.findViewById(R.id.iconView), root.findViewById(R.id.titleView));
        }

        @Override
        protected void executeBindings() {
        }

        @Override
        public boolean hasPendingBindings() {
            // Returns false because executeBindings() and invalidateAll() are empty, so there is
            // never pending work.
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
    }
}
