package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** The binding of the plain layout the product-details toolbar includes (slot 2 of toolbar_product_details). */
public final class ToolbarProductDetailsIncludeBinding implements ViewBinding {
    private final View root;

    private ToolbarProductDetailsIncludeBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ToolbarProductDetailsIncludeBinding bind(View view) {
        return new ToolbarProductDetailsIncludeBinding(view);
    }
}
