/*
 * Binds the cancel-order sheet. A LanguageWords object comes in through setLanguageWords, which
 * marks the binding dirty and requests a rebind. executeBindings then copies the title, confirm
 * and back words onto the title text, the action button and the cancel text. Until a words object
 * is set, the views keep the text from the layout.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;
import app.binding.utils.MediaHelpers;
import app.provider.ViewUtils;

/** The bound views of sheet_fragment_cancel_order, as the mapper builds them. */
public class SheetFragmentCancelOrderBinding extends ViewDataBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * All bits are set at construction, so hasPendingBindings is true before any setter runs, even
     * though the constructor does not call invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final ElmerioButtonView actionButton;
    public final ElmerioTextView btnCancel;
    public final ElmerioTextView text2;
    public final ElmerioTextView text1;
    public LanguageWords languageWords;

    /**
     * The argument names differ from the fields: button4 becomes actionButton and text3 becomes
     * btnCancel.
     */
    public SheetFragmentCancelOrderBinding(View root, ElmerioButtonView button4, ElmerioTextView text3, ElmerioTextView text2, ElmerioTextView text1, DataBindingComponent bindingComponent) {
        // The 0 means the binding observes no fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0);
        this.actionButton = button4;
        this.btnCancel = text3;
        this.text2 = text2;
        this.text1 = text1;
    }

    public void setLanguageWords(LanguageWords languageWords) {
        this.languageWords = languageWords;
        synchronized (this) {
            // ORs in bit 1 instead of overwriting, so any other pending bit stays set.
            dirtyFlags |= 1L;
        }
        // Called outside the lock; it schedules executeBindings instead of running it at once.
        requestRebind();
    }

    public static SheetFragmentCancelOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_cancel_order, root, attachToRoot);
    }

    public static SheetFragmentCancelOrderBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_cancel_order, null, false);
    }

    public static SheetFragmentCancelOrderBinding bind(View view) {
        return (SheetFragmentCancelOrderBinding) DataBindingUtil.bind(view);
    }

    /** The store's words the sheet shows: its title (the order's cancel), the confirm button and the way back. */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        LanguageWords words = this.languageWords;
        // With no words the flags are still cleared, and every view keeps its current text.
        if (words == null) return;
        ViewUtils.setTextIfChanged(text1, words.getPages().getOrders().get("cancel"));
        String confirm = words.getCommon().getElements().get("confirm");
        // A missing confirm word leaves the button title unchanged. For example, words that have
        // "back" but no "confirm" update text1 and btnCancel only.
        if (confirm != null) MediaHelpers.setButtonTitle(actionButton, confirm);
        ViewUtils.setTextIfChanged(btnCancel, words.getCommon().getElements().get("back"));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // languageWords arrives only through setLanguageWords or by assigning the public field,
        // since no id is accepted here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
