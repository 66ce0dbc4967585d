/*
 * Binds the delete-account sheet's title, message and cancel texts from a language object held in
 * the public languageTextObj field. The field has no setter, and setVariable accepts nothing. A
 * rebind, for example through invalidateAll, therefore has to run before executeBindings writes
 * the words into the views.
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
import com.elmerio.views.widgets.ElmerioTextView;

/** The bound views of sheet_fragment_delete_account, as the mapper builds them. */
public class SheetFragmentDeleteAccountBinding extends ViewDataBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;
    /**
     * Assigning this field neither touches dirtyFlags nor requests a rebind.
     */
    public com.elmerio.models.LanguageWords languageTextObj;
    public final ElmerioTextView btnCancel;
    public final ElmerioTextView text3;
    public final ElmerioTextView text2;
    public final ElmerioTextView titleView;

    public SheetFragmentDeleteAccountBinding(DataBindingComponent bindingComponent, View root, ElmerioTextView btnCancel, ElmerioTextView text3, ElmerioTextView text2, ElmerioTextView titleView) {
        // The 0 means no observed fields, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0);
        this.btnCancel = btnCancel;
        this.text3 = text3;
        this.text2 = text2;
        this.titleView = titleView;
    }

    public static SheetFragmentDeleteAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params, and the view comes back
        // unattached.
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_delete_account, root, attachToRoot);
    }

    public static SheetFragmentDeleteAccountBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_delete_account, null, false);
    }

    public static SheetFragmentDeleteAccountBinding bind(View view) {
        return (SheetFragmentDeleteAccountBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared first, and the views are written after the lock is released.
            dirtyFlags = 0L;
        }
        // The sheet's words from the language object the sheet hands in: the delete action (the
        // title the sheet confirms on), its confirmation message and the cancel button.
        if (languageTextObj != null) {
            // The three words are looked up by key on every pass. When the object is null none of
            // these calls run, and the layout's own text stays.
            titleView.setText(languageTextObj.getWord("delete_customer"));
            text2.setText(languageTextObj.getWord("delete_confirm"));
            btnCancel.setText(languageTextObj.getWord("cancel"));
        }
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
        // The flag is set under the lock, then a rebind is scheduled outside it.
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
