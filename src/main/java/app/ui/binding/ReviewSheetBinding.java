/*
 * Gathers the edit-review sheet's views, including two nested bindings for its two parts, with the
 * three values the sheet reads: the words, the order's rating and the store-or-shipping flag. The
 * values are plain public fields, so whoever writes them also decides when the views are
 * refreshed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.akexorcist.roundcornerprogressbar.indeterminate.IndeterminateRoundCornerProgressBar;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.models.OrderDetailsRating;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * The views and variables of sheet_fragment_edit_review under the names the edit review sheet
 * reads; SheetFragmentEditReviewBinding is the class the mapper builds for the layout.
 */
public abstract class ReviewSheetBinding extends ViewDataBinding {
    public final ElmerioButtonView submitButton;
    /**
     * Nested bindings of the sheet's two included parts, whose own views are reached through them
     * rather than through this class.
     */
    public final EditReviewPartOneBinding partOne;
    public final EditReviewPartTwoBinding partTwo;
    public final ElmerioIcons closeButton;
    public final View uploadLabel;
    public final IndeterminateRoundCornerProgressBar progressBar;
    public final ElmerioTextView title;

    public LanguageWords languageWords;
    /** The order's rating, set through setRating. */
    public OrderDetailsRating ratingData;
    /** True for the store step, false for the shipping step. */
    public boolean isStore;

    protected ReviewSheetBinding(DataBindingComponent bindingComponent, View root, ElmerioButtonView submitButton, EditReviewPartOneBinding partOne, EditReviewPartTwoBinding partTwo, ElmerioIcons closeButton, View uploadLabel, IndeterminateRoundCornerProgressBar progressBar, ElmerioTextView title) {
        super(bindingComponent, root, 0);
        this.submitButton = submitButton;
        this.partOne = partOne;
        this.partTwo = partTwo;
        this.closeButton = closeButton;
        this.uploadLabel = uploadLabel;
        this.progressBar = progressBar;
        this.title = title;
    }

    /**
     * Only stores the value and calls no invalidateAll, so on its own it schedules no rebind of
     * the views.
     */
    public void setRating(OrderDetailsRating rating) {
        this.ratingData = rating;
    }

    public static ReviewSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The static return type makes DataBindingUtil infer this class, so the binding built for
        // the layout must extend it or the cast fails.
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_edit_review, root, attachToRoot);
    }
}
