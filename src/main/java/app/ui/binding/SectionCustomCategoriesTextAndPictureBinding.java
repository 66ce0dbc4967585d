/*
 * Binds a text-and-picture tile: a card held in mDirtyFlags, an icon view, a picture, a root
 * layout and a title. All five views go to TextAndPictureBinding. Only the card is also kept in a
 * field of this class. The dirtyFlags long is the sole state, set to 1 by invalidateAll and to 0
 * by executeBindings. No variables or watched fields drive the views.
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
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/** The bound views of section_custom_categories_text_and_picture; the layout tags them binding_N by slot, so no view needs an id here. */
public class SectionCustomCategoriesTextAndPictureBinding extends TextAndPictureBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Defaults to 0, so hasPendingBindings is false after construction.
     */
    public long dirtyFlags;
    /**
     * A MaterialCardView, not a flag; it is the first view passed to TextAndPictureBinding.
     */
    public final MaterialCardView mDirtyFlags;

    public SectionCustomCategoriesTextAndPictureBinding(DataBindingComponent bindingComponent, View root, MaterialCardView mDirtyFlags, ElmerioIcons icons, ShapeableImageView pictureImage, ConstraintLayout rootLayout, ElmerioTextView titleText) {
        // The argument order must follow TextAndPictureBinding's constructor: card, icons,
        // picture, root layout, then title.
        super(bindingComponent, root, mDirtyFlags, icons, pictureImage, rootLayout, titleText);
        this.mDirtyFlags = mDirtyFlags;
    }

    public static SectionCustomCategoriesTextAndPictureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.section_custom_categories_text_and_picture, root, attachToRoot);
    }

    public static SectionCustomCategoriesTextAndPictureBinding inflate(LayoutInflater inflater) {
        // Inflates with a null parent and without attaching.
        return DataBindingUtil.inflate(inflater, R.layout.section_custom_categories_text_and_picture, null, false);
    }

    public static SectionCustomCategoriesTextAndPictureBinding bind(View view) {
        // The cast throws ClassCastException if the view is bound to another binding class.
        return (SectionCustomCategoriesTextAndPictureBinding) DataBindingUtil.bind(view);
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
        // Queues a rebind that only clears dirtyFlags.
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
