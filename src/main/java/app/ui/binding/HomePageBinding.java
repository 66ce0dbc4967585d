/*
 * Declares the views of the home page layout and one bound value, a LanguageWords. The constructor
 * stores the views once. The value lives in a protected field that the subclass writes in
 * setLanguageWords and getLanguageWords reads back, so a read before any set returns null. inflate
 * hands the work to DataBindingUtil, which builds the subclass the mapper has for
 * fragment_home_page.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.CustomToolbarView;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;

/**
 * The home page of fragment_home_page: the toolbar, the sections list in its pull-to-refresh, and
 * the two containers a category-bar tab shows instead (brands, or a category's products).
 */
public abstract class HomePageBinding extends ViewDataBinding {
    public final FrameLayout brandsContainer;
    public final FrameLayout fragmentContainer;
    public final ConstraintLayout headerLayout;
    public final RecyclerView recyclerView;
    public final ElmerioSwipeToRefreshLayout swipeRefresh;
    public final CustomToolbarView toolbar;

    /**
     * Null until setLanguageWords runs; it is protected so the concrete binding can store into it.
     */
    protected LanguageWords languageWords;

    protected HomePageBinding(DataBindingComponent bindingComponent, View root, FrameLayout brandsContainer, FrameLayout fragmentContainer, ConstraintLayout headerLayout, RecyclerView recyclerView, ElmerioSwipeToRefreshLayout swipeRefresh, CustomToolbarView toolbar) {
        super(bindingComponent, root, 0);
        this.brandsContainer = brandsContainer;
        this.fragmentContainer = fragmentContainer;
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }

    public LanguageWords getLanguageWords() {
        return languageWords;
    }

    /**
     * Each concrete binding supplies the body; HomePageBinding2 only stores the value.
     */
    public abstract void setLanguageWords(LanguageWords languageWords);

    public static HomePageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_home_page, root, attachToRoot);
    }
}
