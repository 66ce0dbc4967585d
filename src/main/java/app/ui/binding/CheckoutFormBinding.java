/*
 * Binds localized texts and rounded backgrounds onto a checkout form's save button and name input.
 * The constructor maps three tagged views and calls invalidateAll(). On each rebind, mDirtyFlags
 * is copied and cleared under the lock before languageWords is read. Bit 1 or bit 2 refreshes the
 * button text and the input hint, and bit 2 alone redraws the backgrounds.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioTextView;

import app.binding.utils.MediaHelpers;
import app.util4.ViewExtensionsKt;
import app.provider.ViewUtils;

public final class CheckoutFormBinding extends CheckoutBaseBinding {

    public long mDirtyFlags;

    public CheckoutFormBinding(View view) {
        // Three slots: 0 is the root ConstraintLayout, 1 the name input and 2 the save button. No
        // id table is passed, so only tagged views are mapped.
        this(view, mapBindings(null, view, 3, null, null));
    }

    private CheckoutFormBinding(View view, Object[] objArr) {
        super(view, ((ElmerioEditText) objArr[1]), ((ElmerioTextView) objArr[2]), null);
        // The -1 is overwritten by invalidateAll() at the end of this constructor.
        this.mDirtyFlags = -1;
        this.saveBtn.setTag(null);
        this.nameInput.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long j;
        String str2 = null;
        String str3 = null;
        LanguageWords.CommonWords common;
        LanguageWords.PagesWords pages;
        LanguageWords.ElmerioHashMap elements;
        LanguageWords.ElmerioHashMap checkout;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LanguageWords languageWords = this.languageWords;
        // Any null step in the languageWords chain leaves that string null, and null is then
        // passed to setTextIfChanged or setHint.
        if ((j & 3) != 0) {
            if (languageWords != null) {
                common = languageWords.getCommon();
                pages = languageWords.getPages();
            } else {
                pages = null;
                common = null;
            }
            elements = common != null ? common.getElements() : null;
            checkout = pages != null ? pages.getCheckout() : null;
            if (elements != null) {
                str2 = elements.get("save");
            }
            if (checkout != null) {
                str3 = checkout.get("location_name");
            }
        }
        if ((j & 3) != 0) {
            ViewUtils.setTextIfChanged(this.saveBtn, str2);
            this.nameInput.setHint(str3);
        }
        if ((j & 2) != 0) {
            // The brand colour is read from CheckoutProvider only when this runs, so a change
            // there shows only after another invalidateAll().
            MediaHelpers.setRoundedBackground(this.saveBtn, ViewExtensionsKt.getBrandColor(), 0.0F, 0, 8.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            MediaHelpers.setRoundedBackground(this.nameInput, getColorFromResource(this.nameInput, 2131100146), 1.0F, getColorFromResource(this.nameInput, 2131100144), 8.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Example: after this call j is 2, so both j & 3 and j & 2 equal 2 and both the text
            // branch and the background branch run.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Always false, so no variable id is accepted here, and languageWords is read straight from
    // the field when executeBindings() runs.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
