/*
 * Holds the views of the cell_store_rating layout: the root layout, a text field for the review,
 * an image, a star rating bar, a title, a subtitle and an upload image label. Three values are set
 * through setIsPositive, setWords and setRating. Each setter stores its value and calls
 * invalidateAll, which raises the dirty flag and schedules a rebind. executeBindings then only
 * clears the flag and writes nothing to the views. Two accessors return the subtitle and the title
 * under other names.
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
import com.elmerio.models.LanguageWords;
import com.elmerio.models.OrderDetailsRating;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

/** The bound views of cell_store_rating; the layout tags them binding_N by slot, so no view needs an id here. */
public class CellStoreRatingBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * 0 after construction, and any setter sets it to 1.
     */
    public long dirtyFlags;
    /**
     * Filled from the constructor's rootView parameter. The root parameter goes to the superclass
     * instead.
     */
    public final ConstraintLayout root;
    public final ElmerioEditText description;
    public final ShapeableImageView imageView;
    public final SimpleRatingBar ratingBar;
    public final ElmerioTextView subTitle;
    public final ElmerioTextView title;
    public final ElmerioTextView uploadImage;
    /**
     * Boxed, so it stays null until setIsPositive is called.
     */
    protected Boolean isPositive;
    protected LanguageWords words;
    protected OrderDetailsRating rating;

    public CellStoreRatingBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootView, ElmerioEditText description, ShapeableImageView imageView, SimpleRatingBar ratingBar, ElmerioTextView subTitle, ElmerioTextView title, ElmerioTextView uploadImage) {
        // Zero observed fields, so changes inside words or rating are not tracked. Only calling a
        // setter again marks the binding dirty.
        super(bindingComponent, root, 0);
        this.root = rootView;
        this.description = description;
        this.imageView = imageView;
        this.ratingBar = ratingBar;
        this.subTitle = subTitle;
        this.title = title;
        this.uploadImage = uploadImage;
    }

    public static CellStoreRatingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_store_rating, root, attachToRoot);
    }

    public static CellStoreRatingBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_store_rating, null, false);
    }

    public static CellStoreRatingBinding bind(View view) {
        return (CellStoreRatingBinding) DataBindingUtil.bind(view);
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

    /**
     * Replaces the stored value and invalidates everything, so each setter call requests a rebind.
     */
    public void setIsPositive(Boolean isPositive) {
        this.isPositive = isPositive;
        invalidateAll();
    }

    public void setWords(LanguageWords words) {
        this.words = words;
        invalidateAll();
    }

    public void setRating(OrderDetailsRating rating) {
        this.rating = rating;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Refuses every id, so the three values can only be set through the direct setters above.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever triggers a rebind.
        return false;
    }

    /** The hint under the stars the rating screen fills (minimum comment length). */
    public ElmerioTextView getTvRatingHint() { return subTitle; }

    /** The words for the chosen stars (shown once a star is chosen). */
    public ElmerioTextView getTvRatingExpression() { return title; }
}
