/*
 * Lets the first grid item span more columns than the rest, which take one each.
 */
package app.brand;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util4.ProductUtils;

public final class BrandSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final RecyclerView recyclerView;

    public BrandSpanSizeLookup(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override // androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
    public final int getSpanSize(int position) {
        // Position 0 takes 3 spans on a large screen and 2 otherwise, including when the
        // RecyclerView has no context.
        if (position == 0) {
            Context context = this.recyclerView.getContext();
            if (context != null && ProductUtils.isLargeScreen(context)) {
                return 3;
            }
            return 2;
        }
        return 1;
    }
}
