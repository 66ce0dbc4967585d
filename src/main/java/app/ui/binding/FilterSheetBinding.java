/*
 * Binds the filter sheet layout. The constructor maps nine slots into BaseFilterSheetBinding's
 * views and queues a full rebind. The only bound value is the action button's title, read from the
 * common "save" element of mLanguageWords. setLanguageWords stores new words and raises bit 0, and
 * invalidateAll raises bit 1. executeBindings takes and clears the flags, and either bit makes it
 * resolve and set the title.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import app.binding.utils.MediaHelpers;

public final class FilterSheetBinding extends BaseFilterSheetBinding {

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdToIndex.put(2131428765, 2);
        viewIdToIndex.put(2131430129, 3);
        viewIdToIndex.put(2131428534, 4);
        viewIdToIndex.put(2131429533, 5);
        viewIdToIndex.put(2131428901, 6);
        viewIdToIndex.put(2131429357, 7);
        viewIdToIndex.put(2131429411, 8);
    }

    public FilterSheetBinding(View root) {
        // Slots 0 and 1 come from binding tags and slots 2 to 8 from viewIdToIndex; nine slots
        // cover index 8.
        this(root, mapBindings(null, root, 9, null, viewIdToIndex));
    }

    private FilterSheetBinding(View root, Object[] views) {
        super(null, root, (ElmerioButtonView) views[1], (ElmerioIcons) views[4], (RadioGroup) views[7],
                (RecyclerView) views[8], (View) views[5], (ElmerioTextView) views[3]);
        actionButton.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags = 0;
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        LanguageWords languageWords = mLanguageWords;
        // bit 0: language words changed, bit 1: full rebind
        long languageDirty = localDirtyFlags & 0x3L;
        String savePage = null;
        // Worked case: words set after the first bind give flags 0x1, and 0x1 & 0x3 is nonzero, so
        // the title is resolved. With null words, common or elements, the title passed on is null.
        if (languageDirty != 0) {
            LanguageWords.CommonWords common;
            if (languageWords != null) {
                common = languageWords.getCommon();
            } else {
                common = null;
            }
            LanguageWords.ElmerioHashMap elements;
            if (common != null) {
                elements = common.getElements();
            } else {
                elements = null;
            }
            if (elements != null) {
                savePage = elements.get("save");
            }
        }
        if (languageDirty != 0) {
            MediaHelpers.setButtonTitle(this.actionButton, savePage);
        }
    }

    @Override
    public final void setLanguageWords(LanguageWords languageWords) {
        // The words are stored before the flag is raised, so the rebind this call triggers reads
        // them.
        this.mLanguageWords = languageWords;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // notifyChange informs property-change listeners on this binding, and requestRebind then
        // schedules executeBindings.
        notifyChange();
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
