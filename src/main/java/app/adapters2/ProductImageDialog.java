/*
 * A view type that only forwards its context and theme resource id to HiltBaseView.
 */
package app.adapters2;

import android.content.Context;

import app.cart.holder.HiltBaseView;

public final class ProductImageDialog extends HiltBaseView {
    public ProductImageDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
