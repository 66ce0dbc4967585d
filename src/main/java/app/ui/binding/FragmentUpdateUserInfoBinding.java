/*
 * Wraps the update-user-info screen. The constructor finds the icon, titles, phone and email
 * fields, email note and button by id, tags the root and requests a first binding. The only bound
 * value is the button title, which executeBindings takes from languageWords. Assigning that field
 * requests nothing, so it must be set before the pending binding runs, or invalidateAll must be
 * called after it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.binding.utils.MediaHelpers;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.EmailView;
import com.elmerio.views.PhoneNumberView;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;

/** The views of fragment_update_user_info (icon, titles, phone and email fields, email note, button), as the mapper builds them. */
public class FragmentUpdateUserInfoBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, so the binding counts as pending before the first executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public final ImageView imageView;
    public final ElmerioTextView titleView;
    public final ElmerioTextView subtitleView;
    public final PhoneNumberView etPhoneNumber;
    public final EmailView etEmail;
    public final ElmerioTextView tvEmailMessage;
    public final ElmerioButtonView button;
    /** The store's words, which UpdateUserInfoFragment hands the binding when it inflates it. */
    public LanguageWords languageWords;

    public FragmentUpdateUserInfoBinding(View root) {
        super((DataBindingComponent) null, root, 0);
        this.imageView = root.findViewById(R.id.imageView);
        this.titleView = root.findViewById(R.id.titleView);
        this.subtitleView = root.findViewById(R.id.subtitleView);
        this.etPhoneNumber = root.findViewById(R.id.etPhoneNumber);
        this.etEmail = root.findViewById(R.id.etEmail);
        this.tvEmailMessage = root.findViewById(R.id.tvEmailMessage);
        this.button = root.findViewById(R.id.button);
        // Tagging the root lets DataBindingUtil find this binding again from the view.
        setRootTag(root);
        // Requests the first executeBindings; languageWords may be set before that pass runs.
        invalidateAll();
    }

    public static FragmentUpdateUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_update_user_info, root, attachToRoot);
    }

    public static FragmentUpdateUserInfoBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_update_user_info, null, false);
    }

    public static FragmentUpdateUserInfoBinding bind(View view) {
        return (FragmentUpdateUserInfoBinding) DataBindingUtil.bind(view);
    }

    /** The button's title is the store's save word. */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The field is read once into a local so that the null check and the lookup use the same
        // object.
        LanguageWords words = languageWords;
        // With no words yet, the button keeps the title the layout gave it. The flag is already
        // cleared, so words set later need another invalidateAll to show.
        if (words == null) return;
        String save = words.getCommon().getElements().get("save");
        // A missing key leaves the title untouched; if the common elements map holds save mapped
        // to Save, the button title becomes Save.
        if (save != null) MediaHelpers.setButtonTitle(button, save);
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
