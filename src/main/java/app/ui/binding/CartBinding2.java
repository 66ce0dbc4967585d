/*
 * Binds localized texts and an input background onto nineteen mapped views. The constructor casts
 * the mapBindings array into the EditFormBinding2 constructor's arguments and ends with
 * invalidateAll. executeBindings takes and clears dirtyFlags under the lock. It reads four strings
 * from languageWords, one from the common elements map and three from the blocks scope map, and
 * sets them on the submit button, the icon text, the hint and the error text. When bit 2 is set,
 * it also applies a rounded background to the input. dirtyFlags is the only state that
 * executeBindings, hasPendingBindings and invalidateAll share.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

import app.provider.ViewUtils;
import app.binding.utils.MediaHelpers;

public final class CartBinding2 extends EditFormBinding2 {
    public CartBinding2(View view) {
        // mapBindings fills 19 slots. Slot 0 is the root, slots 6 to 18 come from viewIdMap, and
        // slots 1 to 5, which have no map entry, are found by their binding tags. The private
        // constructor reads each slot from 0 to 18 exactly once.
        this(view, mapBindings(null, view, 19, null, viewIdMap));
    }

    private CartBinding2(View view, Object[] objArr) {
        super(null, view, (ElmerioButtonView)objArr[5], (ElmerioEditText)objArr[1], (ElmerioIcons)objArr[7], (ShapeableImageView)objArr[17], (ShapeableImageView)objArr[9], (ConstraintLayout)objArr[16], (ConstraintLayout)objArr[11], (RecyclerView)objArr[18], (View)objArr[8], (ElmerioTextWithIconView)objArr[4], (ElmerioTextView)objArr[10], (ElmerioTextView)objArr[14], (ElmerioTextView)objArr[2], (ElmerioTextView)objArr[3], (ElmerioTextView)objArr[12], (ElmerioTextView)objArr[13], (ElmerioTextView)objArr[6]);
        // invalidateAll replaces this value with 2 at the end of the constructor.
        this.dirtyFlags = (long)(-1);
        Barrier barrier = (Barrier)objArr[15];
        // Clears the binding tags on the five views that executeBindings updates, and on the root.
        this.buttonSubmit.setTag(null);
        this.inputEditText.setTag(null);
        ((CoordinatorLayout)objArr[0]).setTag(null);
        this.textWithIcon.setTag(null);
        this.textHint.setTag(null);
        this.textError.setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        LanguageWords languageWords;
        String string;
        String string2;
        String string3;
        String string4;
        LanguageWords.CommonWords commonWords;
        LanguageWords.BlocksWords blocksWords;
        LanguageWords.ElmerioHashMap elmerioHashMap;
        LanguageWords.ElmerioHashMap elmerioHashMap2;
        synchronized (this) {
            j = this.dirtyFlags;
            // Reading and zeroing happen in one locked block, so a flag set by a later
            // invalidateAll is kept for the next pass.
            this.dirtyFlags = 0;
        }
        languageWords = this.languageWords;
        string4 = null;
        // Mask 3 matches either bit, so the flags value 2 from invalidateAll runs this block. A
        // null languageWords, common section or blocks section leaves the matching strings null,
        // and those nulls still go to the setters below.
        if ((j & ((long)3)) != 0) {
            string = null;
            commonWords = null;
            blocksWords = null;
            elmerioHashMap = null;
            elmerioHashMap2 = null;
            if (languageWords != null) {
                commonWords = languageWords.getCommon();
                blocksWords = languageWords.getBlocks();
            }
            if (commonWords != null) {
                elmerioHashMap = commonWords.getElements();
            }
            if (blocksWords != null) {
                elmerioHashMap2 = blocksWords.getScope();
            }
            if (elmerioHashMap != null) {
                string = elmerioHashMap.get("confirm");
            }
            if (elmerioHashMap2 != null) {
                // All three lookups use the one scope map. The not-found key goes to textHint, the
                // not-available key to textError, and the empty-cart key to textWithIcon.
                string3 = elmerioHashMap2.get("branch_looking_for_not_found");
                string2 = elmerioHashMap2.get("our_services_not_available_in_this_branch");
                string4 = elmerioHashMap2.get("empty_cart_warning");
            }
            else {
                string4 = null;
                string2 = string4;
                string3 = null;
            }
        }
        else {
            string4 = null;
            string = null;
            string3 = null;
            string2 = null;
        }
        if ((j & ((long)3)) != 0) {
            MediaHelpers.setButtonTitle(this.buttonSubmit, string);
            MediaHelpers.setTextWithIconTitle(this.textWithIcon, string4);
            ViewUtils.setTextIfChanged(this.textHint, string3);
            ViewUtils.setTextIfChanged(this.textError, string2);
        }
        // Only bit 2 gates the background. With flags 1, 1 & 3 = 1 and 1 & 2 = 0, so the texts
        // update and the background is left as it is; with flags 2, both run.
        if ((j & ((long)2)) != 0) {
            MediaHelpers.setRoundedBackground(this.inputEditText, getColorFromResource(this.inputEditText, 2131101295), 1f, getColorFromResource(this.inputEditText, 2131100074), 8f, 0f, 0f, 0f, 0f);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0l) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    public long dirtyFlags;

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(2131430129, 6);
        viewIdMap.put(2131428534, 7);
        viewIdMap.put(2131429547, 8);
        viewIdMap.put(2131428604, 9);
        viewIdMap.put(2131429821, 10);
        viewIdMap.put(2131428691, 11);
        viewIdMap.put(2131430070, 12);
        viewIdMap.put(2131430071, 13);
        viewIdMap.put(2131429842, 14);
        viewIdMap.put(2131427694, 15);
        viewIdMap.put(2131428662, 16);
        viewIdMap.put(2131428573, 17);
        viewIdMap.put(2131429384, 18);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is refused, so setVariable never sets languageWords.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
