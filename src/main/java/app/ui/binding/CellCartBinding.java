/*
 * Binding for cell_cart. The public constructor receives eight views and keeps each in a final
 * field: an icon, two constraint layouts, the product image, a plain tag view, a TagView, the name
 * text and a text-with-icon. No variables are bound. The only state is a dirty flag that
 * invalidateAll sets before scheduling a rebind and that executeBindings clears.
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
import com.elmerio.views.TagView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;
import com.google.android.material.imageview.ShapeableImageView;

/** The bound views of cell_cart; the layout tags them binding_N by slot, so no view needs an id here. */
public class CellCartBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Zero after construction, because this constructor does not call invalidateAll, unlike the
     * bindings in this package that map their own views.
     */
    public long dirtyFlags;
    public final ElmerioIcons icon;
    public final ConstraintLayout contentLayout;
    public final ShapeableImageView image;
    /**
     * Typed as a plain View, unlike view5, so only View methods such as visibility are available
     * on it without a cast.
     */
    public final View tagView;
    public final ConstraintLayout rootLayout;
    public final TagView view5;
    public final ElmerioTextView nameText;
    public final ElmerioTextWithIconView textWithIcon;

    public CellCartBinding(DataBindingComponent bindingComponent, View root, ElmerioIcons icon, ConstraintLayout contentLayout, ShapeableImageView image, View tagView, ConstraintLayout rootLayout, TagView view5, ElmerioTextView nameText, ElmerioTextWithIconView textWithIcon) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.contentLayout = contentLayout;
        this.image = image;
        this.tagView = tagView;
        this.rootLayout = rootLayout;
        this.view5 = view5;
        this.nameText = nameText;
        this.textWithIcon = textWithIcon;
    }

    public static CellCartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_cart, root, attachToRoot);
    }

    public static CellCartBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_cart, null, false);
    }

    public static CellCartBinding bind(View view) {
        // Returns the binding already set on the view if there is one; the cast fails for a view
        // of another layout.
        return (CellCartBinding) DataBindingUtil.bind(view);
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
        // Refuses every variable id, since the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
