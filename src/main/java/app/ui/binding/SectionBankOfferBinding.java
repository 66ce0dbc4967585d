/*
 * Wraps the bank-offer section: title and subtitle texts, a divider line, an offers list and a
 * nested BankOfferCardBinding, all inside two ConstraintLayouts. Instances come from the static
 * inflate and bind helpers, which go through DataBindingUtil with R.layout.section_bank_offer. The
 * dirty-flag methods form a simple cycle. invalidateAll marks work as pending and requests a
 * rebind, executeBindings clears the flag, and hasPendingBindings reports whether it is nonzero.
 * There are no variables or observable fields, so a rebind changes no view content.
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
import app.ui.binding.BankOfferCardBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;

/** The bound views of section_bank_offer, as the mapper builds them. */
public class SectionBankOfferBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * There is no table of included layouts; offerCard arrives already built as a constructor
     * argument.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Starts at -1, so hasPendingBindings returns true until the first executeBindings sets the
     * flag to 0.
     */
    public long mDirtyFlags = -1L;
    public final BankOfferCardBinding offerCard;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout rootLayout;
    public final RecyclerView offersList;
    public final View lineView;
    public final ElmerioTextView subtitleText;
    public final ElmerioTextView titleText;

    public SectionBankOfferBinding(DataBindingComponent bindingComponent, View root, BankOfferCardBinding offerCard, ConstraintLayout contentLayout, ConstraintLayout rootLayout, RecyclerView offersList, View lineView, ElmerioTextView subtitleText, ElmerioTextView titleText) {
        super(bindingComponent, root, 0);
        this.offerCard = offerCard;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.offersList = offersList;
        this.lineView = lineView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        // Makes this binding the container of offerCard, so the card's rebinds run as part of this
        // binding's pass instead of being scheduled on their own.
        setContainedBinding(this.offerCard);
    }

    public static SectionBankOfferBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.section_bank_offer, root, attachToRoot);
    }

    /**
     * Inflates with no parent and without attaching, so no parent's layout params are applied; the
     * caller must add the returned root to a view tree itself.
     */
    public static SectionBankOfferBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.section_bank_offer, null, false);
    }

    public static SectionBankOfferBinding bind(View view) {
        // The cast throws ClassCastException if the view is bound to a different binding class.
        return (SectionBankOfferBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
