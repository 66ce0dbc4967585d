/*
 * Binds the edit-review sheet, which includes two child layouts, part one and part two. The
 * constructor registers both as contained bindings. executeBindings, hasPendingBindings and
 * invalidateAll each forward to them, so the whole sheet rebinds, reports and invalidates as one.
 * The only value bound at this level is the save word, taken from the inherited languageWords and
 * put on the submit button.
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
import app.binding.utils.MediaHelpers;
import app.ui.binding.EditReviewPartOneBinding;
import app.ui.binding.EditReviewPartTwoBinding;
import com.akexorcist.roundcornerprogressbar.indeterminate.IndeterminateRoundCornerProgressBar;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/** The bound views of sheet_fragment_edit_review, as the mapper builds them. */
public class SheetFragmentEditReviewBinding extends ReviewSheetBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Describes the layout's included layouts; the static block fills it once, when the class
     * loads.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(10);

    static {
        // The store/shipping part (slot 2) and the product part (slot 3) are included under the root.
        INCLUDES.setIncludes(0, new String[] {"edit_review_part_two", "edit_review_part_one"}, new int[] {2, 3},
                new int[] {R.layout.edit_review_part_two, R.layout.edit_review_part_one});
    }

    public long dirtyFlags = -1L;
    public final ElmerioButtonView button1;
    public final EditReviewPartOneBinding reviewPartOne;
    public final EditReviewPartTwoBinding reviewPartTwo;
    public final ElmerioIcons icon7;
    public final ConstraintLayout layout4;
    public final ConstraintLayout rootLayout;
    public final IndeterminateRoundCornerProgressBar progress5;
    public final View divider8;
    public final ElmerioTextView text6;

    public SheetFragmentEditReviewBinding(DataBindingComponent bindingComponent, View root, ElmerioButtonView button1, EditReviewPartOneBinding reviewPartOne, EditReviewPartTwoBinding reviewPartTwo, ElmerioIcons icon7, ConstraintLayout layout4, ConstraintLayout rootLayout, IndeterminateRoundCornerProgressBar progress5, View divider8, ElmerioTextView text6) {
        // rootLayout and divider8 are kept only here; the other seven views go to
        // ReviewSheetBinding.
        super(bindingComponent, root, button1, reviewPartOne, reviewPartTwo, icon7, layout4, progress5, text6);
        this.button1 = button1;
        this.reviewPartOne = reviewPartOne;
        this.reviewPartTwo = reviewPartTwo;
        this.icon7 = icon7;
        this.layout4 = layout4;
        this.rootLayout = rootLayout;
        this.progress5 = progress5;
        this.divider8 = divider8;
        this.text6 = text6;
        // Makes this binding the container of each included one, so their rebind requests are
        // routed through this binding.
        setContainedBinding(this.reviewPartOne);
        setContainedBinding(this.reviewPartTwo);
    }

    public static SheetFragmentEditReviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_edit_review, root, attachToRoot);
    }

    public static SheetFragmentEditReviewBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_edit_review, null, false);
    }

    public static SheetFragmentEditReviewBinding bind(View view) {
        return (SheetFragmentEditReviewBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The included parts are bound with the sheet.
        executeBindingsOn(reviewPartTwo);
        executeBindingsOn(reviewPartOne);
        // The submit button saves the edited review: the store's save word, as the order options sheet saves with.
        LanguageWords words = languageWords;
        // This return comes only after both included parts are bound, so a missing words object
        // skips just the button title.
        if (words == null) return;
        String save = words.getCommon().getElements().get("save");
        // Without a save word, the button keeps its current title.
        if (save != null) MediaHelpers.setButtonTitle(button1, save);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The sheet's own flag is checked under the lock; the included bindings are asked
            // after the lock is released.
            if (dirtyFlags != 0L) return true;
        }
        // For example, an own flag of 0 with part one still dirty gives true, so the sheet counts
        // as settled only once all three are clean.
        return reviewPartTwo.hasPendingBindings() || reviewPartOne.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Invalidating the parts too means the next pass rebinds every included view, not only
        // this level.
        reviewPartTwo.invalidateAll();
        reviewPartOne.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted at this level; languageWords is read straight from the field.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
