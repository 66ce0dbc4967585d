/*
 * Gives typed access to the views of section_special_counter: an offer title, an expiry text, a
 * countdown with day, hour, minute and second values and labels, and the containers around them.
 * There is no one-argument inflate here, so callers either pass a parent and the attach choice or
 * bind an already inflated view. Both paths go through DataBindingUtil, which creates the concrete
 * subclass for the layout.
 */
package app.ui.binding;

import com.elmerio.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.views.widgets.ElmerioTextView;

/** The views of the layout that ProfileDetailsBinding binds, shared with the bindings built on it. */
public abstract class ProfileDetailsBindingBase extends ViewDataBinding {
    public final LinearLayoutCompat counterContainer;
    public final ConstraintLayout offerContainer;
    public final ConstraintLayout rootLayout;
    public final ElmerioTextView tvDays;
    public final ElmerioTextView tvDaysLabel;
    public final ElmerioTextView tvHours;
    public final ElmerioTextView tvHoursLabel;
    public final ElmerioTextView tvMinutes;
    public final ElmerioTextView tvMinutesLabel;
    public final ElmerioTextView tvOfferExpiresIn;
    public final ElmerioTextView tvOfferTitle;
    /**
     * tvSeconds has no matching label field, unlike days, hours and minutes.
     */
    public final ElmerioTextView tvSeconds;
    /** The counter box of the large-screen variants; this layout has none. */
    public final View counterBox = null;

    /**
     * The constructor never sets counterBox, so it stays null in every instance and any code that
     * reads it has to handle null.
     */
    protected ProfileDetailsBindingBase(DataBindingComponent bindingComponent, View root, LinearLayoutCompat counterContainer, ConstraintLayout offerContainer, ConstraintLayout rootLayout, ElmerioTextView tvDays, ElmerioTextView tvDaysLabel, ElmerioTextView tvHours, ElmerioTextView tvHoursLabel, ElmerioTextView tvMinutes, ElmerioTextView tvMinutesLabel, ElmerioTextView tvOfferExpiresIn, ElmerioTextView tvOfferTitle, ElmerioTextView tvSeconds) {
        // Zero observable fields are registered with the base binding.
        super(bindingComponent, root, 0);
        this.counterContainer = counterContainer;
        this.offerContainer = offerContainer;
        this.rootLayout = rootLayout;
        this.tvDays = tvDays;
        this.tvDaysLabel = tvDaysLabel;
        this.tvHours = tvHours;
        this.tvHoursLabel = tvHoursLabel;
        this.tvMinutes = tvMinutes;
        this.tvMinutesLabel = tvMinutesLabel;
        this.tvOfferExpiresIn = tvOfferExpiresIn;
        this.tvOfferTitle = tvOfferTitle;
        this.tvSeconds = tvSeconds;
    }

    /**
     * With attachToRoot true the view is added to root; with false, root only supplies layout
     * params.
     */
    public static ProfileDetailsBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.section_special_counter, root, attachToRoot);
    }

    public static ProfileDetailsBindingBase bind(View view) {
        return (ProfileDetailsBindingBase) DataBindingUtil.bind(view);
    }
}
