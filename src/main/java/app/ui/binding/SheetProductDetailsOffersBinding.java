/*
 * Holds the offers sheet's thirteen views as its own final fields and hands eleven of them, in a
 * different order, to the parent binding. DataBindingUtil creates it through the static inflate
 * and bind methods. After that only the dirty flag changes: invalidateAll sets it to 1 and
 * requests a rebind, executeBindings clears it without binding any view data, and
 * hasPendingBindings reports whether it is nonzero.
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
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;
import com.google.android.material.imageview.ShapeableImageView;

/** The bound views of sheet_fragment_product_details_offers, as the mapper builds them. */
public class SheetProductDetailsOffersBinding extends ProductDetailsOffersSheetBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * -1 means pending from construction. The constructor does not call invalidateAll, so the flag
     * stays -1 until the first executeBindings.
     */
    public long dirtyFlags = -1L;
    public final ElmerioTextWithIconView textWithIconView1;
    public final ElmerioTextWithIconView textWithIconView2;
    public final ConstraintLayout constraintLayout1;
    public final ElmerioIcons icon;
    public final ShapeableImageView imageView;
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final View separator;
    public final ElmerioTextView textView1;
    public final ElmerioTextView textView2;
    public final ElmerioTextView textView3;
    public final ElmerioTextView textView4;
    public final ElmerioTextView textView5;

    public SheetProductDetailsOffersBinding(DataBindingComponent bindingComponent, View root, ElmerioTextWithIconView textWithIconView1, ElmerioTextWithIconView textWithIconView2, ConstraintLayout constraintLayout1, ElmerioIcons icon, ShapeableImageView imageView, ConstraintLayout rootLayout, RecyclerView recyclerView, View separator, ElmerioTextView textView1, ElmerioTextView textView2, ElmerioTextView textView3, ElmerioTextView textView4, ElmerioTextView textView5) {
        // The parent's parameter order differs from this constructor's: textView5 goes first,
        // textView1 to textView4 are passed as 1, 4, 3, 2, and the two text-with-icon views go
        // last in reverse order; rootLayout and separator are not passed up. Any change to either
        // signature must keep each view in the parent's matching position, or the parent's fields
        // will name the wrong views.
        super(bindingComponent, root, textView5, icon, constraintLayout1, imageView, textView1, textView4, textView3, textView2, recyclerView, textWithIconView2, textWithIconView1);
        this.textWithIconView1 = textWithIconView1;
        this.textWithIconView2 = textWithIconView2;
        this.constraintLayout1 = constraintLayout1;
        this.icon = icon;
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.separator = separator;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }

    public static SheetProductDetailsOffersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, the given parent only supplies layout parameters and the
        // root is not added to it.
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_product_details_offers, root, attachToRoot);
    }

    public static SheetProductDetailsOffersBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from one and the caller must attach
        // it.
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_product_details_offers, null, false);
    }

    public static SheetProductDetailsOffersBinding bind(View view) {
        // The cast expects a view whose layout maps to this binding class.
        return (SheetProductDetailsOffersBinding) DataBindingUtil.bind(view);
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
