package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;
import com.google.android.material.imageview.ShapeableImageView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

/** The bound views of cell_comment; the layout tags them binding_N by slot, so no view needs an id here. */
public class CellCommentBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags;
    public final ShapeableImageView avatar;
    public final ElmerioIcons icons;
    public final ConstraintLayout rootLayout;
    public final SimpleRatingBar bar;
    public final ConstraintLayout layout3;
    public final AppCompatImageView view3;
    public final RecyclerView view4;
    public final ElmerioTextWithIconView contentText;
    public final ElmerioTextView dateText;
    public final ElmerioTextView nameText;
    public final ElmerioTextWithIconView replyText;
    public final ElmerioTextView replyNameText;
    public final ElmerioTextView view10;
    public final ElmerioTextView view11;
    public final ElmerioTextView view12;

    public CellCommentBinding(DataBindingComponent bindingComponent, View root, ShapeableImageView avatar, ElmerioIcons icons, ConstraintLayout rootLayout, SimpleRatingBar bar, ConstraintLayout layout3, AppCompatImageView view3, RecyclerView view4, ElmerioTextWithIconView contentText, ElmerioTextView dateText, ElmerioTextView nameText, ElmerioTextWithIconView replyText, ElmerioTextView replyNameText, ElmerioTextView view10, ElmerioTextView view11, ElmerioTextView view12) {
        super(bindingComponent, root, 0);
        this.avatar = avatar;
        this.icons = icons;
        this.rootLayout = rootLayout;
        this.bar = bar;
        this.layout3 = layout3;
        this.view3 = view3;
        this.view4 = view4;
        this.contentText = contentText;
        this.dateText = dateText;
        this.nameText = nameText;
        this.replyText = replyText;
        this.replyNameText = replyNameText;
        this.view10 = view10;
        this.view11 = view11;
        this.view12 = view12;
    }

    public static CellCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_comment, root, attachToRoot);
    }

    public static CellCommentBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_comment, null, false);
    }

    public static CellCommentBinding bind(View view) {
        return (CellCommentBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        if (comment == null) return;
        // The card shows who wrote the comment (the visitor word when no name), what and when.
        com.elmerio.models.LanguageWords.ElmerioHashMap words = languageWords != null && languageWords.getBlocks() != null
                ? languageWords.getBlocks().getComments() : null;
        androidx.databinding.adapters.TextViewBindingAdapter.setText(nameText,
                comment.getName() != null ? comment.getName() : words != null ? words.get("visitor") : null);
        contentText.assignTitle(comment.getContent());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(dateText, comment.getCommentDate());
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The layout's comment variable, as the full comment card sets it. */
    public com.elmerio.models.Comment comment;

    /** The layout's words variable, as the full comment card sets it. */
    public com.elmerio.models.LanguageWords languageWords;

    public com.elmerio.models.Comment getComment() {
        return comment;
    }

    public void setComment(com.elmerio.models.Comment comment) {
        this.comment = comment;
        invalidateAll();
    }

    public com.elmerio.models.LanguageWords getLanguageWords() {
        return languageWords;
    }

    public void setLanguageWords(com.elmerio.models.LanguageWords languageWords) {
        this.languageWords = languageWords;
        invalidateAll();
    }

    /** The card's only RecyclerView: the attached images, under the name the comment card reads. */
    public RecyclerView getRvAttachedImages() {
        return view4;
    }

    /** The card's only rating bar, under the name the comment card reads. */
    public SimpleRatingBar getRatingStar() {
        return bar;
    }

    /** The card's only image view: the reply icon, under the name the comment card reads. */
    public AppCompatImageView getReplayIcon() {
        return view3;
    }

    /** The card's only icon view: the report button, under the name the comment card reads. */
    public ElmerioIcons getBtnReport() {
        return icons;
    }

    /** The root layout: the whole card, under the name the comment card reads. */
    public ConstraintLayout getCommentContainer() {
        return rootLayout;
    }

    /** The inner layout beside the reply icon: the reply container, under the name the comment card reads. */
    public ConstraintLayout getReplayContainer() {
        return layout3;
    }

    /** Slot 11, the text-with-icon beside the rating: the buyer badge, under the name the comment card reads. */
    public ElmerioTextWithIconView getTvBuy() {
        return contentText;
    }

    /** Slot 14, the text-with-icon after the report button: the like action, under the name the comment card reads. */
    public ElmerioTextWithIconView getTvLikeComment() {
        return replyText;
    }

    /** Slot 18, the last text, inside the reply container: the reply text, under the name the comment card reads. */
    public ElmerioTextView getTvReply() {
        return view10;
    }
}
