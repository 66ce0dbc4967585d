/*
 * Holds the views of a product rating row: a rating bar, a notes field, the product image, a
 * collapse icon, an upload area with an included image card, and a file list. The constructor
 * gives each numbered field its view, and the getters expose those fields under descriptive names.
 * The product and language-words holders are plain fields with setters. They do not go through
 * setVariable, so setting them neither marks the binding dirty nor schedules a rebind. A rebind
 * only clears the dirty flag.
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
import app.ui.binding.AbstractImageCardBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

/** The bound views of cell_product_rating, as the mapper builds them. */
public class CellProductRatingBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * One entry per bound slot, 17 in all, so the include's slot 6 has to stay below that count.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(17);

    static {
        // The upload card (cell_upload_image) is included under the root and bound in slot 6.
        includes.setIncludes(0, new String[] {"cell_upload_image"}, new int[] {6}, new int[] {R.layout.cell_upload_image});
    }

    /**
     * Starts at -1 and the constructor does not invalidate, so hasPendingBindings reports true
     * until the first executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout layout0;
    public final ElmerioEditText editText4;
    public final ElmerioIcons icons7;
    public final ShapeableImageView imageView3;
    public final ConstraintLayout layout2;
    public final ConstraintLayout layout8;
    /**
     * The included upload card arrives as its own binding object rather than as a single view.
     */
    public final AbstractImageCardBinding imagesBinding6;
    public final ConstraintLayout layout5;
    public final RecyclerView recycler15;
    public final View view9;
    public final SimpleRatingBar ratingBar11;
    public final ElmerioTextView textView14;
    public final ElmerioTextView textView1;
    public final ElmerioTextView textView12;
    public final ElmerioTextView textView16;
    public final ElmerioTextView textView13;

    /**
     * Each argument goes into the field of the same name. Five arguments share one text-view type
     * and three share the constraint-layout type, so a swap among them would compile and wire the
     * wrong views.
     */
    public CellProductRatingBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout layout0, ElmerioEditText editText4, ElmerioIcons icons7, ShapeableImageView imageView3, ConstraintLayout layout2, ConstraintLayout layout8, AbstractImageCardBinding imagesBinding6, ConstraintLayout layout5, RecyclerView recycler15, View view9, SimpleRatingBar ratingBar11, ElmerioTextView textView14, ElmerioTextView textView1, ElmerioTextView textView12, ElmerioTextView textView16, ElmerioTextView textView13) {
        super(bindingComponent, root, 0);
        this.layout0 = layout0;
        this.editText4 = editText4;
        this.icons7 = icons7;
        this.imageView3 = imageView3;
        this.layout2 = layout2;
        this.layout8 = layout8;
        this.imagesBinding6 = imagesBinding6;
        this.layout5 = layout5;
        this.recycler15 = recycler15;
        this.view9 = view9;
        this.ratingBar11 = ratingBar11;
        this.textView14 = textView14;
        this.textView1 = textView1;
        this.textView12 = textView12;
        this.textView16 = textView16;
        this.textView13 = textView13;
        // Registers the included card's binding as a child of this one, so the child's pending
        // bindings run along with this binding's.
        setContainedBinding(this.imagesBinding6);
    }

    public static CellProductRatingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_product_rating, root, attachToRoot);
    }

    public static CellProductRatingBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_product_rating, null, false);
    }

    public static CellProductRatingBinding bind(View view) {
        return (CellProductRatingBinding) DataBindingUtil.bind(view);
    }

    // The rated product's row as the ratings adapter reads it.
    public com.elmerio.models.OrderDetailsRating.RatingProductModel mProductItem;
    public com.elmerio.models.LanguageWords mLanguageWords;

    public com.elmerio.models.OrderDetailsRating.RatingProductModel getProductItem() { return mProductItem; }
    /**
     * Only stores the reference: no rebind is requested and executeBindings never reads it, so the
     * views change only if the caller updates them.
     */
    public void setProductItem(com.elmerio.models.OrderDetailsRating.RatingProductModel productItem) { mProductItem = productItem; }
    public com.elmerio.models.LanguageWords getLanguageWords() { return mLanguageWords; }
    public void setLanguageWords(com.elmerio.models.LanguageWords languageWords) { mLanguageWords = languageWords; }
    /**
     * Each getter returns one numbered field; for example, getProductRatingTxt gives textView12
     * and getTvAddImages gives textView13. layout0, layout2, view9, textView1 and textView16 have
     * no getter and are reachable only through the public fields.
     */
    public ElmerioIcons getIvCollapse() { return icons7; }
    public ShapeableImageView getIvProduct() { return imageView3; }
    public SimpleRatingBar getProductRatingView() { return ratingBar11; }
    public ElmerioEditText getNotes() { return editText4; }
    public ElmerioTextView getProductRatingTxt() { return textView12; }
    public ConstraintLayout getLayoutProductRating() { return layout8; }
    public ConstraintLayout getLayoutUploadImages() { return layout5; }
    public ElmerioTextView getTvAddImages() { return textView13; }
    /**
     * Returns the included card's binding rather than a view, so callers reach the card's own
     * views through it.
     */
    public AbstractImageCardBinding getLayoutSelectFile() { return imagesBinding6; }
    public ElmerioTextView getAllowedImages() { return textView14; }
    public RecyclerView getRvFiles() { return recycler15; }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No variable feeds any view, so a rebind has nothing to write and only clears the
            // pending state.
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
        // The flag is set under the lock before the rebind is requested, so a hasPendingBindings
        // call in between already sees the work as pending.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, including the product and language-words holders, which
        // callers set through their setters instead.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was told of zero observed fields, so no field change ever calls for a rebind.
        return false;
    }
}
