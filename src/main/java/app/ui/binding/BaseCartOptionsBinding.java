/*
 * Holds the product options sheet's views (cart total, icon, options view, content layout, title
 * and a plain view) plus one variable, the language words. Setting the words marks every binding
 * dirty through the subclass's invalidateAll, which requests a rebind so the texts pick up the new
 * words on the next pass. getContainerContent hands out the same options view under another name.
 */
package app.ui.binding;

import com.elmerio.models.LanguageWords;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.elmerio.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.features.store.productOptions.views.OptionsView;
import com.elmerio.views.CartTotalViewHorizontal;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/** The views of the layout that CartOptionsBinding binds, shared with the bindings built on it. */
public abstract class BaseCartOptionsBinding extends ViewDataBinding {
    /**
     * The field is public and mutable, so writing it directly skips invalidateAll and triggers no
     * rebind. setLanguageWords is the path that refreshes the texts.
     */
    public LanguageWords mLanguageWords;
    public final CartTotalViewHorizontal cartTotalView;
    public final ElmerioIcons icons;
    public final OptionsView optionsView;
    public final ConstraintLayout contentLayout;
    public final ElmerioTextView titleView;
    public final View view;

    protected BaseCartOptionsBinding(DataBindingComponent bindingComponent, View root, CartTotalViewHorizontal cartTotalView, ElmerioIcons icons, OptionsView optionsView, ConstraintLayout contentLayout, ElmerioTextView titleView, View view) {
        super(bindingComponent, root, 0);
        this.cartTotalView = cartTotalView;
        this.icons = icons;
        this.optionsView = optionsView;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.view = view;
    }

    /** The words the layout's texts read. */
    public void setLanguageWords(LanguageWords languageWords) {
        // The value is stored before invalidateAll, so the rebind it requests sees the new value.
        // A null is stored as it is.
        this.mLanguageWords = languageWords;
        invalidateAll();
    }

    public LanguageWords getLanguageWords() {
        return mLanguageWords;
    }

    /** The product options sheet (sheet_fragment_product_options). */
    public static BaseCartOptionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_product_options, root, attachToRoot);
    }

    /** The option callbacks' name for the options view (the content the location is set on). */
    public OptionsView getContainerContent() {
        return optionsView;
    }
}
