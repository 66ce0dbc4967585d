/*
 * Binds a receiver-selection sheet built on SelectReceiverSheetBinding from an inflated view:
 * mapBindings collects six slots, the private constructor passes five of them up, and
 * executeBindings sets the save button's title from the language words. The title lookup walks
 * words, common and elements with a null check at each level and runs when either of two dirty
 * bits is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.utils.MediaHelpers;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import androidx.databinding.ViewDataBinding;

public final class SaveButtonBinding extends SelectReceiverSheetBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131430129, 2);
        sViewsWithIds.put(2131428534, 3);
        sViewsWithIds.put(2131429547, 4);
        sViewsWithIds.put(2131429389, 5);
    }

    public long mDirtyFlags;

    public SaveButtonBinding(View root) {
        // Six slots: 0 is the root, 1 is not in sViewsWithIds and so comes from its binding tag,
        // and 2 to 5 are found by id.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private SaveButtonBinding(View root, Object[] bindings) {
        // Slots are passed as 1, 3, 5, 4, 2, so the parameter order does not follow the array.
        super(null, root, (ElmerioButtonView) bindings[1]
            , (ElmerioIcons) bindings[3]
            , (RecyclerView) bindings[5]
            , (View) bindings[4]
            , (ElmerioTextView) bindings[2]
            );
        // -1 marks every bit; invalidateAll below narrows it to 0x2 and schedules the first bind.
        this.mDirtyFlags = -1L;
        this.saveButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LanguageWords localVariable = mLanguageWords;
        // Mask 0x3 covers bits 0x1 and 0x2: after invalidateAll the flags are 0x2, and 0x3 & 0x2 =
        // 2, so the title is set.
        long languageWordsFlags = dirtyFlags & 0x3L;
        String javaLangStringSave = null;

        if (languageWordsFlags != 0) {
            LanguageWords.CommonWords androidLanguageWordsCommon;
            // A missing words, common or elements level leaves the title null instead of throwing.
            if (localVariable != null) {
                androidLanguageWordsCommon = localVariable.getCommon();
            } else {
                androidLanguageWordsCommon = null;
            }
            LanguageWords.ElmerioHashMap androidLanguageWordsCommonElements;
            if (androidLanguageWordsCommon != null) {
                androidLanguageWordsCommonElements = androidLanguageWordsCommon.getElements();
            } else {
                androidLanguageWordsCommonElements = null;
            }
            if (androidLanguageWordsCommonElements != null) {
                javaLangStringSave = androidLanguageWordsCommonElements.get("save");
            }
        }
        if (languageWordsFlags != 0) {
            // Receives null when the "save" entry or any level above it is missing.
            MediaHelpers.setButtonTitle(this.saveButton, javaLangStringSave);
        }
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
