/*
 * Binds the cell_side_category layout and is obtained through inflate or bind from
 * DataBindingUtil. It holds an icon, an image, a text, a separator view and the root
 * ConstraintLayout. The constructor stores the icon, the image and the text under two fields each.
 * closeIcon and ivIcon, logoImage and ivImage, and messageText and tvTitle are therefore the same
 * views, so a change made through one name shows through the other.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.elmerio.R;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class MessageBannerBinding extends ViewDataBinding {
    public MessageBannerBinding(DataBindingComponent dataBindingComponent, View view, ElmerioIcons elmerioIcons, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, ElmerioTextView elmerioTextView, View view2) {
        super(dataBindingComponent, view, 0);
        this.closeIcon = elmerioIcons;
        this.logoImage = appCompatImageView;
        this.rootLayout = constraintLayout;
        this.messageText = elmerioTextView;
        this.separator = view2;
        this.ivIcon = elmerioIcons;
        this.ivImage = appCompatImageView;
        this.tvTitle = elmerioTextView;
    }

    // The side menu's names for the icon, the image and the title.
    public final ElmerioIcons ivIcon;
    public final AppCompatImageView ivImage;
    public final ElmerioTextView tvTitle;

    public static MessageBannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_side_category, root, attachToRoot);
    }

    public static MessageBannerBinding bind(View view) {
        // The cast throws ClassCastException if the binding found for this view is of another
        // type.
        return (MessageBannerBinding) DataBindingUtil.bind(view);
    }

    public final ElmerioIcons closeIcon;
    public final AppCompatImageView logoImage;
    public final ConstraintLayout rootLayout;

    public final ElmerioTextView messageText;
    public final View separator;

    public static final int LAYOUT_ID;
    static {
        // LAYOUT_ID is set in a static block, so it is not a compile-time constant and is not
        // inlined into callers.
        LAYOUT_ID = 0;
    }
}
