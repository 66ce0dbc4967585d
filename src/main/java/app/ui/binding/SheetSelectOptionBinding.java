/*
 * Binds the option selection sheet. The constructor finds its title, confirm, cancel and list
 * views by id, passes them to the parent, tags the root and marks the binding dirty. Each
 * executeBindings clears the dirty flag and, when the parent's language words are set and include
 * a confirm word, puts that word on the confirm button.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.binding.utils.MediaHelpers;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;

/** The bound views of sheet_fragment_select_option, as the mapper builds them; the option sheet reads them under FragmentOptionBinding's names. */
public class SheetSelectOptionBinding extends FragmentOptionBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    public SheetSelectOptionBinding(View root) {
        // findViewById returns null for an id that is not in the layout, and that null reaches the
        // parent's field.
        super((DataBindingComponent) null, root, root.findViewById(R.id.selectOptionTitle), root.findViewById(R.id.selectOptionConfirm),
                root.findViewById(R.id.selectOptionCancel), root.findViewById(R.id.selectOptionList));
        setRootTag(root);
        // Sets the flag to 1 so the first rebind applies the confirm word.
        invalidateAll();
    }

    public static SheetSelectOptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_select_option, root, attachToRoot);
    }

    public static SheetSelectOptionBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_select_option, null, false);
    }

    public static SheetSelectOptionBinding bind(View view) {
        return (SheetSelectOptionBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The confirm button's word is the store's confirm word, as the search history's clear sheet confirms with.
        LanguageWords words = languages;
        // Without words, the confirm button keeps whatever title it already has.
        if (words == null) return;
        String confirm = words.getCommon().getElements().get("confirm");
        // A missing confirm entry is skipped as well, so the button title is never set to null.
        // For example, words whose common elements have no confirm key leave the title unchanged.
        if (confirm != null) MediaHelpers.setButtonTitle(confirmButton, confirm);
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
