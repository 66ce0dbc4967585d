/*
 * Holds the views of sheet_fragment_select_language, along with a LanguageWords slot that
 * subclasses fill through the abstract setLanguageWords. The constructor keeps six of the views in
 * final fields. The scroll container and the content view are instead looked up by id each time
 * they are asked for, so the constructor takes no arguments for them. Creating and looking up the
 * binding both go through DataBindingUtil.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/** The views of sheet_fragment_select_language (the language and currency pick sheets), bound by FilterSheetBinding. */
public abstract class BaseFilterSheetBinding extends ViewDataBinding {
    public final ElmerioButtonView actionButton;
    public final ElmerioIcons closeView;
    public final RadioGroup radioGroup;
    public final RecyclerView recyclerView;
    public final View separator;
    public final ElmerioTextView titleView;
    /**
     * The field is protected, so only this class and its subclasses can write it, and
     * getLanguageWords returns null until one of them does.
     */
    protected LanguageWords mLanguageWords;

    protected BaseFilterSheetBinding(DataBindingComponent bindingComponent, View root, ElmerioButtonView actionButton, ElmerioIcons closeView, RadioGroup radioGroup, RecyclerView recyclerView, View separator, ElmerioTextView titleView) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.closeView = closeView;
        this.radioGroup = radioGroup;
        this.recyclerView = recyclerView;
        this.separator = separator;
        this.titleView = titleView;
    }

    public abstract void setLanguageWords(LanguageWords languageWords);

    public LanguageWords getLanguageWords() {
        return mLanguageWords;
    }

    /** The sheet's scroll container and its content, as the sheet's scroll-to-top reads them. */
    public androidx.core.widget.NestedScrollView getScrollView() {
        // Each call searches the root's view tree again and returns null if the layout has no view
        // with this id, so a caller that reads it often can keep the result.
        return getRoot().findViewById(R.id.scrollView);
    }

    public View getContentView() {
        return getRoot().findViewById(R.id.contentView);
    }

    public static BaseFilterSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_select_language, root, attachToRoot);
    }

    public static BaseFilterSheetBinding bind(View view) {
        return (BaseFilterSheetBinding) DataBindingUtil.bind(view);
    }
}
