/*
 * Binding for a registration form that builds its fields from an inflated root. mapBindings fills
 * a 16-slot array, and the private constructor casts the slots into the fields of
 * ProfileEditBinding, clears their tags and calls invalidateAll. executeBindings copies and clears
 * the dirty bits under the lock. It then takes the language words to set the register button
 * title, the two name hints and six labels, and styles the email and name inputs. invalidateAll
 * sets only bit 0x2, which both the text mask 0x3 and the style test match, so one call refreshes
 * everything.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.EmailView;
import com.elmerio.views.PhoneNumberView;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioTextView;

import app.binding.utils.MediaHelpers;
import app.provider.ViewUtils;

public final class RegisterFormBinding extends ProfileEditBinding {

    public static final SparseIntArray viewIndexMap;

    /**
     * Every bit is set at first; the constructor's invalidateAll replaces this with 0x2 before any
     * pass.
     */
    public long dirtyFlags = -1L;

    public RegisterFormBinding(View root) {
        // There are no included layouts, and sixteen is one more than slot 15, the highest one the
        // private constructor reads.
        this(root, mapBindings(null, root, 16, null, viewIndexMap));
    }

    private RegisterFormBinding(View root, Object[] bindings) {
        // Slots 11 to 15 are the ones listed in viewIndexMap. Each cast must match the view
        // actually at that slot, or construction throws ClassCastException.
        super(null, root,
                (ElmerioButtonView) bindings[10],
                (EmailView) bindings[9],
                (ElmerioEditText) bindings[4],
                (ElmerioEditText) bindings[6],
                (PhoneNumberView) bindings[13],
                (ShapeableImageView) bindings[11],
                (ElmerioTextView) bindings[1],
                (ElmerioTextView) bindings[8],
                (ElmerioTextView) bindings[3],
                (ElmerioTextView) bindings[5],
                (ElmerioTextView) bindings[7],
                (ElmerioTextView) bindings[2],
                (ElmerioTextView) bindings[15]
        );
        // The barriers are bound but not kept as fields
        Barrier barrier = (Barrier) bindings[12];
        Barrier barrier1 = (Barrier) bindings[14];
        // Clears the markers mapBindings used to find these views. Slots 11, 13 and 15, which come
        // through viewIndexMap, are left as they are.
        this.btnRegister.setTag(null);
        this.etEmail.setTag(null);
        this.etFirstName.setTag(null);
        this.etLastName.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvWelcome.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvFirstName.setTag(null);
        this.tvLastName.setTag(null);
        this.tvEmail.setTag(null);
        this.tvAgreement.setTag(null);
        setRootTag(root);
        // This is the last step, after every field is set, so the scheduled pass finds all views
        // in place.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one words object even if the field
        // changes meanwhile.
        LanguageWords mWords = this.words;
        java.lang.String registerName = null;
        java.lang.String lastName = null;
        java.lang.String firstName = null;
        java.lang.String email = null;
        java.lang.String registration = null;
        java.lang.String registerNameWarning = null;

        // Mask 0x3 covers bits 0x1 and 0x2. After invalidateAll the flags are 0x2, and 0x2 & 0x3 =
        // 0x2, so the text lookups run.
        if ((dirtyFlags & 0x3L) != 0) {
            LanguageWords.CommonWords common;
            LanguageWords.MobileApp mobileApp;
            LanguageWords.BlocksWords blocks;
            // Null words leave every string null, and each lookup below is guarded, so a missing
            // section leaves only its own strings null.
            if (mWords != null) {
                common = mWords.getCommon();
                mobileApp = mWords.getMobileApp();
                blocks = mWords.getBlocks();
            } else {
                common = null;
                mobileApp = null;
                blocks = null;
            }
            LanguageWords.ElmerioHashMap elements = null;
            LanguageWords.ElmerioHashMap titles = null;
            LanguageWords.ElmerioHashMap strings = null;
            LanguageWords.ElmerioHashMap header = null;
            if (common != null) {
                elements = common.getElements();
                titles = common.getTitles();
            }
            if (mobileApp != null) {
                strings = mobileApp.getStrings();
            }
            if (blocks != null) {
                header = blocks.getHeader();
            }
            if (elements != null) {
                lastName = elements.get("last_name");
                firstName = elements.get("first_name");
                email = elements.get("email");
            }
            if (titles != null) {
                registration = titles.get("registration");
            }
            if (strings != null) {
                registerNameWarning = strings.get("register_name_warning");
            }
            if (header != null) {
                registerName = header.get("register");
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            MediaHelpers.setButtonTitle(this.btnRegister, registerName);
            this.etFirstName.setHint(firstName);
            this.etLastName.setHint(lastName);
            ViewUtils.setTextIfChanged(this.tvWelcome, registration);
            // tvSubtitle and tvEmail both show the email element, and firstName and lastName each
            // feed a hint and a label, so one key change updates two views.
            ViewUtils.setTextIfChanged(this.tvSubtitle, email);
            ViewUtils.setTextIfChanged(this.tvFirstName, firstName);
            ViewUtils.setTextIfChanged(this.tvLastName, lastName);
            ViewUtils.setTextIfChanged(this.tvEmail, email);
            ViewUtils.setTextIfChanged(this.tvAgreement, registerNameWarning);
        }
        // Bit 0x2 alone triggers the styling, so it runs on every pass that follows invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            int colorSoft = getColorFromResource(this.etEmail, 2131101295);
            int colorSoft2 = getColorFromResource(this.etEmail, 2131100074);
            // The email input uses 4 and 1.5, while the name inputs use 8 and 1.0; all three use
            // the same two color resources.
            float radius = 4f;
            float stroke = 1.5f;
            MediaHelpers.setRoundedBackground(this.etEmail, colorSoft, stroke, colorSoft2, radius, 0f, 0f, 0f,
                    0f);
            int colorSoft3 = getColorFromResource(this.etFirstName, 2131101295);
            int colorSoft4 = getColorFromResource(this.etFirstName, 2131100074);
            float radius2 = 8f;
            float stroke2 = 1.0f;
            MediaHelpers.setRoundedBackground(this.etFirstName, colorSoft3, stroke2, colorSoft4, radius2, 0f, 0f, 0f,
                    0f);
            int colorSoft5 = getColorFromResource(this.etLastName, 2131101295);
            int colorSoft6 = getColorFromResource(this.etLastName, 2131100074);
            float radius3 = 8f;
            float stroke3 = 1.0f;
            MediaHelpers.setRoundedBackground(this.etLastName, colorSoft5, stroke3, colorSoft6, radius3, 0f, 0f, 0f,
                    0f);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 is enough, since that one bit triggers both blocks in executeBindings.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    static {
        // Five view ids paired with slots 11 to 15.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(2131428605, 11);
        viewIndexMap.put(2131427694, 12);
        viewIndexMap.put(2131428169, 13);
        viewIndexMap.put(2131427696, 14);
        viewIndexMap.put(2131430123, 15);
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
