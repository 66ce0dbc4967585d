/*
 * Binds the signup success sheet's button and two text views, filling them from the LanguageWords
 * kept in the public words field. setVariable accepts no variable, so callers assign words
 * directly and then call invalidateAll, which marks the binding dirty and requests a rebind.
 * executeBindings later clears that mark and writes the title, the message and the button title.
 * hasPendingBindings reports the mark, so a new binding counts as pending until its first pass.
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
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;

/** The bound views of sheet_fragment_signup_success, as the mapper builds them. */
public class SheetSignupSuccessBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * -1 sets every bit, so a new binding reports pending work until executeBindings first runs;
     * invalidateAll stores 1, and only 0 means clean.
     */
    public long dirtyFlags = -1L;
    /**
     * Read once per pass; while it is null a pass clears the dirty flag and leaves every view as
     * it was.
     */
    public com.elmerio.models.LanguageWords words;
    public final ElmerioButtonView primaryButton;
    // The mapper's name for the same button.
    public final ElmerioButtonView buttonView;
    public final ElmerioTextView textView;
    public final ElmerioTextView titleView;

    public SheetSignupSuccessBinding(DataBindingComponent bindingComponent, View root, ElmerioButtonView primaryButton, ElmerioTextView textView, ElmerioTextView titleView) {
        super(bindingComponent, root, 0);
        this.primaryButton = primaryButton;
        // Both button fields get the same argument, so they always refer to one view object.
        this.buttonView = primaryButton;
        this.textView = textView;
        this.titleView = titleView;
    }

    public static SheetSignupSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_signup_success, root, attachToRoot);
    }

    public static SheetSignupSuccessBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_signup_success, null, false);
    }

    public static SheetSignupSuccessBinding bind(View view) {
        return (SheetSignupSuccessBinding) DataBindingUtil.bind(view);
    }

    /**
     * The sheet's words: its title and message (the app's own words signup_success_title and
     * signup_success_message) and the continue button's title.
     */
    @Override
    protected void executeBindings() {
        // The flag is cleared before the words are read, so an invalidateAll that lands during the
        // pass sets it back to 1 and the binding still reports pending work.
        synchronized (this) {
            dirtyFlags = 0L;
        }
        com.elmerio.models.LanguageWords words = this.words;
        // A null words field ends the pass here: no view is touched.
        if (words == null) return;
        ViewUtils.setTextIfChanged(titleView, words.getWord("signup_success_title"));
        ViewUtils.setTextIfChanged(textView, words.getWord("signup_success_message"));
        String title = words.getWord("continue");
        // A null continue word is never passed on; the button keeps the title it already had.
        if (title != null) MediaHelpers.setButtonTitle(primaryButton, title);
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
        // No variable id is recognised, so words can only be set by assigning the field.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base is given 0 observed local fields, so no field change ever asks for a rebind.
        return false;
    }
}
