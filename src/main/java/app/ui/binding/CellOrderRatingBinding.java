/*
 * Binds one rating row of an order. The constructor looks up fourteen views under the given root
 * by id, passes them to OrderRatingBinding, tags the root and marks the binding dirty. A rating
 * stored with setRating is read later by executeBindings, which takes and clears mDirtyFlags under
 * the object lock. When bit 1 was set and both the rating and its real id are present, it writes
 * the id after a # into totalView. mDirtyFlags is the only state that invalidation, the pending
 * check and the binding pass share.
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

/** The bound views of cell_order_rating, as the mapper builds them; the views are found by their ids. */
public class CellOrderRatingBinding extends OrderRatingBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set (-1); the constructor's invalidateAll lowers it to 1, and each
     * binding pass sets it to 0.
     */
    public long mDirtyFlags = -1L;

    public CellOrderRatingBinding(View root) {
        // findViewById searches root and all its descendants, so an id missing from the inflated
        // layout puts null into that slot.
        super((DataBindingComponent) null, root, root.findViewById(R.id.ratingCollapseIcon),
                root.findViewById(R.id.ratingProductImage), root.findViewById(R.id.ratingHeaderLayout),
                root.findViewById(R.id.ratingBodyLayout), root.findViewById(R.id.ratingActionsLayout),
                root.findViewById(R.id.ratingImagesList), root.findViewById(R.id.ratingDivider),
                root.findViewById(R.id.ratingStars), root.findViewById(R.id.ratingAddAction),
                root.findViewById(R.id.ratingExpression), root.findViewById(R.id.ratingEditAction),
                root.findViewById(R.id.ratingDeleteAction), root.findViewById(R.id.ratingContent),
                root.findViewById(R.id.ratingProductName));
        // Tags the root with this binding so a later DataBindingUtil.bind on the same view returns
        // this object.
        setRootTag(root);
        // If the scheduled pass runs before setRating, the null check skips the text and the flags
        // still drop to 0.
        invalidateAll();
    }

    public static CellOrderRatingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_order_rating, root, attachToRoot);
    }

    public static CellOrderRatingBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_order_rating, null, false);
    }

    public static CellOrderRatingBinding bind(View view) {
        return (CellOrderRatingBinding) DataBindingUtil.bind(view);
    }

    // The order of an order's rating row (the ratings list).
    public com.elmerio.models.OrderRating mRating;

    public com.elmerio.models.OrderRating getRating() { return mRating; }
    /**
     * Stores the rating only and leaves the flags alone, so the text follows at the next pass that
     * sees bit 1, such as one after invalidateAll.
     */
    public void setRating(com.elmerio.models.OrderRating rating) { mRating = rating; }
    public long getDirtyFlags() { return mDirtyFlags; }
    public void setDirtyFlags(long dirtyFlags) { mDirtyFlags = dirtyFlags; }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing in one locked step means an invalidateAll that arrives during the
        // pass marks the binding again instead of being wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The row's title is the order's number.
        if ((dirtyFlags & 1L) != 0 && mRating != null && mRating.getRealId() != null) {
            // A real id of 1042 gives the text #1042; when the rating or its id is null the view
            // keeps its earlier text.
            totalView.setText("#" + mRating.getRealId());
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
        // No variable id is recognized, so every call is reported as unhandled and nothing is
        // stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
