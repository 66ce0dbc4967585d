/*
 * Holds the home page category strip, two search widgets, their container and a separator from
 * view_categories_and_search, as final fields set once by the protected constructor. Callers get
 * an instance only through the static methods. These let DataBindingUtil build the concrete
 * subclass and return it under this abstract type.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.features.ralbeZaFragment.views.CategoriesHomePageView;
import com.elmerio.features.store.search.views.CustomSearchView;
import com.elmerio.features.store.search.views.NewCustomSearchView;

/** The views of view_categories_and_search as the screens read them; ViewCategoriesAndSearchBinding is the binding the mapper builds for it. */
public abstract class CategoriesSearchBinding extends ViewDataBinding {
    public final CategoriesHomePageView categoriesHomePageView;
    public final ConstraintLayout layoutContainer;
    public final View separator;
    /**
     * Both the older and the newer search widget are kept, and this binding does not choose
     * between them.
     */
    public final CustomSearchView customSearchView;
    public final NewCustomSearchView newCustomSearchView;

    protected CategoriesSearchBinding(DataBindingComponent bindingComponent, View root, CategoriesHomePageView categoriesHomePageView, ConstraintLayout layoutContainer, View separator, CustomSearchView customSearchView, NewCustomSearchView newCustomSearchView) {
        // The zero means no observable variables are watched.
        super(bindingComponent, root, 0);
        this.categoriesHomePageView = categoriesHomePageView;
        this.layoutContainer = layoutContainer;
        this.separator = separator;
        this.customSearchView = customSearchView;
        this.newCustomSearchView = newCustomSearchView;
    }

    public static CategoriesSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_categories_and_search, root, attachToRoot);
    }

    public static CategoriesSearchBinding inflate(LayoutInflater inflater) {
        // With no parent, the layout is returned detached, as if attachToRoot were false.
        return DataBindingUtil.inflate(inflater, R.layout.view_categories_and_search, null, false);
    }

    public static CategoriesSearchBinding bind(View view) {
        return (CategoriesSearchBinding) DataBindingUtil.bind(view);
    }
}
