/*
 * Stores two button texts and two message texts handed in by a subclass constructor, plus a words
 * field that the constructor does not set.
 */
package app.ui.binding;

import com.elmerio.models.LanguageWords;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.views.widgets.ElmerioTextView;

/** The views of the layout that ExitDialogBinding binds, shared with the bindings built on it. */
public abstract class DialogBaseBinding extends ViewDataBinding {
    /**
     * Null until it is assigned, since the constructor does not take it.
     */
    public LanguageWords words;
    public final ElmerioTextView cancelBtn;
    public final ElmerioTextView logoutBtn;
    public final ElmerioTextView txt;
    public final ElmerioTextView txtExit;

    protected DialogBaseBinding(DataBindingComponent bindingComponent, View root, ElmerioTextView cancelBtn, ElmerioTextView logoutBtn, ElmerioTextView txt, ElmerioTextView txtExit) {
        // The 0 means this binding tracks no observable fields.
        super(bindingComponent, root, 0);
        this.cancelBtn = cancelBtn;
        this.logoutBtn = logoutBtn;
        this.txt = txt;
        this.txtExit = txtExit;
    }
}
