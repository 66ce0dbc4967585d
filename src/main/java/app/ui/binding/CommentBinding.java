package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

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
 * Base for comment rows. mComment and mLanguageWords stay mutable and may be null.
 * CommentItemBinding reads both on refresh and handles null for either.
 */
public abstract class CommentBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    public Comment mComment;

    public LanguageWords mLanguageWords;

    public final ElmerioIcons iconFirst;

    public final ElmerioIcons iconSecond;

    public final ConstraintLayout headerLayout;

    public final LinearLayout contentLayout;

    public final ConstraintLayout footerLayout;

    public final AppCompatImageView avatarImage;

    public final RecyclerView repliesList;

    public final ElmerioTextWithIconView replyView;

    public final ElmerioTextView contentView;

    public final ElmerioTextView dateView;

    public final ElmerioTextWithIconView likeView;

    public final ElmerioTextView nameView;

    public final ElmerioTextView likeCountView;

    public final ElmerioTextView replyCountView;

    public final ElmerioTextView timeView;

    public final ElmerioTextView badgeView;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Views are stored by position, and neighbouring parameters share types: two ElmerioIcons, two
     * ConstraintLayout and runs of ElmerioTextView. A reordered caller still compiles but binds the
     * wrong view.
     */
    public CommentBinding(DataBindingComponent _bindingComponent, View _root, ElmerioIcons iconFirst, ElmerioIcons iconSecond, ConstraintLayout headerLayout, LinearLayout contentLayout, ConstraintLayout footerLayout, AppCompatImageView avatarImage, RecyclerView repliesList, ElmerioTextWithIconView replyView, ElmerioTextView contentView, ElmerioTextView dateView, ElmerioTextWithIconView likeView, ElmerioTextView nameView, ElmerioTextView likeCountView, ElmerioTextView replyCountView, ElmerioTextView timeView, ElmerioTextView badgeView) {
        super(_bindingComponent, _root, 0);
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.avatarImage = avatarImage;
        this.repliesList = repliesList;
        this.replyView = replyView;
        this.contentView = contentView;
        this.dateView = dateView;
        this.likeView = likeView;
        this.nameView = nameView;
        this.likeCountView = likeCountView;
        this.replyCountView = replyCountView;
        this.timeView = timeView;
        this.badgeView = badgeView;
    }

    public Comment getComment() {
        return mComment;
    }

    /** The layout's comment variable; the row reads it on the next rebind. */
    public void setComment(Comment comment) {
        mComment = comment;
        invalidateAll();
    }

    public LanguageWords getLanguageWords() {
        return mLanguageWords;
    }

    /** The layout's words variable; the row reads it on the next rebind. */
    public void setLanguageWords(LanguageWords languageWords) {
        mLanguageWords = languageWords;
        invalidateAll();
    }

    /** Inflates cell_comment_laverne, the layout the mapper binds to CommentItemBinding. */
    public static CommentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.R.layout.cell_comment_laverne, root, attachToRoot);
    }

    // The compact comment card reads these views by its own names; the slots match cell_comment's
    // card one position later (the report icon, the reply icon and container, the images list).

    public RecyclerView getRvAttachedImages() {
        return repliesList;
    }

    public ConstraintLayout getCommentContainer() {
        return headerLayout;
    }

    public ElmerioTextView getTvContent() {
        return contentView;
    }

    /** Slot 9: the star icon before the rating number. */
    public ElmerioIcons getRatingIcon() {
        return iconSecond;
    }

    public ElmerioIcons getBtnReport() {
        return iconFirst;
    }

    /** Slot 10: the rating number beside the star icon. */
    public ElmerioTextView getTvRating() {
        return likeCountView;
    }

    /** Slot 8: the row that holds the star icon and the rating number. */
    public LinearLayout getRatingContainer() {
        return contentLayout;
    }

    public ElmerioTextWithIconView getTvBuy() {
        return replyView;
    }

    public AppCompatImageView getReplayIcon() {
        return avatarImage;
    }

    public ConstraintLayout getReplayContainer() {
        return footerLayout;
    }

    public ElmerioTextView getTvReply() {
        return replyCountView;
    }

    public ElmerioTextWithIconView getTvLikeComment() {
        return likeView;
    }
}
