/*
 * Pages a brand's product list in a linear layout. The base scroll listener asks isLastPage and
 * isLoading, and calls loadMore, which changes the paging state held in the fragment's view model.
 */
package app.brand;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.elmerio.features.store.brandDetails.BrandDetailsFragment;
import com.elmerio.models.BaseModel;

import pagination.PaginationScrollListener;

public final class BrandDetailsLinearScrollListener extends PaginationScrollListener {
    public final BrandDetailsFragment fragment;

    public BrandDetailsLinearScrollListener(LinearLayoutManager linearLayoutManager, BrandDetailsFragment brandDetailsFragment) {
        super(linearLayoutManager);
        this.fragment = brandDetailsFragment;
    }

    @Override // pagination.PaginationScrollListener
    public final boolean isLastPage() {
        // No next-page link in the view model's pagination means no more pages.
        return this.fragment.getViewModel().pagination.getNext() == null;
    }

    @Override // pagination.PaginationScrollListener
    public final boolean isLoading() {
        return this.fragment.getViewModel().loading;
    }

    @Override // pagination.PaginationScrollListener
    public final void loadMore() {
        BrandDetailsFragment brandDetailsFragment = this.fragment;
        // The flag is set before the request, so isLoading reports true and further scrolls start
        // no second load. This listener never clears it.
        brandDetailsFragment.getViewModel().loading = true;
        brandDetailsFragment.setEmptyVisibility(true);
        BaseModel.Pagination pagination = brandDetailsFragment.getViewModel().pagination;
        // Page 1 becomes 2 before the request, so loadBrandProducts sees the new page.
        pagination.setCurrentPage(pagination.getCurrentPage() + 1);
        brandDetailsFragment.getViewModel().loadBrandProducts(brandDetailsFragment.getBrandId());
    }
}
