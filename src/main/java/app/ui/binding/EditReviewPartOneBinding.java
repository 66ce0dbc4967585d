/*
 * Maps the review part's views out of the layout tree by their binding slots and links the
 * included image card as a child binding. The constructor fills a 14-entry array through
 * mapBindings, casts each slot it reads to its type, registers the image card, tags the root and
 * marks the binding dirty. The model is only stored for callers to read, and the binding writes no
 * view itself.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.models.OrderDetailsRating;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

/**
 * A binding the mapper names (an included layout's binding): the product review part of the edit
 * review sheet, with its product, stars, comment and image upload views. Slot 13 is the included
 * image card.
 */
public class EditReviewPartOneBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Fourteen slots, numbered 0 to 13, which matches the 14 passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);

    static {
        // The image card (cell_upload_image) is included under the root and bound in slot 13.
        sIncludes.setIncludes(0, new String[] {"cell_upload_image"}, new int[] {13}, new int[] {R.layout.cell_upload_image});
    }

    /**
     * Starts non-zero, and the constructor's invalidateAll then sets it to 1, so a rebind is
     * pending until executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public final ElmerioTextView productName;
    public final EditText comment;
    public final ElmerioIcons collapseIcon;
    public final ElmerioTextView expressionView;
    public final ShapeableImageView productImage;
    public final SimpleRatingBar ratingBar;
    public final View uploadLayout;
    public final ElmerioTextView addImageText;
    public final ElmerioTextView hint;
    public final RecyclerView imageList;
    public final ElmerioTextView reviewHint;
    public final AbstractImageCardBinding imageCard;

    /** The rated product the part shows. */
    public OrderDetailsRating.RatingProductModel mModel;

    public EditReviewPartOneBinding(View root) {
        // mapBindings walks root and places each view tagged for a slot, together with the
        // included card's binding, into an array of 14. sViewsWithIds is empty, so no view is
        // found by id.
        this(root, mapBindings(null, root, 14, sIncludes, sViewsWithIds));
    }

    private EditReviewPartOneBinding(View root, Object[] bindings) {
        super((DataBindingComponent) null, root, 0);
        productName = (ElmerioTextView) bindings[1];
        comment = (EditText) bindings[2];
        collapseIcon = (ElmerioIcons) bindings[3];
        expressionView = (ElmerioTextView) bindings[4];
        productImage = (ShapeableImageView) bindings[5];
        ratingBar = (SimpleRatingBar) bindings[6];
        uploadLayout = (View) bindings[7];
        addImageText = (ElmerioTextView) bindings[8];
        hint = (ElmerioTextView) bindings[9];
        imageList = (RecyclerView) bindings[10];
        reviewHint = (ElmerioTextView) bindings[11];
        // Slot 13 holds the included binding rather than a view, as set up in the static block. A
        // slot holding another type makes its cast throw a ClassCastException.
        imageCard = (AbstractImageCardBinding) bindings[13];
        // Registers the image card as a child of this binding, so any rebind the card requests is
        // passed up to this one.
        setContainedBinding(imageCard);
        setRootTag(root);
        invalidateAll();
    }

    public void setModel(OrderDetailsRating.RatingProductModel model) {
        // Only stores the model. It neither sets a dirty flag nor requests a rebind, so no view
        // changes.
        this.mModel = model;
    }

    public OrderDetailsRating.RatingProductModel getModel() {
        return mModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flag under the lock shared with hasPendingBindings and invalidateAll.
            // mModel is not read here.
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
