/*
 * Builds the fragment_login binding by mapping its eleven identified views into slots and passing
 * them to LoginViewBinding. It then tags the root and schedules a first binding pass. Language
 * words go in through setLanguageWords, which stores them and marks the binding dirty. The next
 * executeBindings clears the dirty state and applies the header's login word to the submit button.
 * One dirty bit covers everything, and no library variables or observable fields are used.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.google.android.material.tabs.TabLayout;

/** The bound views of fragment_login, as the mapper builds them. */
public class LoginBinding extends LoginViewBinding {
    /**
     * Maps each view id to its slot in the array mapBindings fills. Slot 0 is left for the root,
     * so these run 1 to 11.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.logo_image, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.tab_content, 3);
        sViewsWithIds.put(R.id.phone_view, 4);
        sViewsWithIds.put(R.id.email_view, 5);
        sViewsWithIds.put(R.id.error_view, 6);
        sViewsWithIds.put(R.id.terms_container, 7);
        sViewsWithIds.put(R.id.terms_check_box, 8);
        sViewsWithIds.put(R.id.terms_text, 9);
        sViewsWithIds.put(R.id.progress_view, 10);
        sViewsWithIds.put(R.id.submit_button, 11);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass has run.
     */
    public long mDirtyFlags = -1L;

    public LoginBinding(View root) {
        // Twelve slots: the root in 0 plus the eleven ids above. The array is handed on to the
        // private constructor.
        this(root, mapBindings((DataBindingComponent) null, root, 12, null, sViewsWithIds));
    }

    private LoginBinding(View root, Object[] bindings) {
        super((DataBindingComponent) null, root, (ImageView) bindings[1], (TabLayout) bindings[2], (View) bindings[3],
                (PhoneNumberView) bindings[4], (EmailView) bindings[5], (View) bindings[6], (View) bindings[7],
                (CheckBox) bindings[8], (ElmerioTextView) bindings[9], (View) bindings[10], (ElmerioButtonView) bindings[11]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding as the root's tag, so a later bind(view) on the same view finds it
        // rather than building another.
        setRootTag(root);
        // Schedules the first executeBindings so words already set are applied without a separate
        // call.
        invalidateAll();
    }

    public static LoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_login, root, attachToRoot);
    }

    public static LoginBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_login, null, false);
    }

    public static LoginBinding bind(View view) {
        return (LoginBinding) DataBindingUtil.bind(view);
    }

    @Override
    public void setLanguageWords(LanguageWords languageWords) {
        // Storing the words alone would not redraw. Invalidating schedules a pass that reads them.
        mLanguageWords = languageWords;
        invalidateAll();
    }

    /** The submit button's title is the screen's own word, the login header LoginFragment titles the screen with. */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the views are touched, so an invalidate
            // arriving during this pass leaves a pending rebind.
            mDirtyFlags = 0L;
        }
        LanguageWords words = mLanguageWords;
        // With no words yet, the submit button keeps whatever title the layout gave it.
        if (words == null) return;
        String login = words.getBlocks().getHeader().get("login");
        // A missing login entry leaves the current title unchanged instead of blanking it.
        if (login != null) MediaHelpers.setButtonTitle(submitButton, login);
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
            // Every change sets this same single bit, since the words are the only bound input.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted here; the words reach this binding only through
        // setLanguageWords.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }
}
