/*
 * Holds the rating breakdown's views: a title, an average with a rating bar, a recommendation
 * summary laid out two ways, five rows of star label, progress bar and percentage text, and two
 * separators. VIEWS_WITH_IDS maps each view id to a slot number, and the constructor takes every
 * view as a parameter and stores it in a final field. No variables are bound. dirtyFlags, starting
 * at 0, is the only state, and executeBindings just clears it under the instance lock.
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
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

/** The title, average, recommendation and five star rows of section_rating_breakdown. */
public class SectionRatingBreakdownBinding extends ViewDataBinding {
    /**
     * Keys are view ids and values are slot numbers; it is filled once, when the class loads.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Slot numbers must stay unique across entries. Slots 0, 4, 7 and 14 have no id entry
        // here, so a new id should not take a slot already in use.
        VIEWS_WITH_IDS.put(R.id.tv_rating_general_title, 1);
        VIEWS_WITH_IDS.put(R.id.top_separator, 2);
        VIEWS_WITH_IDS.put(R.id.layout_general_rating_details, 3);
        // Average texts take slots 5 and 6 and the rating bar takes slot 12, with the
        // recommendation texts in between.
        VIEWS_WITH_IDS.put(R.id.tv_avg_rating, 5);
        VIEWS_WITH_IDS.put(R.id.tv_based_on_rating, 6);
        VIEWS_WITH_IDS.put(R.id.tv_avg_recommendation, 8);
        VIEWS_WITH_IDS.put(R.id.tv_based_on_rating_horizontal, 9);
        // The horizontal details layout is slot 10, while the vertical one is slot 3.
        VIEWS_WITH_IDS.put(R.id.layout_general_rating_details_horizontal, 10);
        VIEWS_WITH_IDS.put(R.id.tv_recommendation, 11);
        VIEWS_WITH_IDS.put(R.id.avg_rating_bar, 12);
        VIEWS_WITH_IDS.put(R.id.tv_recommended, 13);
        // Each star row takes three consecutive slots in the order label, progress bar,
        // percentage, so row n starts at 12 + 3n: row 1 is 15, 16, 17 and row 5 is 27, 28, 29.
        VIEWS_WITH_IDS.put(R.id.tv_rate1, 15);
        VIEWS_WITH_IDS.put(R.id.progress1, 16);
        VIEWS_WITH_IDS.put(R.id.rating_progress_percentage1, 17);
        VIEWS_WITH_IDS.put(R.id.tv_rate2, 18);
        VIEWS_WITH_IDS.put(R.id.progress2, 19);
        VIEWS_WITH_IDS.put(R.id.rating_progress_percentage2, 20);
        VIEWS_WITH_IDS.put(R.id.tv_rate3, 21);
        VIEWS_WITH_IDS.put(R.id.progress3, 22);
        VIEWS_WITH_IDS.put(R.id.rating_progress_percentage3, 23);
        VIEWS_WITH_IDS.put(R.id.tv_rate4, 24);
        VIEWS_WITH_IDS.put(R.id.progress4, 25);
        VIEWS_WITH_IDS.put(R.id.rating_progress_percentage4, 26);
        VIEWS_WITH_IDS.put(R.id.tv_rate5, 27);
        VIEWS_WITH_IDS.put(R.id.progress5, 28);
        VIEWS_WITH_IDS.put(R.id.rating_progress_percentage5, 29);
        // The highest slot; an array indexed by these slots needs at least 31 entries.
        VIEWS_WITH_IDS.put(R.id.bottom_separator, 30);
    }

    /**
     * Stays 0 until invalidateAll, so a new instance reports nothing pending.
     */
    public long dirtyFlags;
    /**
     * Fields are declared in constructor parameter order, not in slot order.
     */
    public final View bottomSeparator;
    public final ConstraintLayout layoutGeneralRatingDetailsHorizontal;
    public final ConstraintLayout layoutGeneralRatingDetails;
    /**
     * No entry in VIEWS_WITH_IDS names this layout.
     */
    public final ConstraintLayout layoutSectionRatingBreakdown;
    /**
     * progressN, tvRateN and ratingProgressPercentageN with the same N make up one star row.
     */
    public final RoundCornerProgressBar progress5;
    public final RoundCornerProgressBar progress4;
    public final RoundCornerProgressBar progress3;
    public final RoundCornerProgressBar progress2;
    public final RoundCornerProgressBar progress1;
    /**
     * The average rating bar, slot 12.
     */
    public final SimpleRatingBar avgRatingBar;
    public final View topSeparator;
    public final ElmerioTextView tvRate5;
    public final ElmerioTextView ratingProgressPercentage5;
    public final ElmerioTextView tvRate4;
    public final ElmerioTextView ratingProgressPercentage4;
    public final ElmerioTextView tvRate3;
    public final ElmerioTextView ratingProgressPercentage3;
    public final ElmerioTextView tvRate2;
    public final ElmerioTextView ratingProgressPercentage2;
    public final ElmerioTextView tvRate1;
    public final ElmerioTextView ratingProgressPercentage1;
    public final ElmerioTextView tvRatingGeneralTitle;
    public final ElmerioTextView tvRecommended;
    public final ElmerioTextView tvBasedOnRating;
    public final ElmerioTextView tvBasedOnRatingHorizontal;
    public final ElmerioTextView tvAvgRecommendation;
    public final ElmerioTextView tvRecommendation;
    public final ElmerioTextView tvAvgRating;

