/*
 * Binds the cell_store_about_icon row. inflate builds the view detached, optionally adds it to the
 * parent, and wraps it in Impl. Impl looks up the leading icon, the trailing icon and the label by
 * id and hands them to the abstract constructor. No data is bound, so the three final fields are
 * all that a caller gets.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.elmerio.R;

import android.view.View;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding extends ViewDataBinding {
    /**
     * The second icon argument becomes trailingIcon, even though labelText is assigned between the
     * two icons. Impl passes its views in this parameter order.
     */
    public IconLabelBinding(View view, ElmerioIcons elmerioIcons, ElmerioIcons elmerioIcons2, ElmerioTextView elmerioTextView, DataBindingComponent dataBindingComponent) {
        super(dataBindingComponent, view, 0);
        this.leadingIcon = elmerioIcons;
        this.labelText = elmerioTextView;
        this.trailingIcon = elmerioIcons2;
    }
    public final ElmerioIcons leadingIcon;
    public final ElmerioTextView labelText;
    public final ElmerioIcons trailingIcon;

    public static final int LAYOUT_ID;
    static {
        LAYOUT_ID = 0;
    }

    public static IconLabelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attach set to false and added afterwards, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.cell_store_about_icon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new Impl(root);
    }

    /** Builds the row from its layout by id; it has no variables to bind. */
    private static final class Impl extends IconLabelBinding {
        Impl(View root) {
            // findViewById yields null for an id the layout lacks, and that leaves the matching
            // field null.
            super(root, root.findViewById(R.id.leadingIcon), root.findViewById(R.id.trailingIcon), root.findViewById(R.id.labelText), null);
        }

        @Override
        protected void executeBindings() {
        }

        @Override
        public boolean hasPendingBindings() {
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
