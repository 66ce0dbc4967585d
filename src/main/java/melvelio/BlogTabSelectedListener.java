/*
 * Drives a blog screen's tab bar. It keeps each tab's custom text view colored to match its
 * selection state and, on selection, asks the fragment's BlogsViewModel for either all blogs or
 * one category's blogs. Colors and the view model are read from the BlogsFragment at every
 * callback rather than cached, so a changed assistant bar shows on the next tab event. The first
 * tab always means all blogs; later tabs carry their category in the tab's tag.
 */
package melvelio;


import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.elmerio.features.store.blogs.BlogsFragment;
import com.elmerio.features.store.blogs.BlogsViewModel;
import com.elmerio.models.CustomBlogsModel;
import com.elmerio.models.appArchitecture.AssistantBar;
import com.elmerio.views.widgets.ElmerioTextView;

import kotlin.text.StringsKt;

import app.util4.ProductUtils;

/**
 * Reselecting only recolors the tab, selecting recolors it and loads blogs, and unselecting applies the unselected color. All
 * colors come from the assistant bar's category bar.
 */
public final class BlogTabSelectedListener implements TabLayout.OnTabSelectedListener {
    /**
     * Held for the listener's whole life; it supplies the app data for colors and the view model
     * for loading.
     */
    public final BlogsFragment fragment;

    public BlogTabSelectedListener(BlogsFragment blogsFragment){
        this.fragment = blogsFragment;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        View customView = tab == null ? null : tab.getCustomView();
        // Tabs without a ElmerioTextView custom view are left unchanged.
        TextView textView = (ElmerioTextView) (customView instanceof ElmerioTextView ? customView : null);
        if (textView == null) {
            return;
        }
        AssistantBar assistantBar = this.fragment.getAppData().getAssistantBar();
        AssistantBar.CategoryBar categoryBar = assistantBar == null ? null : assistantBar.getCategoryBar();
        // A missing assistant bar, category bar or configured color each fall back to -1, which is
        // then used as the text color.
        Number selectedItemColor = categoryBar == null ? null : categoryBar.getSelectedItemColor();
        if (selectedItemColor == null) {
            selectedItemColor = -1;
        }
        textView.setTextColor(selectedItemColor.intValue());
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        BlogsFragment fragment = this.fragment;
        BlogsViewModel blogsModel = (BlogsViewModel) fragment.getViewModel();
        // Unlike the reselect and unselect callbacks, this one needs a non-null tab.
        TextView textView = (ElmerioTextView) (tab.getCustomView() instanceof ElmerioTextView ? tab.getCustomView() : null);
        if (textView != null) {
            AssistantBar assistantBar = fragment.getAppData().getAssistantBar();
            AssistantBar.CategoryBar categoryBar = assistantBar == null ? null : assistantBar.getCategoryBar();
            Number selectedItemColor = categoryBar == null ? null : categoryBar.getSelectedItemColor();
            if (selectedItemColor == null) {
                selectedItemColor = -1;
            }
            textView.setTextColor(selectedItemColor.intValue());
        }
        // Recoloring comes first and does not gate loading, so a tab without a text view still
        // triggers a load.
        int position = tab.getPosition();
        if (position == 0) {
            blogsModel.loadBlogs();
            return;
        }
        // Tabs after the first load nothing unless their tag is a BlogCategory; their text color
        // has already been updated.
        Object tag = tab.getTag();
        CustomBlogsModel.BlogCategory blogCategory = tag instanceof CustomBlogsModel.BlogCategory ? (CustomBlogsModel.BlogCategory) tag : null;
        if (blogCategory == null) {
            return;
        }
        BlogsViewModel blogsViewModel = blogsModel;
        String categoryId = blogCategory.getId();
        // Numeric ids load directly, so "42" becomes 42. For "abc", or a null id mapped to "",
        // toLongOrNull returns null and ProductUtils.parseArticleId supplies the id instead.
        Long parsedId = StringsKt.toLongOrNull(categoryId==null?"":categoryId);
        blogsViewModel.loadBlogsByCategory(parsedId == null ? ProductUtils.parseArticleId(categoryId==null?"":categoryId) : parsedId.longValue());
    }
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        View customView = tab == null ? null : tab.getCustomView();
        TextView textView = (ElmerioTextView) (customView instanceof ElmerioTextView ? customView : null);
        if (textView == null) {
            return;
        }
        AssistantBar assistantBar = this.fragment.getAppData().getAssistantBar();
        AssistantBar.CategoryBar categoryBar = assistantBar == null ? null : assistantBar.getCategoryBar();
        // Same lookup chain as selection but with the unselected color, also falling back to -1
        // when any link is missing.
        Number unselectedItemColor = categoryBar == null ? null : categoryBar.getUnselectedItemColor();
        if (unselectedItemColor == null) {
            unselectedItemColor = -1;
        }
        textView.setTextColor(unselectedItemColor.intValue());
    }
}
