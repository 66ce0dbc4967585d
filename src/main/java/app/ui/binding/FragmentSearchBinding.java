/*
 * Builds the search screen's binding from the views the caller passes. Most go to the
 * SearchBinding constructor, and this class keeps its own final fields for a subset. filtersView,
 * loadingAnimation, arrangeSortView and toolbar go only to the parent, while rootLayout stays only
 * here. The two sections are resolved inside the super call, and the results are written back to
 * the parameters so the fields get the same objects. Both are then registered as contained
 * bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.SearchListSectionBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.elmerio.R;
import com.elmerio.views.CustomToolbarView;
import com.elmerio.views.FiltersView;
import com.elmerio.views.arrangeSort.ArrangeSortView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;
import com.elmerio.views.widgets.ElmerioTextView;

/** The binding the mapper builds for fragment_search; its views also go by the names the screen reads (SearchBinding). */
public class FragmentSearchBinding extends SearchBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Field initializers run after the parent constructor and this constructor never calls
     * invalidateAll, so the flag ends construction at -1 and hasPendingBindings is true until the
     * first executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final ElmerioIcons searchIcon;
    public final ConstraintLayout searchBarLayout;
    public final SearchListSectionBinding firstListSection;
    public final SearchListSectionBinding secondListSection;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final RecyclerView suggestionsList;
    public final RecyclerView resultsList;
    public final RecyclerView historyList;
    public final ConstraintLayout headerLayout;
    public final CardView cardView;
    public final ElmerioSwipeToRefreshLayout refreshLayout;
    public final ElmerioTextView titleText;

    public FragmentSearchBinding(DataBindingComponent bindingComponent, View root, ElmerioIcons searchIcon, ConstraintLayout searchBarLayout, SearchListSectionBinding firstListSection, SearchListSectionBinding secondListSection, FiltersView filtersView, LottieAnimationView loadingAnimation, ConstraintLayout rootLayout, ConstraintLayout contentLayout, RecyclerView suggestionsList, RecyclerView resultsList, RecyclerView historyList, ConstraintLayout headerLayout, CardView cardView, ArrangeSortView arrangeSortView, ElmerioSwipeToRefreshLayout refreshLayout, ElmerioTextView titleText, CustomToolbarView toolbar) {
        // No statement may precede super, so the sections are resolved by assignments inside the
        // argument list. For example, a null firstListSection becomes a binding around the view
        // tagged search_empty_full, and that same object later fills the field.
        super(bindingComponent, root, searchIcon, searchBarLayout, firstListSection = section(firstListSection, root, "search_empty_full"),
                secondListSection = section(secondListSection, root, "search_empty_quick"), filtersView, loadingAnimation,
                contentLayout, suggestionsList, resultsList, historyList, headerLayout, cardView, arrangeSortView, refreshLayout,
                titleText, toolbar);
        this.searchIcon = searchIcon;
        this.searchBarLayout = searchBarLayout;
        this.firstListSection = firstListSection;
        this.secondListSection = secondListSection;
        // rootLayout is stored only here; it is not among the views given to SearchBinding.
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.suggestionsList = suggestionsList;
        this.resultsList = resultsList;
        this.historyList = historyList;
        this.headerLayout = headerLayout;
        this.cardView = cardView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        // Each section now routes its rebind requests to this binding instead of scheduling its
        // own; this must follow the field assignments it reads.
        setContainedBinding(this.firstListSection);
        setContainedBinding(this.secondListSection);
    }

    /** An empty-state section the binding map gave no binding for (the layout has no includes table): bound from its view, found by tag. */
    private static SearchListSectionBinding section(SearchListSectionBinding mapped, View root, String tag) {
        // When mapped is null, findViewWithTag searches root and its descendants for a tag equal
        // to the string; if none matches, null goes to the SearchListSectionBinding constructor.
        return mapped != null ? mapped : new SearchListSectionBinding(root.findViewWithTag(tag));
    }

    public static FragmentSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_search, root, attachToRoot);
    }

    public static FragmentSearchBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_search, null, false);
    }

    public static FragmentSearchBinding bind(View view) {
        return (FragmentSearchBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so only the flag is cleared.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
