/*
 * Fills a logout confirmation dialog: two text buttons and two message texts get localized strings
 * from three maps in languageWords, and the two buttons get rounded backgrounds in resource
 * colours. The constructor takes ready-made views and sets no flag, so mDirtyFlags starts at 0.
 * Nothing is bound until invalidateAll() sets bit 2 and requests a rebind.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioTextView;

import app.binding.utils.MediaHelpers;
import app.provider.ViewUtils;

public final class ExitDialogBinding extends DialogBaseBinding {

    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        // A single id maps to slot 5, and the constructor here receives its views directly rather
        // than through mapBindings.
        sViewIds.put(2131428567, 5);
    }

    public long mDirtyFlags;

    public ExitDialogBinding(DataBindingComponent bindingComponent, View root, ElmerioTextView cancelBtn,
                             ElmerioTextView logoutBtn, ElmerioTextView txt, ElmerioTextView txtExit) {
        super(bindingComponent, root, cancelBtn, logoutBtn, txt, txtExit);
    }

    @Override
    protected final void executeBindings() {
        long j;
        String str;
        String str2;
        String str3;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LanguageWords languageWords = this.words;
        String str4 = null;
        // Each string comes from a different section: cancel from the common elements, both
        // message texts from the mobileApp strings, and logout from the blocks header. A null
        // section leaves only its own strings null.
        if ((j & 3) != 0) {
            LanguageWords.CommonWords common = languageWords != null ? languageWords.getCommon() : (LanguageWords.CommonWords) null;
            LanguageWords.MobileApp mobileApp = languageWords != null ? languageWords.getMobileApp() : (LanguageWords.MobileApp) null;
            LanguageWords.BlocksWords blocks = languageWords != null ? languageWords.getBlocks() : (LanguageWords.BlocksWords) null;
            LanguageWords.ElmerioHashMap elements = common != null ? common.getElements() : (LanguageWords.ElmerioHashMap) null;
            LanguageWords.ElmerioHashMap strings = mobileApp != null ? mobileApp.getStrings() : (LanguageWords.ElmerioHashMap) null;
            LanguageWords.ElmerioHashMap header = blocks != null ? blocks.getHeader() : (LanguageWords.ElmerioHashMap) null;
            if (elements != null) {
                str2 = elements.get("cancel");
            } else {
                str2 = null;
            }
            if (strings != null) {
                String exitAlert = strings.get("exit_alert");
                String aboutLeavingApp = strings.get("about_leaving_app");
                // The keys cross over: exit_alert goes to txtExit, and about_leaving_app goes to
                // txt.
                str3 = exitAlert;
                str = aboutLeavingApp;
            } else {
                str = null;
                str3 = null;
            }
            if (header != null) {
                str4 = header.get("logout");
            }
        } else {
            // These nulls only meet Java's definite-assignment rule, because the setters below use
            // the same mask and do not run in this branch.
            str = null;
            str2 = null;
            str3 = null;
        }
        // All four setters run whenever bit 1 or bit 2 is set, which includes every invalidateAll() call.
        if ((j & 3) != 0) {
            ViewUtils.setTextIfChanged(this.cancelBtn, str2);
            ViewUtils.setTextIfChanged(this.logoutBtn, str4);
            ViewUtils.setTextIfChanged(this.txt, str);
            ViewUtils.setTextIfChanged(this.txtExit, str3);
        }
        if ((j & 2) != 0) {
            // Each button's colour is its own resource, resolved through that button at every
            // rebind where bit 2 is set.
            MediaHelpers.setRoundedBackground(this.cancelBtn, getColorFromResource(this.cancelBtn, 2131100074), 0.0F, 0, 8.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            MediaHelpers.setRoundedBackground(this.logoutBtn, getColorFromResource(this.logoutBtn, 2131099722), 0.0F, 0, 8.0F, 0.0F, 0.0F, 0.0F, 0.0F);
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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Always false, and nothing in this class sets a flag when words changes, so a new value
    // appears only after invalidateAll().
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
