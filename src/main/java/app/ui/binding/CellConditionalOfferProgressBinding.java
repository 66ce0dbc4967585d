/*
 * Exposes the container, round-corner progress bar and text of the conditional-offer progress cell
 * to code that inflates or binds that layout. This class sets neither the bar's progress nor the
 * text. invalidateAll raises the dirty mark and asks for a rebind, executeBindings lowers it, and
 * hasPendingBindings reports it in between.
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

/** The bound views of cell_conditional_offer_progress; the layout tags them binding_N by slot, so no view needs an id here. */
public class CellConditionalOfferProgressBinding extends ItemProgressBarBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags;
    public final ConstraintLayout layout;
    public final RoundCornerProgressBar bar;
    public final ElmerioTextView view1;

    /**
     * The same three views go to the parent binding's constructor and into this class's own
     * fields, so both types reach them.
     */
    public CellConditionalOfferProgressBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout layout, RoundCornerProgressBar bar, ElmerioTextView view1) {
        super(bindingComponent, root, layout, bar, view1);
        this.layout = layout;
        this.bar = bar;
        this.view1 = view1;
    }

    public static CellConditionalOfferProgressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_conditional_offer_progress, root, attachToRoot);
    }

    public static CellConditionalOfferProgressBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_conditional_offer_progress, null, false);
    }

    public static CellConditionalOfferProgressBinding bind(View view) {
        return (CellConditionalOfferProgressBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between an invalidateAll and the executeBindings it schedules; a fresh
            // binding starts with the field at 0 and so reports nothing pending.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so a change notification never triggers a rebind from
        // here.
        return false;
    }
}
