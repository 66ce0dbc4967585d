/*
 * Wraps a row view for a RecyclerView and adds nothing to the base ViewHolder.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SimpleOfferViewHolder extends RecyclerView.ViewHolder {

    public SimpleOfferViewHolder(View view) {
        super(view);
    }
}
