package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.elmerio.views.widgets.ElmerioTextView;

/**
 * An icon beside a title; no bindable fields, and both views are final, set once here.
 */
public abstract class IconTextBinding extends ViewDataBinding {
    public static final int defaultFlag = 0;
    public final AppCompatImageView iconView;
    public final ElmerioTextView titleView;

    public IconTextBinding(DataBindingComponent dataBindingComponent, View view, AppCompatImageView appCompatImageView, ElmerioTextView elmerioTextView) {
        super(dataBindingComponent, view, 0);
        this.iconView = appCompatImageView;
        this.titleView = elmerioTextView;
    }
}
