/*
 * Binds the upload image sheet and extends UploadImagesBinding, handing it the button, close icon
 * and list while keeping the separator and title only in this class. Its one bound value is the
 * button title: executeBindings reads the inherited languageWords and, when the common confirm
 * entry is present, sets it as the button's title. Callers assign languageWords and then call
 * invalidateAll to request that pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.utils.MediaHelpers;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/** The bound views of sheet_fragment_upload_image, as the mapper builds them. */
public class SheetUploadImageBinding extends UploadImagesBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * -1 keeps hasPendingBindings true until the first executeBindings.
     */
    public long dirtyFlags = -1L;
    public final ElmerioButtonView buttonView;
    public final ElmerioIcons icon;
    public final RecyclerView recyclerView;
    public final View separator;
    public final ElmerioTextView titleView;

    public SheetUploadImageBinding(DataBindingComponent bindingComponent, View root, ElmerioButtonView buttonView, ElmerioIcons icon, RecyclerView recyclerView, View separator, ElmerioTextView titleView) {
        // buttonView, icon and recyclerView go to the base in that order; separator and titleView
        // do not.
        super(bindingComponent, root, buttonView, icon, recyclerView);
        this.buttonView = buttonView;
        this.icon = icon;
        this.recyclerView = recyclerView;
        this.separator = separator;
        this.titleView = titleView;
    }

    public static SheetUploadImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_upload_image, root, attachToRoot);
    }

    public static SheetUploadImageBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_upload_image, null, false);
    }

    public static SheetUploadImageBinding bind(View view) {
        return (SheetUploadImageBinding) DataBindingUtil.bind(view);
    }

    /** The confirm button's word is the store's confirm word, as the search history's clear sheet confirms with. */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // languageWords is inherited; one read into a local keeps the pass on a single reference.
        LanguageWords words = languageWords;
        // No words means no change to the button, though the flag is already cleared.
        if (words == null) return;
        // getCommon() and getElements() must be non-null for any words set here, or the pass
        // throws a NullPointerException.
        String confirm = words.getCommon().getElements().get("confirm");
        // A missing confirm entry leaves the button title as it was; no other view is written.
        if (confirm != null) MediaHelpers.setButtonTitle(buttonView, confirm);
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
        // No variable id is accepted, so languageWords must be assigned directly.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
