/*
 * Gives typed access to the seventeen views of sheet_fragment_how_to_earn_points, a layout with no
 * variables or expressions. Fifteen of those views are passed to the parent, and two are held only
 * in this class. Instances come from the inflate overloads or from bind through DataBindingUtil.
 * dirtyFlags is the only mutable state, shared under the instance lock by invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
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

/** The bound views of sheet_fragment_how_to_earn_points, as the mapper builds them. */
public class SheetFragmentHowToEarnPointsBinding extends HowToEarnPointsSheetBinding {
    /**
     * Created empty, and no code in this class adds entries.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * -1L sets every bit, so a new binding reports pending work until its first executeBindings;
     * after that only 0L and 1L are stored.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout layout17;
    public final ElmerioIcons icon3;
    public final ElmerioIcons icon6;
    public final ConstraintLayout layout13;
    public final ConstraintLayout layout8;
    public final ConstraintLayout layout1;
    public final RecyclerView recycler11;
    public final View divider4;
    public final TableLayout table16;
    public final ElmerioTextView text18;
    public final ElmerioTextView text15;
    public final ElmerioTextView text14;
    public final ElmerioTextView text9;
    public final ElmerioTextView text10;
    public final ElmerioTextView text12;
    public final ElmerioTextWithIconView textWithIcon7;
    public final ElmerioTextView text2;

    public SheetFragmentHowToEarnPointsBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout layout17, ElmerioIcons icon3, ElmerioIcons icon6, ConstraintLayout layout13, ConstraintLayout layout8, ConstraintLayout layout1, RecyclerView recycler11, View divider4, TableLayout table16, ElmerioTextView text18, ElmerioTextView text15, ElmerioTextView text14, ElmerioTextView text9, ElmerioTextView text10, ElmerioTextView text12, ElmerioTextWithIconView textWithIcon7, ElmerioTextView text2) {
        // layout1 and divider4 are left out of the parent call. The other fifteen views go up in
        // the same relative order this constructor receives them.
        super(bindingComponent, root, layout17, icon3, icon6, layout13, layout8, recycler11, table16, text18, text15, text14, text9, text10, text12, textWithIcon7, text2);
        this.layout17 = layout17;
        this.icon3 = icon3;
        this.icon6 = icon6;
        this.layout13 = layout13;
        this.layout8 = layout8;
        // This field is the only reference to layout1, since the parent never receives it.
        this.layout1 = layout1;
        this.recycler11 = recycler11;
        // Likewise, divider4 is held only here.
        this.divider4 = divider4;
        this.table16 = table16;
        this.text18 = text18;
        this.text15 = text15;
        this.text14 = text14;
        this.text9 = text9;
        this.text10 = text10;
        this.text12 = text12;
        this.textWithIcon7 = textWithIcon7;
        this.text2 = text2;
    }

    public static SheetFragmentHowToEarnPointsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // provides layout params.
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_how_to_earn_points, root, attachToRoot);
    }

    public static SheetFragmentHowToEarnPointsBinding inflate(LayoutInflater inflater) {
        // A null parent means the view comes back detached, with its root layout params
        // unresolved.
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_how_to_earn_points, null, false);
    }

    public static SheetFragmentHowToEarnPointsBinding bind(View view) {
        // The cast throws ClassCastException if the view's layout is bound by a different class.
        return (SheetFragmentHowToEarnPointsBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions exist, so the pass only resets the flag to 0.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The check is a plain non-zero test, so both the initial -1L and the 1L set by
            // invalidateAll count as pending.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock before requestRebind, so a reader sees pending work as soon as a
            // rebind is requested.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }
}
