package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.elmerio.views.widgets.ElmerioTextView;

/**
 * An icon beside a title; no bindable fields, and both views are final, set once here.
 */
public abstract class IconTextBinding extends v2.e_2 {
    public static final int defaultFlag = 0;
    public final AppCompatImageView iconView;
    public final ElmerioTextView titleView;

    public IconTextBinding(v2.b_2 dataBindingComponent, View view, AppCompatImageView appCompatImageView, ElmerioTextView elmerioTextView) {
        super(view, 0, dataBindingComponent);
        this.iconView = appCompatImageView;
        this.titleView = elmerioTextView;
    }
}
