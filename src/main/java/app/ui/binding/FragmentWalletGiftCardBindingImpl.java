/*
 * Binds the wallet gift card sheet. The constructor passes the nine views to
 * FragmentWalletGiftCardBinding, which keeps them as t to B, and also keeps the same objects under
 * readable names. executeBindings is the only code here that writes to them: it puts the activate
 * word on the button and the cancel word on the cancel text, both taken from the inherited
 * pageWords. Assigning pageWords requests nothing, so invalidateAll must follow it for the words
 * to show.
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
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/** The bound views of sheet_fragment_wallet_gift_card, as the mapper builds them. */
public class FragmentWalletGiftCardBindingImpl extends FragmentWalletGiftCardBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, so the binding counts as pending from construction until executeBindings first
     * runs.
     */
    public long dirtyFlags = -1L;
    public final ElmerioButtonView buttonView;
    public final ElmerioTextView textView1;
    public final ElmerioEditText editText1;
    public final ElmerioEditText editText2;
    public final ElmerioIcons icon;
    public final View separator;
    public final ElmerioTextView textView2;
    public final ElmerioTextView textView3;
    public final ElmerioTextView textView4;

    public FragmentWalletGiftCardBindingImpl(DataBindingComponent bindingComponent, View root, ElmerioButtonView buttonView, ElmerioTextView textView1, ElmerioEditText editText1, ElmerioEditText editText2, ElmerioIcons icon, View separator, ElmerioTextView textView2, ElmerioTextView textView3, ElmerioTextView textView4) {
        super(bindingComponent, root, buttonView, textView1, editText1, editText2, icon, separator, textView2, textView3, textView4);
        // These are the same objects as the inherited fields: buttonView is t, textView1 u,
        // editText1 v, editText2 w, icon x, separator y, textView2 z, textView3 A and textView4 B.
        this.buttonView = buttonView;
        this.textView1 = textView1;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.icon = icon;
        this.separator = separator;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }

    public static FragmentWalletGiftCardBindingImpl inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_wallet_gift_card, root, attachToRoot);
    }

    public static FragmentWalletGiftCardBindingImpl inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_wallet_gift_card, null, false);
    }

    public static FragmentWalletGiftCardBindingImpl bind(View view) {
        return (FragmentWalletGiftCardBindingImpl) DataBindingUtil.bind(view);
    }

    /** The store's words on the activate button and the cancel text (the sheet sets its title and labels). */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // When pageWords is null, the call does nothing beyond clearing the flag.
        LanguageWords words = pageWords;
        if (words == null) return;
        String activate = words.getPages().getGift().get("activate");
        // A missing activate entry leaves the button title as it was and does not stop the cancel
        // text below from being set.
        if (activate != null) MediaHelpers.setButtonTitle(buttonView, activate);
        // Unlike the activate word, the cancel lookup is not checked for null before it goes to
        // ViewUtils.setTextIfChanged.
        ViewUtils.setTextIfChanged(textView1, words.getCommon().getElements().get("cancel"));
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
        return false;
    }
}
