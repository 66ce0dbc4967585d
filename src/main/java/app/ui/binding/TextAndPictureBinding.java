/*
 * Gives the categories list typed access to one text-and-picture row. The card, arrow icon,
 * picture, layout and title arrive from a concrete subclass through the constructor, and two
 * getters expose the icon and picture under other names. Inflation is delegated to the subclass's
 * own inflate rather than going through DataBindingUtil here.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * A text-and-picture section of the custom categories page
 * (section_custom_categories_text_and_picture): its card, picture, title and arrow.
 * SectionCustomCategoriesTextAndPictureBinding builds it.
 */
public abstract class TextAndPictureBinding extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final ElmerioIcons icons;
    public final ShapeableImageView pictureImage;
    public final ConstraintLayout rootLayout;
    public final ElmerioTextView titleText;

    protected TextAndPictureBinding(DataBindingComponent bindingComponent, View root, MaterialCardView cardView, ElmerioIcons icons,
            ShapeableImageView pictureImage, ConstraintLayout rootLayout, ElmerioTextView titleText) {
        // Zero observed fields: nothing in this row rebinds itself when data changes.
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.icons = icons;
        this.pictureImage = pictureImage;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    /**
     * Returns whatever the subclass's inflate yields, typed as this base class. There is no
     * one-argument inflate or bind here, so binding an existing view has to go through the
     * subclass.
     */
    public static TextAndPictureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return SectionCustomCategoriesTextAndPictureBinding.inflate(inflater, root, attachToRoot);
    }

    /** The row's direction arrow (an icon-font glyph), as the categories list sets it. */
    public ElmerioIcons getActionText() { return icons; }

    /** The row's picture. */
    public ShapeableImageView getIvPicture() { return pictureImage; }
}
