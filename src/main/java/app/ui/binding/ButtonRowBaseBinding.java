/*
 * Abstract data-binding holder for a row with a title, a subtitle and a footer text plus an action
 * button, and a public languageWords field for subclasses to read.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class ButtonRowBaseBinding extends ViewDataBinding {

    public static final int sDefaultBindingIndex = 0;
    public LanguageWords languageWords;
    public final ElmerioTextView titleView;
    public final ElmerioButtonView actionButton;
    public final ElmerioTextView subtitleView;
    public final ElmerioTextView footerView;

    /**
     * The parameters take the button first and then the three texts, which is not the order the
     * fields are declared in, so callers must follow this signature.
     */
    public ButtonRowBaseBinding(View root, ElmerioButtonView actionButton, ElmerioTextView titleView,
                                ElmerioTextView subtitleView, ElmerioTextView footerView, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, sDefaultBindingIndex);

        this.titleView = titleView;
        this.actionButton = actionButton;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }
}
