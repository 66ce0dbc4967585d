/*
 * Binds the footer's social block: a full rebind styles both icons and the container with rounded
 * backgrounds, and the social label is read from the language words held in the base.
 * executeBindings snapshots and clears the dirty bits, masks them to choose which of those two
 * jobs runs, and walks the words, blocks and footer chain with a null check at each step.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.utils.MediaHelpers;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.provider.ViewUtils;

public final class FooterSocialBinding extends FooterSocialBaseBinding {

    /**
     * Bit 0x4 is the one invalidateAll sets; bit 0x1 is tested together with it for the label.
     */
    public long mDirtyFlags;

    public FooterSocialBinding(DataBindingComponent bindingComponent, View root, ElmerioIcons firstIcon
        , ElmerioIcons secondIcon
        , ConstraintLayout container
        , ElmerioTextView socialText
        ) {
        super(bindingComponent, root, firstIcon, secondIcon, container, socialText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Both tests in executeBindings include 0x4, so this one bit redraws the
                // backgrounds and the label alike.
                mDirtyFlags = 0x4L;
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
            // Copying then clearing under the lock leaves any bit set while binding runs for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LanguageWords localVariable = mLanguageWords;
        // 0x5 keeps bits 0x1 and 0x4: after invalidateAll, 0x5 & 0x4 = 4, so the label refreshes;
        // with only 0x1 set, 0x1 & 0x4 = 0 and the backgrounds are skipped.
        long languageWordsFlags = 0x5L & dirtyFlags;
        String javaLangStringSocial = null;

        if (languageWordsFlags != 0) {
            LanguageWords.BlocksWords androidLanguageWordsBlocks;
            // A missing words object, blocks or footer map leaves the label text null instead of
            // throwing.
            if (localVariable != null) {
                androidLanguageWordsBlocks = localVariable.getBlocks();
            } else {
                androidLanguageWordsBlocks = null;
            }
            LanguageWords.ElmerioHashMap androidLanguageWordsBlocksFooter;
            if (androidLanguageWordsBlocks != null) {
                androidLanguageWordsBlocksFooter = androidLanguageWordsBlocks.getFooter();
            } else {
                androidLanguageWordsBlocksFooter = null;
            }
            if (androidLanguageWordsBlocksFooter != null) {
                javaLangStringSocial = androidLanguageWordsBlocksFooter.get("social");
            }
        }
        // Styling reads no variable, so it waits for the full-rebind bit.
        if ((dirtyFlags & 0x4L) != 0) {
            ElmerioIcons firstIcon = this.firstIcon;
            MediaHelpers.setRoundedBackground(firstIcon, ViewDataBinding.getColorFromResource(firstIcon, 2131101295), 1.0f, ViewDataBinding.getColorFromResource(this.firstIcon, 2131100074), 8.0f, 0.0f, 0.0f, 0.0f, 0.0f);
            ElmerioIcons secondIcon = this.secondIcon;
            MediaHelpers.setRoundedBackground(secondIcon, ViewDataBinding.getColorFromResource(secondIcon, 2131101295), 1.0f, ViewDataBinding.getColorFromResource(this.secondIcon, 2131100074), 8.0f, 0.0f, 0.0f, 0.0f, 0.0f);
            ConstraintLayout container = this.container;
            // The container takes the same call as the icons except for its second color resource.
            MediaHelpers.setRoundedBackground(container, ViewDataBinding.getColorFromResource(container, 2131101295), 1.0f, ViewDataBinding.getColorFromResource(this.container, 2131099688), 8.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        }
        if (languageWordsFlags != 0) {
            // Receives null whenever any level of the lookup was missing.
            ViewUtils.setTextIfChanged(this.socialText, javaLangStringSocial);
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
