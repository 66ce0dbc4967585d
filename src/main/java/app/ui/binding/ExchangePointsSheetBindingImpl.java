/*
 * Builds the exchange-points sheet's binding by finding six views by id under the root and passing
 * them to AbstractLabelRowBinding. It then fills the row's two button labels from the inherited
 * languageWords each time the binding runs. One dirty flag tracks pending work: invalidateAll sets
 * it and requests a rebind, executeBindings clears it before reading the words, and
 * hasPendingBindings reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.provider.ViewUtils;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;

/** The bound views of sheet_fragment_exchange_points, as the mapper builds them; the views are found by their ids. */
public class ExchangePointsSheetBindingImpl extends AbstractLabelRowBinding {
    /**
     * Id table left empty here; the views come from findViewById instead.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Every bit set until the first executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public ExchangePointsSheetBindingImpl(View root) {
        // The six lookups must follow the base constructor's parameter order. findViewById returns
        // null for an id that is not under root, and the base class then receives that null.
        super((DataBindingComponent) null, root,
                root.findViewById(R.id.exchangeDescription), root.findViewById(R.id.exchangePrizeName),
                root.findViewById(R.id.exchangeCloseIcon), root.findViewById(R.id.exchangeButtonRow),
                root.findViewById(R.id.exchangeLeftText), root.findViewById(R.id.exchangeRightText));
        // Tags the root so that DataBindingUtil can map the view back to this binding.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass that writes the labels.
        invalidateAll();
    }

    public static ExchangePointsSheetBindingImpl inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_exchange_points, root, attachToRoot);
    }

    public static ExchangePointsSheetBindingImpl inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_exchange_points, null, false);
    }

    public static ExchangePointsSheetBindingImpl bind(View view) {
        return (ExchangePointsSheetBindingImpl) DataBindingUtil.bind(view);
    }

    /** The store's words on the row's two buttons: the cancel on the left, the exchange on the right. */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared first, under the lock that invalidateAll also takes.
            mDirtyFlags = 0L;
        }
        LanguageWords words = languageWords;
        // Without words the labels keep their current text until a later pass runs with words set.
        if (words == null) return;
        // The left label's text comes from the common elements map under the key cancel.
        ViewUtils.setTextIfChanged(leftText, words.getCommon().getElements().get("cancel"));
        // The right label's text comes from the loyalty program page map under the key
        // exchange_points.
        ViewUtils.setTextIfChanged(rightText, words.getPages().getLoyaltyProgram().get("exchange_points"));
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
        // No variables are declared, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
