/*
 * Holds the views of the how-to-earn-points sheet as final fields: the action and close controls,
 * the instructions and branches sections with their table, the exchange points list, and the
 * texts, so the sheet fragment can fill and show them. The subclass passes each found view into
 * the constructor, which only stores it and tracks no observable fields. The single factory
 * inflates through DataBindingUtil with an explicit parent choice; no bind or parentless inflate
 * is offered here.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/**
 * The views of sheet_fragment_how_to_earn_points under the names HowToEarnPointsSheetFragment
 * reads; SheetFragmentHowToEarnPointsBinding, which the mapper builds, hands them in.
 */
public abstract class HowToEarnPointsSheetBinding extends ViewDataBinding {
    public final ConstraintLayout btnAction;
    public final ElmerioIcons btnClose;
    public final ElmerioIcons tvIcon;
    public final ConstraintLayout layoutBranches;
    public final ConstraintLayout layoutInstructions;
    public final RecyclerView rvExchangePoints;
    public final TableLayout tableBranches;
    public final ElmerioTextView tvAction;
    public final ElmerioTextView tvPosDesc;
    public final ElmerioTextView tvPosBranches;
    public final ElmerioTextView tvStart;
    public final ElmerioTextView tvEncourage;
    public final ElmerioTextView tvRewardDesc;
    public final ElmerioTextWithIconView tvPointsTitle;
    public final ElmerioTextView tvPointName;

    /**
     * A subclass must keep this argument order. Seven parameters share the ElmerioTextView type,
     * three share ConstraintLayout and two share ElmerioIcons, so swapping two of the same type
     * still compiles but puts the wrong view in the field.
     */
    protected HowToEarnPointsSheetBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout btnAction, ElmerioIcons btnClose, ElmerioIcons tvIcon, ConstraintLayout layoutBranches, ConstraintLayout layoutInstructions, RecyclerView rvExchangePoints, TableLayout tableBranches, ElmerioTextView tvAction, ElmerioTextView tvPosDesc, ElmerioTextView tvPosBranches, ElmerioTextView tvStart, ElmerioTextView tvEncourage, ElmerioTextView tvRewardDesc, ElmerioTextWithIconView tvPointsTitle, ElmerioTextView tvPointName) {
        super(bindingComponent, root, 0);
        this.btnAction = btnAction;
        this.btnClose = btnClose;
        this.tvIcon = tvIcon;
        this.layoutBranches = layoutBranches;
        this.layoutInstructions = layoutInstructions;
        this.rvExchangePoints = rvExchangePoints;
        this.tableBranches = tableBranches;
        this.tvAction = tvAction;
        this.tvPosDesc = tvPosDesc;
        this.tvPosBranches = tvPosBranches;
        this.tvStart = tvStart;
        this.tvEncourage = tvEncourage;
        this.tvRewardDesc = tvRewardDesc;
        this.tvPointsTitle = tvPointsTitle;
        this.tvPointName = tvPointName;
    }

    public static HowToEarnPointsSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root, and the returned
        // binding still refers to the sheet's own views.
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_how_to_earn_points, root, attachToRoot);
    }
}
