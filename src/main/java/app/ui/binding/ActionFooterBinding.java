/*
 * Abstract view binding that holds a footer's support button and three text views as public
 * fields, plus a language words field that callers or subclasses can assign.
 */
package app.ui.binding;

import android.view.View;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActionFooterBinding extends ViewDataBinding {

    public static final int FLAG_NONE = 0;
    /**
     * The constructor never sets this, so it is null until someone assigns it.
     */
    public LanguageWords mWords;
    public final ElmerioButtonView btnSupport;
    public final ElmerioTextView tvBottom;
    public final ElmerioTextView tvNoProducts;
    public final ElmerioTextView tvSubtitle;

    public ActionFooterBinding(View root, ElmerioButtonView btnSupport, ElmerioTextView tvBottom,
                               ElmerioTextView tvNoProducts, ElmerioTextView tvSubtitle,
                               DataBindingComponent bindingComponent) {
        // Zero local observable fields are reserved, because this binding watches nothing.
        super(bindingComponent, root, 0);
        this.btnSupport = btnSupport;
        this.tvBottom = tvBottom;
        this.tvNoProducts = tvNoProducts;
        this.tvSubtitle = tvSubtitle;
    }
}
