package app.ui.binding;

import com.elmerio.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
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
    public final AppCompatImageView btnBack;
    public final Barrier barrier;
    public final ElmerioIcons cartIcon;
    public final CategoriesAndSearchView categoriesSearch;
    public final ElmerioIcons closeIcon;
    public final ElmerioTextView tvLocation;
    public final ConstraintLayout headerLayout;
    public final AppCompatImageView ivLogo;
    public final ElmerioIcons btnNotifications;
    public final ElmerioIcons micIcon;
    public final ElmerioIcons btnSearch;
    public final CustomSearchView viewSearch;
    public final ViewStubProxy stub;
    public final ElmerioTextView tvTile;
    public final Toolbar toolbar;
    // The views the toolbar screen hides or fills that carry no binding slot: found by their ids.
    public final Barrier toolbarBarrier;
    public final ElmerioTextView tvNotificationsCount;
    public final ElmerioIcons btnShare;
    public final ElmerioIcons btnDownload;
    /**
     * There are fifteen positional view arguments, many sharing a type: five ElmerioIcons, two
     * AppCompatImageView and two ElmerioTextView. A swapped pair compiles but wires the wrong view,
     * so subclasses must match this order exactly. The 0 passed up equals LOCAL_FIELD_COUNT.
     */
    public AbstractSearchToolbarBinding(DataBindingComponent _bindingComponent, View _root,
        AppCompatImageView btnBack, ElmerioIcons btnNotifications, ElmerioIcons btnSearch,
        ElmerioIcons cartIcon, ElmerioIcons micIcon, CategoriesAndSearchView categoriesSearch,
        AppCompatImageView ivLogo, Toolbar toolbar, Barrier barrier,
        ConstraintLayout headerLayout, ElmerioIcons closeIcon, ElmerioTextView tvTile,
        ElmerioTextView tvLocation, CustomSearchView viewSearch, ViewStubProxy stub) {
        super(_bindingComponent, _root, 0);
        this.btnBack = btnBack;
        this.btnNotifications = btnNotifications;
        this.btnSearch = btnSearch;
        this.cartIcon = cartIcon;
        this.micIcon = micIcon;
        this.categoriesSearch = categoriesSearch;
        this.ivLogo = ivLogo;
        this.toolbar = toolbar;
        this.barrier = barrier;
        this.headerLayout = headerLayout;
        this.closeIcon = closeIcon;
        this.tvTile = tvTile;
        this.tvLocation = tvLocation;
        this.viewSearch = viewSearch;
        this.stub = stub;
        this.toolbarBarrier = barrier;
        this.tvNotificationsCount = _root.findViewById(R.id.tv_notifications_count);
        this.btnShare = _root.findViewById(R.id.btn_share);
        this.btnDownload = _root.findViewById(R.id.btn_download);
    }

    public static AbstractSearchToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_custom_toolbar, root, attachToRoot);
    }

    /** The search field, as the search screen names it. */
    public CustomSearchView getSearchView() {
        return viewSearch;
    }

    public static AbstractSearchToolbarBinding bind(View view) {
        return (AbstractSearchToolbarBinding) DataBindingUtil.bind(view);
    }
}
