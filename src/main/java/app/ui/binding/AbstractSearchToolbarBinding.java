package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.features.ralbeZaFragment.views.CategoriesAndSearchView;
import com.elmerio.features.store.search.views.CustomSearchView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

/**
 * View holder for the search toolbar: icons, logo, search field and one stub wrapped in a
 * ViewStubProxy.
 */
public abstract class AbstractSearchToolbarBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT = 0;
    public final AppCompatImageView backImage;
    public final Barrier barrier;
    public final ElmerioIcons cartIcon;
    public final CategoriesAndSearchView categoriesSearch;
    public final ElmerioIcons closeIcon;
    public final ElmerioTextView hint;
    public final ConstraintLayout headerLayout;
    public final AppCompatImageView logoImage;
    public final ElmerioIcons menuIcon;
    public final ElmerioIcons micIcon;
    public final ElmerioIcons searchIcon;
    public final CustomSearchView searchView;
    public final ViewStubProxy stub;
    public final ElmerioTextView titleView;
    public final Toolbar toolbar;
    /**
     * There are fifteen positional view arguments, many sharing a type: five ElmerioIcons, two
     * AppCompatImageView and two ElmerioTextView. A swapped pair compiles but wires the wrong view,
     * so subclasses must match this order exactly. The 0 passed up equals LOCAL_FIELD_COUNT.
     */
    public AbstractSearchToolbarBinding(DataBindingComponent _bindingComponent, View _root,
        AppCompatImageView backImage, ElmerioIcons menuIcon, ElmerioIcons searchIcon,
        ElmerioIcons cartIcon, ElmerioIcons micIcon, CategoriesAndSearchView categoriesSearch,
        AppCompatImageView logoImage, Toolbar toolbar, Barrier barrier,
        ConstraintLayout headerLayout, ElmerioIcons closeIcon, ElmerioTextView titleView,
        ElmerioTextView hint, CustomSearchView searchView, ViewStubProxy stub) {
        super(_bindingComponent, _root, 0);
        this.backImage = backImage;
        this.menuIcon = menuIcon;
        this.searchIcon = searchIcon;
        this.cartIcon = cartIcon;
        this.micIcon = micIcon;
        this.categoriesSearch = categoriesSearch;
        this.logoImage = logoImage;
        this.toolbar = toolbar;
        this.barrier = barrier;
        this.headerLayout = headerLayout;
        this.closeIcon = closeIcon;
        this.titleView = titleView;
        this.hint = hint;
        this.searchView = searchView;
        this.stub = stub;
    }

}
