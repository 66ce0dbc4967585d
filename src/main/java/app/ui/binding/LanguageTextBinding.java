package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class LanguageTextBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    /**
     * The constructor does not set this field, so it is null until assigned.
     */
    public LanguageWords mLanguageWords;

    public final ElmerioTextView titleView;

    public final ElmerioTextView subtitleView;

    public final ElmerioTextView buttonView;

    public final ElmerioTextView hintView;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * These are four ElmerioTextView parameters in a row. A caller that swaps two of them still
     * compiles but binds the wrong text view.
     */
    public LanguageTextBinding(DataBindingComponent _bindingComponent, View _root, ElmerioTextView titleView, ElmerioTextView subtitleView, ElmerioTextView buttonView, ElmerioTextView hintView) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.buttonView = buttonView;
        this.hintView = hintView;
    }
}
