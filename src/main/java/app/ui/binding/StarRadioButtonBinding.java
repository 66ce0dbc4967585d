/*
 * Binds the leading and trailing views that view_star_radio_button adds straight into a given
 * parent. Because the layout contributes children rather than a root of its own, the parent itself
 * serves as the binding's root and bind searches it by id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.elmerio.R;

/** The views of view_star_radio_button: the radio button and star row of StarRadioButton. The layout's root is a merge, so the parent is the root. */
public final class StarRadioButtonBinding implements ViewBinding {
    private final ViewGroup root;
    public final View leadingView;
    public final View trailingView;

    private StarRadioButtonBinding(ViewGroup root, View leadingView, View trailingView) {
        this.root = root;
        this.leadingView = leadingView;
        this.trailingView = trailingView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * The two-argument inflate attaches whenever the parent is non-null, so the children are
     * already in the parent when bind looks them up there.
     */
    public static StarRadioButtonBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        inflater.inflate(R.layout.view_star_radio_button, parent);
        return bind(parent);
    }

    /**
     * The attachToParent flag is ignored: a merge layout can only be inflated attached, so this
     * overload always behaves as if it were true.
     */
    public static StarRadioButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent);
    }

    /**
     * Takes the parent rather than an inflated view, so the binding's root is the view that hosts
     * the row.
     */
    public static StarRadioButtonBinding bind(ViewGroup root) {
        return new StarRadioButtonBinding(root, root.findViewById(R.id.leading_view), root.findViewById(R.id.trailing_view));
    }
}
