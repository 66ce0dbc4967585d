/*
 * Builds the reviews screen binding directly from a root view and writes one localized title. The
 * public constructor maps the view tree into an array of sixteen slots, hands twelve of them to
 * ReviewsBinding, and clears the tags on the root and the title. It ends with invalidateAll().
 * Each executeBindings() pass then reads the comments title from the language words and sets it on
 * the title view when bit 1 or bit 2 is dirty.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.RatingBreakdownView;
import com.elmerio.views.SendCommentCell;
import com.elmerio.views.SendCommentLaverneCell;
import com.elmerio.views.arrangeSort.ArrangeSortView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

public final class ReviewsBindingImpl extends ReviewsBinding {
    /**
     * Fourteen ids map to slots 2 to 15. Slots 0 and 1 are not in this table, yet the constructor
     * reads slot 0 as the root layout and slot 1 as the title view.
     */
    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        sparseIntArray.put(2131429752, 2);
        viewIdIndexes.put(2131429750, 3);
        viewIdIndexes.put(2131428534, 4);
        viewIdIndexes.put(2131430234, 5);
        viewIdIndexes.put(2131428684, 6);
        viewIdIndexes.put(2131429849, 7);
        viewIdIndexes.put(2131429391, 8);
        viewIdIndexes.put(2131429026, 9);
        viewIdIndexes.put(2131429608, 10);
        viewIdIndexes.put(2131429609, 11);
        viewIdIndexes.put(2131430218, 12);
        viewIdIndexes.put(2131427694, 13);
        viewIdIndexes.put(2131429519, 14);
        viewIdIndexes.put(2131429518, 15);
    }

    public ReviewsBindingImpl(View view) {
        // mapBindings from the data binding library walks the tree under view and fills an array
        // of 16 entries. Each id-matched view is placed at the index this table gives.
        this(view, mapBindings(null, view, 16, null, viewIdIndexes));
    }

    private ReviewsBindingImpl(View view, Object[] bindings) {
        // Casts each slot to the type the parent expects. If the view found at one of these slots
        // has another type, a ClassCastException is thrown here.
        super(null, view, (ElmerioIcons) bindings[4], (RatingBreakdownView) bindings[6], (LinearProgressIndicator) bindings[9], (RecyclerView) bindings[8], (SendCommentLaverneCell) bindings[15], (SendCommentCell) bindings[14], (CardView) bindings[10], (ArrangeSortView) bindings[11], (ConstraintLayout) bindings[2], (ElmerioTextView) bindings[1], (View) bindings[12], (View) bindings[5]);
        // views mapped by the layout but not kept as fields
        Barrier barrier = (Barrier) bindings[13];
        Toolbar toolbar = (Toolbar) bindings[3];
        ElmerioTextView textView = (ElmerioTextView) bindings[7];
        // -1L has every bit set; invalidateAll() at the end then replaces it with 2.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleTextView.setTag(null);
        // setRootTag links the root view to this binding, so the binding can later be found from
        // that view.
        setRootTag(view);
        // invalidateAll() runs last, after the fields are set and v(view) has run, and its bit 2 falls inside
        // mask 3, so the title is written on the first pass.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is what the constructor's last call leaves set, and it is also what the title
            // test in executeBindings() picks up.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        String title;
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LanguageWords languageWords = this.languageWords;
        // Example: after invalidateAll() dirty is 2, and 2 & 3 = 2, so the title is read and written.
        long languageDirty = dirty & 3;
        if (languageDirty != 0) {
            LanguageWords.BlocksWords blocksWords = null;
            if (languageWords != null) {
                // A null language object, blocks section or comments map each leave title null.
                // That null is still passed to setText whenever the mask matches.
                blocksWords = languageWords.getBlocks();
            }
            LanguageWords.ElmerioHashMap comments = blocksWords != null ? blocksWords.getComments() : null;
            if (comments != null) {
                title = comments.get("title");
            } else {
                title = null;
            }
        } else {
            title = null;
        }
        if (languageDirty != 0) {
            // TextViewBindingAdapter.setText compares the new text with the current text and only
            // sets it when they differ.
            TextViewBindingAdapter.setText(this.titleTextView, title);
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id, so languageWords is not assigned through this method.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because nothing is observed, so a field change requests no rebind.
    return false;
  }
}
