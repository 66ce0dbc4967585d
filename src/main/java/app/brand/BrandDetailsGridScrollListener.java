/*
 * Hands the grid layout manager to the pagination base class and keeps the brand details fragment.
 * It overrides none of the paging hooks itself.
 */
package app.brand;

import androidx.recyclerview.widget.GridLayoutManager;

import com.elmerio.features.store.brandDetails.BrandDetailsFragment;

import pagination.PaginationScrollListener;

public final class BrandDetailsGridScrollListener extends PaginationScrollListener {
    public final BrandDetailsFragment fragment;

    public BrandDetailsGridScrollListener(GridLayoutManager gridLayoutManager, BrandDetailsFragment brandDetailsFragment) {
        super(gridLayoutManager);
        this.fragment = brandDetailsFragment;
    }
}
