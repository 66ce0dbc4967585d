/*
 * Holds the option sheet's title, confirm and cancel controls and option list as final fields. It
 * also keeps a language-words field that setLanguages stores without redrawing anything. inflate
 * looks up the sheet layout through DataBindingUtil.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;

/** The views of sheet_fragment_select_option that the option sheet reads; SheetSelectOptionBinding binds them. */
public abstract class FragmentOptionBinding extends ViewDataBinding {
    public final ElmerioTextView titleView;
    public final ElmerioButtonView confirmButton;
    public final View cancelButton;
    public final RecyclerView optionList;
    /**
     * Public and mutable; it stays null until setLanguages is called, and nothing in this class
     * reads it.
     */
    public LanguageWords languages;

    protected FragmentOptionBinding(DataBindingComponent bindingComponent, View root, ElmerioTextView titleView, ElmerioButtonView confirmButton, View cancelButton, RecyclerView optionList) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.optionList = optionList;
    }

    /**
     * Only stores the value and requests no rebind, so no view changes here; any effect depends on
     * other code reading languages later.
     */
    public void setLanguages(LanguageWords languages) {
        this.languages = languages;
    }

    public static FragmentOptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_select_option, root, attachToRoot);
    }
}
