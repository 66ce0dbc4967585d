/*
 * Holds the four child views of the review sheet's second part, read from the slots that
 * mapBindings fills from the root view, and keeps one dirty flag for the binding cycle. There are
 * no layout variables and no observed fields, so executeBindings only clears the flag.
 * invalidateAll sets the flag and requests a rebind, and hasPendingBindings reports whether that
 * rebind is still owed.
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
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

/**
 * A binding the mapper names (an included layout's binding): the store or shipping review part of
 * the edit review sheet.
 */
public class EditReviewPartTwoBinding extends ViewDataBinding {
    /**
     * Passed to mapBindings as its id table; nothing in this class puts entries in it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public final SimpleRatingBar ratingBar;
    public final EditText comment;
    public final ElmerioTextView expressionView;
    public final ElmerioTextView reviewHint;

    public EditReviewPartTwoBinding(View root) {
        // Five slots are mapped; slot 0 is not read, and slots 1 to 4 become the four view fields.
        this(root, mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private EditReviewPartTwoBinding(View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange has nothing to handle.
        super((DataBindingComponent) null, root, 0);
        ratingBar = (SimpleRatingBar) bindings[1];
        comment = (EditText) bindings[2];
        expressionView = (ElmerioTextView) bindings[3];
        reviewHint = (ElmerioTextView) bindings[4];
        // Tags the root so that DataBindingUtil can find this binding from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Taken under the same lock as invalidateAll and hasPendingBindings, so reads and
            // writes of the flag do not interleave.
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
        // There are no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
