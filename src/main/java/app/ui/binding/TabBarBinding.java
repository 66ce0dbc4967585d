/*
 * Declares the views of the five-tab bottom bar: five FrameLayout tab slots, five plain background
 * views, and the LinearLayoutCompat that holds the tabs. A concrete subclass fills them through
 * the protected constructor. The static methods inflate or bind through DataBindingUtil and return
 * that subclass typed as this class.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;

/** The views of view_custom_background_bottom_tabs as the screens read them; ViewCustomBackgroundBottomTabsBinding is the binding the mapper builds for it. */
public abstract class TabBarBinding extends ViewDataBinding {
    /**
     * The numbering differs: backgrounds run bg0 to bg4 and frames frameLayout1 to frameLayout5,
     * so a loop over index i from 0 to 4 reaches bg(i) and frameLayout(i+1).
     */
    public final View bg0;
    public final FrameLayout frameLayout1;
    public final View bg1;
    public final FrameLayout frameLayout2;
    public final View bg2;
    public final FrameLayout frameLayout3;
    public final View bg3;
    public final FrameLayout frameLayout4;
    public final View bg4;
    public final FrameLayout frameLayout5;
    public final LinearLayoutCompat tabsLayout;

    protected TabBarBinding(DataBindingComponent bindingComponent, View root, View bg0, FrameLayout frameLayout1, View bg1, FrameLayout frameLayout2, View bg2, FrameLayout frameLayout3, View bg3, FrameLayout frameLayout4, View bg4, FrameLayout frameLayout5, LinearLayoutCompat tabsLayout) {
        // No observable fields are registered, so nothing here triggers a rebind on its own.
        super(bindingComponent, root, 0);
        this.bg0 = bg0;
        this.frameLayout1 = frameLayout1;
        this.bg1 = bg1;
        this.frameLayout2 = frameLayout2;
        this.bg2 = bg2;
        this.frameLayout3 = frameLayout3;
        this.bg3 = bg3;
        this.frameLayout4 = frameLayout4;
        this.bg4 = bg4;
        this.frameLayout5 = frameLayout5;
        this.tabsLayout = tabsLayout;
    }

    public static TabBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_custom_background_bottom_tabs, root, attachToRoot);
    }

    /**
     * Produces a detached bar whose root has no parent; the caller must add it to a container for
     * it to be shown.
     */
    public static TabBarBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_custom_background_bottom_tabs, null, false);
    }

    /**
     * Throws ClassCastException when the view belongs to another data-bound layout.
     */
    public static TabBarBinding bind(View view) {
        return (TabBarBinding) DataBindingUtil.bind(view);
    }
}
