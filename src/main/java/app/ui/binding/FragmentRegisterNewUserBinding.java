/*
 * Builds the create-account binding by finding the alert icon, name, mobile and e-mail fields and
 * button under root by id and passing them to RegisterNewUserBinding. Here executeBindings does
 * real work: it reads mWords from the parent and writes the form's words into the views.
 * invalidateAll marks the binding dirty and schedules that pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.CheckBox;
import app.binding.utils.MediaHelpers;
import app.provider.ViewUtils;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;

/** The bound views of fragment_register_new_user, as the mapper builds them; the views are found by their ids. */
public class FragmentRegisterNewUserBinding extends RegisterNewUserBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * The constructor's invalidateAll replaces -1 with 1, so the first rebind pass fills the form
     * if words are already present.
     */
    public long mDirtyFlags = -1L;

    public FragmentRegisterNewUserBinding(View root) {
        super((DataBindingComponent) null, root,
                root.findViewById(R.id.registerAlertIcon), root.findViewById(R.id.registerFirstName),
                root.findViewById(R.id.registerLastName), root.findViewById(R.id.registerMobile),
                root.findViewById(R.id.registerEmail), root.findViewById(R.id.registerButton));
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentRegisterNewUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_register_new_user, root, attachToRoot);
    }

    public static FragmentRegisterNewUserBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_register_new_user, null, false);
    }

    public static FragmentRegisterNewUserBinding bind(View view) {
        return (FragmentRegisterNewUserBinding) DataBindingUtil.bind(view);
    }

    /**
     * The form's words, as the create-account form (RegisterFormBinding) reads them: the name inputs'
     * hints, the button's title and the terms check box's text; the e-mail hint is the screen's own.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Read once into a local; with no words the pass ends after clearing the flag, and the
        // views keep their current text until a later pass finds words.
        LanguageWords words = mWords;
        if (words == null) return;
        // Both hints come from the common elements map; a missing key passes null to setHint.
        titleView.setHint(words.getCommon().getElements().get("first_name"));
        subtitleView.setHint(words.getCommon().getElements().get("last_name"));
        String register = words.getBlocks().getHeader().get("register");
        // The button title is set only when the header map has a register entry, so a missing key
        // leaves the current title untouched.
        if (register != null) MediaHelpers.setButtonTitle(primaryButton, register);
        CheckBox terms = getTermsCheck();
        // A null check box skips this step; otherwise the text is written only when it differs
        // from what the box shows.
        if (terms != null) ViewUtils.setTextIfChanged(terms, words.getWord("accept_terms_conditions"));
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
