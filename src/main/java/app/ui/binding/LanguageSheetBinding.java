/*
 * Holds the language sheet's container, list and title as final fields filled by a subclass. The
 * static factories return the binding for sheet_fragment_settings_language through
 * DataBindingUtil. A caller inflates the sheet with one of them, then attaches an adapter to
 * recyclerView and writes the title into titleText.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;

/** The views of sheet_fragment_settings_language: the settings sheet's title and language list. */
public abstract class LanguageSheetBinding extends ViewDataBinding {
    public final LinearLayoutCompat linearLayoutCompat;
    public final RecyclerView recyclerView;
    public final ElmerioTextView titleText;

    protected LanguageSheetBinding(DataBindingComponent bindingComponent, View root, LinearLayoutCompat linearLayoutCompat, RecyclerView recyclerView, ElmerioTextView titleText) {
        // With zero observable local fields, nothing here refreshes by itself. Callers set the
        // title and the list directly.
        super(bindingComponent, root, 0);
        this.linearLayoutCompat = linearLayoutCompat;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    public static LanguageSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The root gets layout params from the given container, and attachToRoot decides whether
        // it is added there.
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_settings_language, root, attachToRoot);
    }

    public static LanguageSheetBinding inflate(LayoutInflater inflater) {
        // Inflated detached with no parent, as for a sheet whose host adds the content itself.
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_settings_language, null, false);
    }

    public static LanguageSheetBinding bind(View view) {
        // The view must come from sheet_fragment_settings_language, or the cast does not hold.
        return (LanguageSheetBinding) DataBindingUtil.bind(view);
    }
}
