/*
 * Binds the special price sheet and extends SpecialPriceBinding, so one set of views is reachable
 * under both classes' names. executeBindings reads the inherited languageWords and writes two
 * entries of its common elements map: confirm goes onto the button's title and cancel onto the
 * text view. The subtitle, title and image are never written here. Callers assign languageWords
 * and then call invalidateAll to get a new pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioTextView;
import app.binding.utils.MediaHelpers;
import app.provider.ViewUtils;
import com.google.android.material.imageview.ShapeableImageView;

/** The bound views of sheet_fragment_special_price, as the mapper builds them. */
public class SheetSpecialPriceBinding extends SpecialPriceBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * -1 keeps the binding pending until executeBindings stores 0.
     */
    public long dirtyFlags = -1L;
    public final ElmerioButtonView buttonView;
    public final ElmerioTextView textView;
    public final ShapeableImageView imageView;
    public final ElmerioTextView subtitleView;
    public final ElmerioTextView titleView;

    public SheetSpecialPriceBinding(DataBindingComponent bindingComponent, View root, ElmerioButtonView buttonView, ElmerioTextView textView, ShapeableImageView imageView, ElmerioTextView subtitleView, ElmerioTextView titleView) {
        // buttonView, textView and imageView become the base's btnCancel, btnClose and ivInfo;
        // subtitleView and titleView are kept only in this class.
        super(bindingComponent, root, buttonView, textView, imageView);
        this.buttonView = buttonView;
        this.textView = textView;
        this.imageView = imageView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    public static SheetSpecialPriceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_special_price, root, attachToRoot);
    }

    public static SheetSpecialPriceBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_special_price, null, false);
    }

    public static SheetSpecialPriceBinding bind(View view) {
        return (SheetSpecialPriceBinding) DataBindingUtil.bind(view);
    }

    /** The store's words on the sheet's confirm button and its close text (its title is the layout's). */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // One read into a local, so the whole pass works on a single LanguageWords even if the
        // field is reassigned meanwhile.
        LanguageWords words = this.languageWords;
        // Without words the pass stops after clearing the flag, and both views keep their current
        // text.
        if (words == null) return;
        // For non-null words, getCommon() and its getElements() map must both be non-null, or this
        // line throws a NullPointerException.
        String confirm = words.getCommon().getElements().get("confirm");
        // Only a non-null confirm entry reaches the button; a missing one leaves its title
        // unchanged.
        if (confirm != null) MediaHelpers.setButtonTitle(buttonView, confirm);
        // The cancel entry goes to setTextIfChanged without a null check, so a missing key passes
        // null on.
        ViewUtils.setTextIfChanged(textView, words.getCommon().getElements().get("cancel"));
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
        // No variable id is accepted; languageWords is set by assignment.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
