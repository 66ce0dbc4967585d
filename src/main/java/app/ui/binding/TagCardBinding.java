/*
 * Abstract holder for a tagged card. The constructor stores the root plus eight child views in
 * public final fields and declares no observable fields. It carries no binding logic and no
 * bindable variables of its own.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.TagView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

public abstract class TagCardBinding extends ViewDataBinding {
    public final ElmerioIcons icon;
    public final ConstraintLayout contentLayout;
    public final ShapeableImageView imageView;
    public final View dividerView;
    public final ConstraintLayout footerLayout;
    public final TagView tagView;
    public final ElmerioTextView titleView;
    public final ElmerioTextWithIconView subtitleView;

    public TagCardBinding(DataBindingComponent dataBindingComponent, View view, ElmerioIcons elmerioIcons, ConstraintLayout constraintLayout, ShapeableImageView shapeableImageView, View view2, ConstraintLayout constraintLayout2, TagView tagView, ElmerioTextView elmerioTextView, ElmerioTextWithIconView elmerioTextWithIconView) {
        // The 0 passes no observable local fields to the base binding.
        super(dataBindingComponent, view, 0);
        this.icon = elmerioIcons;
        // The two ConstraintLayout arguments are kept by position: the first becomes contentLayout
        // and the second becomes footerLayout. Swapping them would still compile.
        this.contentLayout = constraintLayout;
        this.imageView = shapeableImageView;
        this.dividerView = view2;
        this.footerLayout = constraintLayout2;
        this.tagView = tagView;
        this.titleView = elmerioTextView;
        this.subtitleView = elmerioTextWithIconView;
    }
}
