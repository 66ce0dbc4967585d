/*
 * Concrete binding for sheet_fragment_quick_order that hands its twelve views to
 * ContactFormBinding and also keeps them in its own fields. Its only data step is in
 * executeBindings, which builds the checkbox text from the inherited mLanguageWords. Because
 * setVariable rejects every id and there are no observed fields, that text is refreshed only when
 * a rebind runs after the words are in place, for example after invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.provider.ViewUtils;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.EmailView;
import com.elmerio.views.PhoneNumberView;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioCheckBox;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/** The bound views of sheet_fragment_quick_order, as the mapper builds them. */
public class QuickOrderBindingImpl extends ContactFormBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * -1 has all bits set, so the binding reports pending bindings until executeBindings first
     * runs.
     */
    public long dirtyFlags = -1L;
    public final PhoneNumberView phoneNumberView;
    public final ElmerioButtonView buttonView;
    public final ElmerioCheckBox checkBox;
    public final EmailView emailView;
    public final ElmerioEditText editText;
    public final ElmerioIcons icon;
    public final ConstraintLayout rootLayout;
    public final View separator;
    public final ElmerioTextView textView1;
    public final ElmerioTextView textView2;
    public final ElmerioTextView textView3;
    public final ElmerioTextView textView4;

    public QuickOrderBindingImpl(DataBindingComponent bindingComponent, View root, PhoneNumberView phoneNumberView, ElmerioButtonView buttonView, ElmerioCheckBox checkBox, EmailView emailView, ElmerioEditText editText, ElmerioIcons icon, ConstraintLayout rootLayout, View separator, ElmerioTextView textView1, ElmerioTextView textView2, ElmerioTextView textView3, ElmerioTextView textView4) {
        // The same view objects go to the superclass and to this class's fields, so both names
        // refer to one view.
        super(bindingComponent, root, phoneNumberView, buttonView, checkBox, emailView, editText, icon, rootLayout, separator, textView1, textView2, textView3, textView4);
        this.phoneNumberView = phoneNumberView;
        this.buttonView = buttonView;
        this.checkBox = checkBox;
        this.emailView = emailView;
        this.editText = editText;
        this.icon = icon;
        this.rootLayout = rootLayout;
        this.separator = separator;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }

    public static QuickOrderBindingImpl inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_quick_order, root, attachToRoot);
    }

    public static QuickOrderBindingImpl inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_quick_order, null, false);
    }

    public static QuickOrderBindingImpl bind(View view) {
        return (QuickOrderBindingImpl) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the text is set, even when the words are missing, so an
            // early return below still leaves nothing pending.
            dirtyFlags = 0L;
        }
        // The terms box the form must have checked reads the terms agreement, in the words the login screen shows it with.
        LanguageWords words = mLanguageWords;
        // Without words, the checkbox keeps whatever text it already has.
        if (words == null) return;
        String agreement = words.getMobileApp().getStrings().get("user_agreement");
        String terms = words.getPages().getCheckout().get("terms_and_conditions");
        if (agreement != null && terms != null) ViewUtils.setTextIfChanged(checkBox, agreement + " " + terms);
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
        // Returns false for every id, so the generic setVariable path never supplies the words
        // that executeBindings reads.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
