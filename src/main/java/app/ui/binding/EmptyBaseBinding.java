/*
 * Holds a list screen's views (empty state, loader animation, list and swipe refresh) as final
 * fields that a subclass constructor supplies, plus a words field that screens set and read back
 * through the accessors. The static inflate and bind methods go through DataBindingUtil with
 * fragment_blogs_by_tag, so they return whatever binding the mapper registers for that layout,
 * typed as this class.
 */
package app.ui.binding;

import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.elmerio.views.EmptyStateView;
import com.elmerio.models.LanguageWords;
import com.elmerio.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The views of the layout that EmptyListBinding2 binds, shared with the bindings built on it. */
public abstract class EmptyBaseBinding extends ViewDataBinding {
    /**
     * Plain field: setting it only stores the value, and nothing in this class redraws views from
     * it.
     */
    public LanguageWords words;
    public final EmptyStateView emptyStateView;
    public final LottieAnimationView myLottie1;
    public final RecyclerView recyclerView;
    public final ElmerioSwipeToRefreshLayout swipeRefresh;

    protected EmptyBaseBinding(DataBindingComponent bindingComponent, View root, EmptyStateView emptyStateView, LottieAnimationView myLottie1, RecyclerView recyclerView, ElmerioSwipeToRefreshLayout swipeRefresh) {
        // Zero observed fields for the base binding.
        super(bindingComponent, root, 0);
        this.emptyStateView = emptyStateView;
        this.myLottie1 = myLottie1;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    /** The screen's words, as the screens that set them name them. */
    public LanguageWords getLanguageWords() {
        return words;
    }

    public void setLanguageWords(LanguageWords languageWords) {
        this.words = languageWords;
    }

    /** The loading animation shown over a list that already has items. */
    public LottieAnimationView getEmptyView() {
        // Returns myLottie1, not emptyStateView, so callers asking for the empty view get the
        // animation.
        return myLottie1;
    }

    public static EmptyBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The layout is fixed; the generic result is inferred as EmptyBaseBinding.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_blogs_by_tag, root, attachToRoot);
    }

    public static EmptyBaseBinding inflate(LayoutInflater inflater) {
        // A null parent with attach false leaves the caller to add the returned root to a
        // container.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_blogs_by_tag, null, false);
    }

    public static EmptyBaseBinding bind(View view) {
        // The cast throws ClassCastException when the view's binding is not an EmptyBaseBinding.
        return (EmptyBaseBinding) DataBindingUtil.bind(view);
    }
}
