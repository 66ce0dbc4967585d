/*
 * Abstract data-binding holder for a content card: an image, a title, a description and three
 * text-with-icon rows inside a container, plus a separate content view. The getters return these
 * same view objects under article names, so both sets of names refer to one set of views.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

public abstract class ContentBaseBinding extends ViewDataBinding {

    public static final int sDefaultBindingIndex = 0;
    public final View contentView;
    public final ShapeableImageView imageView;
    public final ConstraintLayout containerLayout;
    public final ElmerioTextView titleView;
    public final ElmerioTextWithIconView firstIconView;
    public final ElmerioTextWithIconView secondIconView;
    public final ElmerioTextWithIconView thirdIconView;
    public final ElmerioTextView descriptionView;

    /**
     * Each parameter is assigned to the field of the same name, and the three icon rows keep their
     * first-to-third order.
     */
    public ContentBaseBinding(DataBindingComponent bindingComponent, View root,
                              View contentView, ShapeableImageView imageView, ConstraintLayout containerLayout,
                              ElmerioTextView titleView, ElmerioTextWithIconView firstIconView, ElmerioTextWithIconView secondIconView,
                              ElmerioTextWithIconView thirdIconView, ElmerioTextView descriptionView) {
        // A local-field count of 0 means this binding tracks no observable field.
        super(bindingComponent, root, sDefaultBindingIndex);

        this.contentView = contentView;
        this.imageView = imageView;
        this.containerLayout = containerLayout;
        this.titleView = titleView;
        this.firstIconView = firstIconView;
        this.secondIconView = secondIconView;
        this.thirdIconView = thirdIconView;
        this.descriptionView = descriptionView;
    }

    // The blog cell's views under the names the articles list reads: the title, the date line,
    // and the three text-with-icon rows in layout order (author, likes, comments).

    public ConstraintLayout getCardContainer() {
        return containerLayout;
    }

    public ShapeableImageView getIvArticleImage() {
        return imageView;
    }

    public ElmerioTextView getTvArticleName() {
        return titleView;
    }

    /**
     * Returns descriptionView itself, not a separate date view.
     */
    public ElmerioTextView getTvArticleDate() {
        return descriptionView;
    }

    public ElmerioTextWithIconView getTvArticleAuthor() {
        return firstIconView;
    }

    public ElmerioTextWithIconView getTvArticleLikes() {
        return secondIconView;
    }

    public ElmerioTextWithIconView getTvArticleComments() {
        return thirdIconView;
    }
}
