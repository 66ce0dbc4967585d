/*
 * Exposes the prize list, the prize-type tabs and the section title as final fields that a
 * subclass fills through the constructor. inflate goes through DataBindingUtil. DataBindingUtil
 * returns the binding registered for section_loyalty_points_and_prizes, typed here as this class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.tabs.TabLayout;

/**
 * The prizes section of section_loyalty_points_and_prizes (its list, prize-type tabs and title) under the names PrizeViewHolder reads; SectionLoyaltyPointsAndPrizesBinding, which the mapper builds, hands them in.
 */
public abstract class PrizeSectionBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TabLayout tabLayout;
    public final ElmerioTextView titleText;

    protected PrizeSectionBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, TabLayout tabLayout, ElmerioTextView titleText) {
        // Zero observable fields, so this base class reacts to no data changes itself.
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
    }

    public static PrizeSectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic result is assigned to this type. The binding registered for the layout must
        // therefore extend PrizeSectionBinding, or the implicit cast throws a ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.section_loyalty_points_and_prizes, root, attachToRoot);
    }
}
