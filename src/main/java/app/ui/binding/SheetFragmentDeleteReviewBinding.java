/*
 * Binds the delete-review sheet from languageWords, a public field that executeBindings reads. It
 * writes the store's delete word onto the confirm button and its cancel word onto the cancel text.
 * Getters expose the four views under the names the sheet uses. The title and message views are
 * not written here, and assigning languageWords alone does not schedule a rebind.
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
import app.provider.ViewUtils;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;

/** The bound views of sheet_fragment_delete_review, as the mapper builds them. */
public class SheetFragmentDeleteReviewBinding extends ViewDataBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * Nonzero at construction, so the first executeBindings is still due even though invalidateAll
     * is never called here.
     */
    public long dirtyFlags = -1L;
    public final ElmerioButtonView button2;
    public final ElmerioTextView text1;
    public final ElmerioTextView text5;
    public final ElmerioTextView text4;

    /**
     * The root comes first and the binding component last; the component goes to the parent with 0
     * observed fields.
     */
    public SheetFragmentDeleteReviewBinding(View root, ElmerioButtonView button2, ElmerioTextView text1, ElmerioTextView text5, ElmerioTextView text4, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        this.button2 = button2;
        this.text1 = text1;
        this.text5 = text5;
        this.text4 = text4;
    }

    /**
     * No setter or variable id updates this field. A new value reaches the views only when a
     * rebind runs, for example after invalidateAll.
     */
    public LanguageWords languageWords;

    // The delete sheet reads the views under these names: its title and message, the confirm
    // button and the cancel label.
    public ElmerioTextView getTitle() { return text1; }
    public ElmerioTextView getMessage() { return text4; }
    public ElmerioButtonView getConfirmButton() { return button2; }
    public ElmerioTextView getBtnCancel() { return text5; }

    public static SheetFragmentDeleteReviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_delete_review, root, attachToRoot);
    }

    public static SheetFragmentDeleteReviewBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_delete_review, null, false);
    }

    public static SheetFragmentDeleteReviewBinding bind(View view) {
        return (SheetFragmentDeleteReviewBinding) DataBindingUtil.bind(view);
    }

    /**
     * The confirm button's word is the store's delete word, as the rating's own delete row shows;
     * the cancel text is the store's cancel word.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        LanguageWords words = languageWords;
        // With no words the flag is still cleared, and every view keeps its text.
        if (words == null) return;
        String delete = words.getCommon().getElements().get("delete");
        // A missing delete word leaves the button title as it was. Each key is handled on its own,
        // so with "cancel" present the cancel text still updates.
        if (delete != null) MediaHelpers.setButtonTitle(button2, delete);
        ViewUtils.setTextIfChanged(text5, words.getCommon().getElements().get("cancel"));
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
        // languageWords is not a bindable variable, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
