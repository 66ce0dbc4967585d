/*
 * Holds the comments section's seven views (rating breakdown, pager indicator, comment list, two
 * texts and a separator) as final fields, and creates instances through DataBindingUtil with the
 * section_product_comments layout. Nothing is bound to variables or observed fields, because
 * setVariable and onFieldChange always return false. The only state is dirtyFlags, which
 * invalidateAll sets to 1 and executeBindings clears to 0, each under the instance lock. A caller
 * gets an instance from inflate or bind and then fills the views through the fields.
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
import com.elmerio.views.RatingBreakdownView;
import com.elmerio.views.pagerIndicator.PagerIndicator;
import com.elmerio.views.widgets.ElmerioTextView;

/** The bound views of section_product_comments, under the names the reviews holder and the blog article read; the layout tags them binding_N by slot, so no view needs an id here. */
public class SectionProductCommentsBinding extends ViewDataBinding {
    /**
     * Empty map from id to slot; no entries are added to it in this class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at 0 and the constructor never raises it, so a new instance reports no pending
     * bindings until invalidateAll runs.
     */
    public long dirtyFlags;
    public final RatingBreakdownView layoutRatingBreakdown;
    public final ConstraintLayout reviewsLayout;
    public final PagerIndicator pagerIndicator;
    public final RecyclerView rvComment;
    public final ElmerioTextView tvShowAll;
    public final ElmerioTextView tvCommentsTitle;
    public final View viewTopSeparator;

    public SectionProductCommentsBinding(DataBindingComponent bindingComponent, View root, RatingBreakdownView layoutRatingBreakdown, ConstraintLayout reviewsLayout, PagerIndicator pagerIndicator, RecyclerView rvComment, ElmerioTextView tvShowAll, ElmerioTextView tvCommentsTitle, View viewTopSeparator) {
        // Zero is the count of observed local fields, which matches onFieldChange never tracking
        // one.
        super(bindingComponent, root, 0);
        this.layoutRatingBreakdown = layoutRatingBreakdown;
        this.reviewsLayout = reviewsLayout;
        this.pagerIndicator = pagerIndicator;
        this.rvComment = rvComment;
        this.tvShowAll = tvShowAll;
        this.tvCommentsTitle = tvCommentsTitle;
        this.viewTopSeparator = viewTopSeparator;
    }

    public static SectionProductCommentsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout parameters and the caller adds
        // the view.
        return DataBindingUtil.inflate(inflater, R.layout.section_product_comments, root, attachToRoot);
    }

    public static SectionProductCommentsBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets its layout parameters only once some container adds it.
        return DataBindingUtil.inflate(inflater, R.layout.section_product_comments, null, false);
    }

    public static SectionProductCommentsBinding bind(View view) {
        // The cast holds only for a view inflated from section_product_comments.
        return (SectionProductCommentsBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a pass only marks the binding clean.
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
        // Asks for a pass that ends in executeBindings, which sets the flag back to 0.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are handled, so every one is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