    /**
     * Every view arrives as an argument. Callers must keep this exact order, since many parameters
     * share the type ElmerioTextView and a swapped pair still compiles but fills the wrong fields.
     */
    public SectionRatingBreakdownBinding(DataBindingComponent bindingComponent, View root, View bottomSeparator, ConstraintLayout layoutGeneralRatingDetailsHorizontal, ConstraintLayout layoutGeneralRatingDetails, ConstraintLayout layoutSectionRatingBreakdown, RoundCornerProgressBar progress5, RoundCornerProgressBar progress4, RoundCornerProgressBar progress3, RoundCornerProgressBar progress2, RoundCornerProgressBar progress1, SimpleRatingBar avgRatingBar, View topSeparator, ElmerioTextView tvRate5, ElmerioTextView ratingProgressPercentage5, ElmerioTextView tvRate4, ElmerioTextView ratingProgressPercentage4, ElmerioTextView tvRate3, ElmerioTextView ratingProgressPercentage3, ElmerioTextView tvRate2, ElmerioTextView ratingProgressPercentage2, ElmerioTextView tvRate1, ElmerioTextView ratingProgressPercentage1, ElmerioTextView tvRatingGeneralTitle, ElmerioTextView tvRecommended, ElmerioTextView tvBasedOnRating, ElmerioTextView tvBasedOnRatingHorizontal, ElmerioTextView tvAvgRecommendation, ElmerioTextView tvRecommendation, ElmerioTextView tvAvgRating) {
        // Zero observed local fields, matching onFieldChange never tracking one.
        super(bindingComponent, root, 0);
        this.bottomSeparator = bottomSeparator;
        this.layoutGeneralRatingDetailsHorizontal = layoutGeneralRatingDetailsHorizontal;
        this.layoutGeneralRatingDetails = layoutGeneralRatingDetails;
        this.layoutSectionRatingBreakdown = layoutSectionRatingBreakdown;
        this.progress5 = progress5;
        this.progress4 = progress4;
        this.progress3 = progress3;
        this.progress2 = progress2;
        this.progress1 = progress1;
        this.avgRatingBar = avgRatingBar;
        this.topSeparator = topSeparator;
        this.tvRate5 = tvRate5;
        this.ratingProgressPercentage5 = ratingProgressPercentage5;
        this.tvRate4 = tvRate4;
        this.ratingProgressPercentage4 = ratingProgressPercentage4;
        this.tvRate3 = tvRate3;
        this.ratingProgressPercentage3 = ratingProgressPercentage3;
        this.tvRate2 = tvRate2;
        this.ratingProgressPercentage2 = ratingProgressPercentage2;
        this.tvRate1 = tvRate1;
        this.ratingProgressPercentage1 = ratingProgressPercentage1;
        this.tvRatingGeneralTitle = tvRatingGeneralTitle;
        this.tvRecommended = tvRecommended;
        this.tvBasedOnRating = tvBasedOnRating;
        this.tvBasedOnRatingHorizontal = tvBasedOnRatingHorizontal;
        this.tvAvgRecommendation = tvAvgRecommendation;
        this.tvRecommendation = tvRecommendation;
        this.tvAvgRating = tvAvgRating;
    }

    public static SectionRatingBreakdownBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The only factory in this class: there is no parentless overload and no bind method here.
        return DataBindingUtil.inflate(inflater, R.layout.section_rating_breakdown, root, attachToRoot);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to evaluate, so the pass only marks the binding clean.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A locked read that pairs with the locked writes in invalidateAll and
            // executeBindings.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only non-zero value written, and it is enough to make hasPendingBindings
            // true.
            dirtyFlags = 1L;
        }
        // Called outside the lock, after the flag is set, so the scheduled pass sees it pending.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are handled, so every one is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever reported.
        return false;
    }
}
