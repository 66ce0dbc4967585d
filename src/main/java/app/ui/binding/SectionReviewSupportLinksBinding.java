/*
 * Holds the review support links section's views in ReviewSupportBinding and tracks pending work
 * in a dirty-flag word guarded by the instance lock. setLanguageWords stores the words, sets bit 1
 * and asks for a rebind. executeBindings then clears every flag without touching a view, and
 * hasPendingBindings reports whether the word is non-zero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/** The binding the mapper builds for section_review_support_links. */
public class SectionReviewSupportLinksBinding extends ReviewSupportBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1 with all 64 bits set, so hasPendingBindings is true until the first
     * executeBindings zeroes it.
     */
    public long mDirtyFlags = -1L;

    public SectionReviewSupportLinksBinding(DataBindingComponent bindingComponent, View root, ElmerioIcons endIcon, ElmerioIcons startIcon, ConstraintLayout rootLayout, ElmerioTextView linksText) {
        super(bindingComponent, root, endIcon, startIcon, rootLayout, linksText);
    }

    @Override
    public void setLanguageWords(LanguageWords languageWords) {
        mLanguageWords = languageWords;
        // The bit is set under the same lock that executeBindings clears it under, so this
        // read-modify-write cannot interleave with a clear.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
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
