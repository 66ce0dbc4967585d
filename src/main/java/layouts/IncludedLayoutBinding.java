package layouts;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/** The view binding of the layout that RatingItemBinding's slot 5 includes: it holds the included root. */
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
