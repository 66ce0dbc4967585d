/*
 * Holds the views of a restaurant product cell: a product image, the root layout, a text-with-icon
 * view and six text views. The constructor hands every view to the ProductDetailsBaseBinding
 * parent and also keeps its own final reference to each. No variables are bound, so a rebind only
 * clears the pending flag.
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
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;
import com.google.android.material.imageview.ShapeableImageView;

/** The bound views of cell_restuarant_product; the layout tags them binding_N by slot, so no view needs an id here. */
public class CellRestuarantProductBinding extends ProductDetailsBaseBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Defaults to 0, so no pending rebind is reported until invalidateAll.
     */
    public long dirtyFlags;
    public final ShapeableImageView imageView3;
    public final ConstraintLayout layout1;
    public final ElmerioTextView textView10;
    public final ElmerioTextWithIconView textWithIcon11;
    public final ElmerioTextView textView5;
    public final ElmerioTextView textView8;
    public final ElmerioTextView textView9;
    public final ElmerioTextView textView4;
    public final ElmerioTextView textView6;

    public CellRestuarantProductBinding(DataBindingComponent bindingComponent, View root, ShapeableImageView imageView3, ConstraintLayout layout1, ElmerioTextView textView10, ElmerioTextWithIconView textWithIcon11, ElmerioTextView textView5, ElmerioTextView textView8, ElmerioTextView textView9, ElmerioTextView textView4, ElmerioTextView textView6) {
        // The views go to the parent in this constructor's order. Six of them share one text-view
        // type, so a reordering would compile yet hand the parent the wrong views.
        super(bindingComponent, root, imageView3, layout1, textView10, textWithIcon11, textView5, textView8, textView9, textView4, textView6);
        this.imageView3 = imageView3;
        this.layout1 = layout1;
        this.textView10 = textView10;
        this.textWithIcon11 = textWithIcon11;
        this.textView5 = textView5;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView4 = textView4;
        this.textView6 = textView6;
    }

    public static CellRestuarantProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_restuarant_product, root, attachToRoot);
    }

    /**
     * Inflates with no parent, so layout parameters that a parent would supply are not applied to
     * the root.
     */
    public static CellRestuarantProductBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_restuarant_product, null, false);
    }

    public static CellRestuarantProductBinding bind(View view) {
        return (CellRestuarantProductBinding) DataBindingUtil.bind(view);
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
            // True only between an invalidateAll and the next executeBindings.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Called outside the lock, so scheduling the rebind does not hold this binding's monitor.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
