package layouts;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * The view binding of a plain included layout that binds no views of its own (RatingItemBinding's slot 5,
 * the product-details toolbar's slot 2): it holds the included root.
 */
public final class IncludedLayoutBinding implements ViewBinding {
    private final View rootView;

    private IncludedLayoutBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static IncludedLayoutBinding bind(View view) {
        return new IncludedLayoutBinding(view);
    }
}
