/*
 * Holds a social footer row's two icons, its container and its text as final fields that the
 * subclass sets, plus a mLanguageWords field that has no setter or getter here. This class has no
 * rebind logic of its own.
 */
package app.ui.binding;

import com.elmerio.models.LanguageWords;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/** The views of the layout that FooterSocialBinding binds, shared with the bindings built on it. */
public abstract class FooterSocialBaseBinding extends ViewDataBinding {
    /**
     * Assigning this field triggers no rebind in this class.
     */
    public LanguageWords mLanguageWords;
    public final ElmerioIcons firstIcon;
    public final ElmerioIcons secondIcon;
    public final ConstraintLayout container;
    public final ElmerioTextView socialText;

    protected FooterSocialBaseBinding(DataBindingComponent bindingComponent, View root, ElmerioIcons firstIcon, ElmerioIcons secondIcon, ConstraintLayout container, ElmerioTextView socialText) {
        // Zero observed fields.
        super(bindingComponent, root, 0);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.container = container;
        this.socialText = socialText;
    }
}
