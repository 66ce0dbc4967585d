/*
 * Builds the Laverne login binding by looking up each view by id under the root, instead of slot
 * mapping. It then tags the root and requests a first pass. executeBindings reads the inherited
 * languageWords field and, when the header has a login word, uses it as the login button's title.
 * A single dirty bit tracks pending work.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import app.binding.utils.MediaHelpers;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;

/** The bound views of fragment_login_laverne, as the mapper builds them. */
public class LoginLaverneBinding2 extends LoginLaverneBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * All bits set at start, so a pass is reported pending until executeBindings first runs.
     */
    public long mDirtyFlags = -1L;

    public LoginLaverneBinding2(View root) {
        // Each view is found by its loginLaverne id. A view missing from the layout leaves its
        // field null.
        super((DataBindingComponent) null, root, root.findViewById(R.id.loginLaverneIvStoreLogo), root.findViewById(R.id.loginLaverneTabLayout),
                root.findViewById(R.id.loginLaverneTabIndicator), root.findViewById(R.id.loginLaverneInputTitle), root.findViewById(R.id.loginLavernePhoneNumberView),
                root.findViewById(R.id.loginLaverneEmailView), root.findViewById(R.id.loginLaverneButton), root.findViewById(R.id.loginLaverneTermsCheckBox),
                root.findViewById(R.id.loginLaverneTermsText), root.findViewById(R.id.loginLaverneMarketingCheckBox));
        // Tagging the root lets bind(view) on this view return this binding again.
        setRootTag(root);
        // Requests the first pass, so words assigned before it runs are shown.
        invalidateAll();
    }

    public static LoginLaverneBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_login_laverne, root, attachToRoot);
    }

    public static LoginLaverneBinding2 inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_login_laverne, null, false);
    }

    public static LoginLaverneBinding2 bind(View view) {
        return (LoginLaverneBinding2) DataBindingUtil.bind(view);
    }

    /** The login button's title is the screen's own word, the login header LoginLaverneFragment titles the screen with. */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared under the lock before reading, so a concurrent invalidate still leaves work
            // pending.
            mDirtyFlags = 0L;
        }
        LanguageWords words = languageWords;
        // With no words assigned, the login button keeps its layout title.
        if (words == null) return;
        String login = words.getBlocks().getHeader().get("login");
        // The title changes only when the header actually holds a login entry.
        if (login != null) MediaHelpers.setButtonTitle(loginButton, login);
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
            // The one dirty bit stands for the words, the only input this pass reads.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable ids, because the words arrive through the public field.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, there is never a field change to react to.
        return false;
    }
}
