/*
 * Supplies the paging hooks of PaginationListenerBase for the menu search list, using its
 * LinearLayoutManager. Each hook reads or changes state held by the fragment's view model: the
 * pagination cursor, whose null next marks the end, and the isLoading flag.
 */
package app.menusearch;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.elmerio.features.menuTheme.search.MenuSearchFragment;

import app.ui.binding.SearchBaseBinding;

import pagination.PaginationListenerBase;

public final class MenuSearchPaginationListener extends PaginationListenerBase {
    public final MenuSearchFragment fragment;
    public final SearchBaseBinding binding;
    public final boolean lastPage;
    public final boolean loading;

    public MenuSearchPaginationListener(MenuSearchFragment fragment, LinearLayoutManager manager, SearchBaseBinding binding) {
        super(manager);
        this.fragment = fragment;
        this.binding = binding;
        // The flags as built; the listener reads the view model's pagination and loading state live.
        this.lastPage = fragment.getViewModel().pagination.getNext() == null;
        this.loading = fragment.getViewModel().isLoading;
    }

    @Override
    public final boolean isLastPage() {
        // A null next page marks the last page.
        return this.fragment.getViewModel().pagination.getNext() == null;
    }

    @Override
    public final boolean isLoading() {
        return this.fragment.getViewModel().isLoading;
    }

    @Override
    public final void loadNextPage() {
        // The flag is set before the search starts, so isLoading reports true from here until
        // something clears it.
        this.fragment.getViewModel().isLoading = true;
        // Advances the page before searching, so a current page of 2 becomes 3, and then searches
        // again with the text now in etSearch.
        this.fragment.getViewModel().pagination.setCurrentPage(this.fragment.getViewModel().pagination.getCurrentPage() + 1);
        this.fragment.getViewModel().search(String.valueOf(this.binding.etSearch.getText()));
    }
}
