/*
 * Declares five views of sheet_fragment_select_receiver_city and a LanguageWords holder as a
 * shared base, and exposes four of the views under the receiver city sheet's getter names. Through
 * those getters, saveButton is the confirm button, sheetFragmentDateWebview2 the close icon,
 * saveButton5 the city list and textView53 the title.
 */
package app.ui.binding;

import com.elmerio.models.LanguageWords;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.elmerio.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/** The views of the layout that SaveButtonBinding binds, shared with the bindings built on it. */
public abstract class SelectReceiverSheetBinding extends ViewDataBinding {
    /**
     * Public and also behind the accessors, which read and write this same field without
     * requesting a rebind.
     */
    public LanguageWords mLanguageWords;
    public final ElmerioButtonView saveButton;
    public final ElmerioIcons sheetFragmentDateWebview2;
    public final RecyclerView saveButton5;
    /**
     * A plain View with no getter, reached only through this field.
     */
    public final View sheetFragmentDateWebview3;
    public final ElmerioTextView textView53;

    /**
     * Every parameter has a different type, but the plain View parameter accepts any view, so a
     * wrong argument there still compiles.
     */
    protected SelectReceiverSheetBinding(DataBindingComponent bindingComponent, View root, ElmerioButtonView saveButton, ElmerioIcons sheetFragmentDateWebview2, RecyclerView saveButton5, View sheetFragmentDateWebview3, ElmerioTextView textView53) {
        super(bindingComponent, root, 0);
        this.saveButton = saveButton;
        this.sheetFragmentDateWebview2 = sheetFragmentDateWebview2;
        this.saveButton5 = saveButton5;
        this.sheetFragmentDateWebview3 = sheetFragmentDateWebview3;
        this.textView53 = textView53;
    }

    /** The receiver city sheet's names for these views: its confirm button, close icon, city list and title. */
    public ElmerioButtonView getBtnConfirm() { return saveButton; }

    public ElmerioIcons getBtnClose() { return sheetFragmentDateWebview2; }

    public RecyclerView getRvCities() { return saveButton5; }

    public ElmerioTextView getTvTitle() { return textView53; }

    public LanguageWords getLanguageWords() { return mLanguageWords; }

    public void setLanguageWords(LanguageWords languageWords) { mLanguageWords = languageWords; }

    public static SelectReceiverSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Throws ClassCastException if the layout's binding class does not extend this one.
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_select_receiver_city, root, attachToRoot);
    }
}
