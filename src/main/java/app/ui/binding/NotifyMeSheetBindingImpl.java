/*
 * Concrete binding for the notify-me sheet. It receives ten views from its caller, passes six of
 * them up to NotifyMeSheetBinding in that class's order, and keeps all ten under its own names.
 * Its dirty flag starts at -1, so the binding is pending from construction. On each rebind,
 * executeBindings clears the flag under the lock, reads the notify_availability word from the
 * products page of mLanguageWords and, when that word is present, sets it as the submit button's
 * title through MediaHelpers.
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
import app.binding.utils.MediaHelpers;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.EmailView;
import com.elmerio.views.PhoneNumberView;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/** The bound views of sheet_fragment_notifiy_me, as the mapper builds them. */
public class NotifyMeSheetBindingImpl extends NotifyMeSheetBinding {
    /**
     * Created with no entries.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * The non-zero start makes hasPendingBindings true before any call to invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final ElmerioButtonView button5;
    public final EmailView email4;
    public final PhoneNumberView phone3;
    public final ElmerioIcons icon6;
    public final View divider7;
    public final ConstraintLayout rootLayout;
    public final ElmerioTextView text9;
    public final ElmerioTextView text8;
    public final ElmerioTextView text2;
    public final ElmerioTextView text1;

    public NotifyMeSheetBindingImpl(DataBindingComponent bindingComponent, View root, ElmerioButtonView button5, EmailView email4, PhoneNumberView phone3, ElmerioIcons icon6, View divider7, ConstraintLayout rootLayout, ElmerioTextView text9, ElmerioTextView text8, ElmerioTextView text2, ElmerioTextView text1) {
        // Maps this constructor's parameters onto the parent's: text1 becomes tvMobile, text2
        // tvEmail, phone3 etPhoneNumber, email4 etEmail, icon6 cancelButton and button5
        // submitButton. As a result, button5 and submitButton hold the same view, as do the other
        // five pairs.
        super(bindingComponent, root, text1, text2, phone3, email4, icon6, button5);
        this.button5 = button5;
        this.email4 = email4;
        this.phone3 = phone3;
        this.icon6 = icon6;
        this.divider7 = divider7;
        this.rootLayout = rootLayout;
        this.text9 = text9;
        this.text8 = text8;
        this.text2 = text2;
        this.text1 = text1;
    }

    public static NotifyMeSheetBindingImpl inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_notifiy_me, root, attachToRoot);
    }

    public static NotifyMeSheetBindingImpl inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_notifiy_me, null, false);
    }

    public static NotifyMeSheetBindingImpl bind(View view) {
        return (NotifyMeSheetBindingImpl) DataBindingUtil.bind(view);
    }

    /** The submit button's title is the word of the product's button that opens the sheet. */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the words are read. An invalidation that arrives during
            // the rest of this method sets the flag again and is not lost.
            dirtyFlags = 0L;
        }
        LanguageWords words = mLanguageWords;
        // With no words set, the flag has already been cleared, so nothing is retried until
        // setLanguageWords or invalidateAll runs again.
        if (words == null) return;
        // If getPages() or getProducts() returns null, this chain throws NullPointerException
        // during the rebind. A null word is handled by the next line.
        String notify = words.getPages().getProducts().get("notify_availability");
        // A missing word leaves the button's current title as it is rather than clearing it.
        if (notify != null) MediaHelpers.setButtonTitle(submitButton, notify);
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }
}
