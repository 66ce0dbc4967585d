/*
 * Binds one comment row. executeBindings() snapshots and clears the dirty bits, then reads the
 * comment's name, content and date. A missing name is replaced by the "visitor" word from the
 * words' comments block. Content goes to contentView, and the date goes to both dateView and
 * timeView. setComment() and setLanguageWords() in the base class call invalidateAll(), which here
 * sets 0x4. That bit falls inside every mask tested, so each change rewrites all these views,
 * including the fixed badge text.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.models.Comment;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/**
 * Bit 0x4 is the full refresh set by invalidateAll(). Content and dates update on 0x1 or 0x4 (mask 0x5). The
 * name updates on any of 0x1, 0x2 or 0x4 (mask 0x7).
 */
public final class CommentItemBinding extends CommentBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at zero, so hasPendingBindings() reports false until invalidateAll() runs.
     */
    public long dirtyFlags;

    // View ids and their positions in the bindings array
    static {
        sViewsWithIds.put(2131427984, 6);
        sViewsWithIds.put(2131429363, 7);
        sViewsWithIds.put(2131429213, 8);
        sViewsWithIds.put(2131428603, 9);
        sViewsWithIds.put(2131430020, 10);
        sViewsWithIds.put(2131428718, 11);
        sViewsWithIds.put(2131429825, 12);
        sViewsWithIds.put(2131429380, 13);
        sViewsWithIds.put(2131427833, 14);
        sViewsWithIds.put(2131429934, 15);
        sViewsWithIds.put(2131429261, 16);
        sViewsWithIds.put(2131429260, 17);
        sViewsWithIds.put(2131429259, 18);
        sViewsWithIds.put(2131430034, 19);
    }

    public CommentItemBinding(DataBindingComponent _bindingComponent, View _root, ElmerioIcons iconFirst, ElmerioIcons iconSecond, ConstraintLayout headerLayout, LinearLayout contentLayout, ConstraintLayout footerLayout, AppCompatImageView avatarImage, RecyclerView repliesList, ElmerioTextWithIconView replyView, ElmerioTextView contentView, ElmerioTextView dateView, ElmerioTextWithIconView likeView, ElmerioTextView nameView, ElmerioTextView likeCountView, ElmerioTextView replyCountView, ElmerioTextView timeView, ElmerioTextView badgeView) {
        super(_bindingComponent, _root, iconFirst, iconSecond, headerLayout, contentLayout, footerLayout, avatarImage, repliesList, replyView, contentView, dateView, likeView, nameView, likeCountView, replyCountView, timeView, badgeView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0)
                return false;

        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are replaced with 0x4. Since 0x4 & 0x5, 0x4 & 0x7 and 0x4 & 0x4 are all
            // nonzero, the next pass writes every view.
            dirtyFlags = 0x4L;

        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlagsBeforeClear;
        synchronized (this) {
            // The snapshot and clear are done together under the lock. Bits set after this point
            // wait for the next pass.
            dirtyFlagsBeforeClear = dirtyFlags;
            dirtyFlags = 0L;
        }
        Comment commentFinal = this.mComment;
        LanguageWords languageWordsFinal = mLanguageWords;
        boolean nameIsNull = false;
        String displayName = null;
        String name;
        String content;
        String commentDate;
        if ((dirtyFlagsBeforeClear & 0x7L) != 0) {
            // A null comment gives a null name. That counts as a missing name, so the row shows
            // the visitor label.
            name = commentFinal != null ? commentFinal.getName() : null;
            nameIsNull = name == null;
            // 0x10 marks that the visitor label is needed in place of a missing name
            if (nameIsNull) {
                // These bits are added only to the local snapshot and never reach dirtyFlags. For
                // example, snapshot 0x4 with a null name becomes 0x14, so the visitor lookup below
                // runs.
                dirtyFlagsBeforeClear |= 0x10L;
            } else {
                dirtyFlagsBeforeClear |= 0x8L;
            }
            // With only bit 0x2 set, content and date stay null here, and their write below is
            // skipped as well.
            if ((dirtyFlagsBeforeClear & 0x5L) != 0 && commentFinal != null) {
                content = commentFinal.getContent();
                commentDate = commentFinal.getCommentDate();
            } else {
                commentDate = null;
                content = null;
            }
        } else {
            commentDate = null;
            content = null;
            name = null;
        }
        String visitorText = null;
        if ((dirtyFlagsBeforeClear & 0x10L) != 0) {
            // Any null on the blocks, then comments, path leaves visitorText null, so a nameless
            // comment then shows null as its name.
            LanguageWords.BlocksWords blocks = languageWordsFinal != null ? languageWordsFinal.getBlocks() : null;
            LanguageWords.ElmerioHashMap comments = blocks != null ? blocks.getComments() : null;
            if (comments != null) {
                visitorText = comments.get("visitor");
            }
        }
        if ((dirtyFlagsBeforeClear & 0x7L) != 0) {
            // The snapshot already passed this mask above, so nameIsNull reflects the current
            // comment.
            displayName = nameIsNull ? visitorText : name;
        }

        if ((dirtyFlagsBeforeClear & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.contentView, content);
            // The same date string goes into two views.
            TextViewBindingAdapter.setText(this.dateView, commentDate);
            TextViewBindingAdapter.setText(this.timeView, commentDate);
        }
        if ((dirtyFlagsBeforeClear & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, displayName);
        }
        if ((dirtyFlagsBeforeClear & 0x4L) != 0) {
            // The badge is written only on a full refresh and does not depend on the comment or
            // the words.
            TextViewBindingAdapter.setText(this.badgeView, "Sample Store");
        }
    }


  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returning false reports every variable id as not handled here.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so a change never asks for a rebind.
    return false;
  }
}
