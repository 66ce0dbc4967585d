/*
 * Holds an image card's preview image, icon, two layouts, title and action view, and inflates
 * cell_upload_image into it. Callers reach the views either by field or through the getters at the
 * end, which return the same instances under the upload tile's names. ImageCardBinding runs the
 * bindings.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.elmerio.R;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractImageCardBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT = 0;
    public final ElmerioTextWithIconView actionView;
    public final ConstraintLayout containerLayout;
    public final ConstraintLayout footerLayout;
    public final ShapeableImageView imageView;
    public final ElmerioIcons iconView;
    public final ElmerioTextView titleView;
    /**
     * ViewDataBinding is told of 0 observable fields. containerLayout and footerLayout share a
     * type, so swapping them compiles but wires the wrong view.
     */
    public AbstractImageCardBinding(DataBindingComponent _bindingComponent, View _root,
        ShapeableImageView imageView, ElmerioIcons iconView, ConstraintLayout containerLayout,
        ConstraintLayout footerLayout, ElmerioTextView titleView,
        ElmerioTextWithIconView actionView) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.iconView = iconView;
        this.containerLayout = containerLayout;
        this.footerLayout = footerLayout;
        this.titleView = titleView;
        this.actionView = actionView;
    }

    /** An upload tile, built by ImageCardBinding from cell_upload_image. */
    public static AbstractImageCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_upload_image, root, attachToRoot);
    }

    /**
     * Uses the same layout as the three-argument form, but with no parent and not attached. The
     * root's layout attributes that need a parent are not applied until the caller adds it to a
     * container.
     */
    public static AbstractImageCardBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_upload_image, null, false);
    }

    // The upload tiles read the card under these names: the select action, the uploaded image's
    // container and preview, its remove icon, and the tile's root.
    public ElmerioTextWithIconView getTvSelectFile() { return actionView; }
    /**
     * Each getter returns its field as passed to the constructor; nothing is looked up, so
     * renaming a field means updating these getters too.
     */
    public ElmerioTextView getTvSelectLabel() { return titleView; }
    public ConstraintLayout getLayoutImageUploaded() { return containerLayout; }
    public ShapeableImageView getIvAttachment() { return imageView; }
    public ElmerioIcons getIvRemoveImage() { return iconView; }
    public ConstraintLayout getRemoveView() { return footerLayout; }
}
