// Accessor for package-private members of AppCompatDelegateImpl that the app's merged code (app.controller.MultiTypeHolder, app.wrapper.DelegatingAdapter) reads.
package androidx.appcompat.app;

import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.ActionBarContextView;
import androidx.core.view.ViewPropertyAnimatorCompat;

public final class AppCompatAccess {
    private final AppCompatDelegateImpl delegate;

    public AppCompatAccess(AppCompatDelegate delegate) {
        this.delegate = (AppCompatDelegateImpl) delegate;
    }

    public PopupWindow getActionModePopup() {
        return delegate.mActionModePopup;
    }

    public Window getWindow() {
        return delegate.mWindow;
    }

    public Runnable getHideAction() {
        return delegate.mShowActionModePopup;
    }

    public ActionBarContextView getActionModeView() {
        return delegate.mActionModeView;
    }

    public ViewPropertyAnimatorCompat getFadeAnimator() {
        return delegate.mFadeAnim;
    }

    public void setFadeAnimator(ViewPropertyAnimatorCompat fadeAnimator) {
        delegate.mFadeAnim = fadeAnimator;
    }

    public AppCompatCallback getCallback() {
        return delegate.mAppCompatCallback;
    }

    public ActionMode getActionMode() {
        return delegate.mActionMode;
    }

    public void setActionMode(ActionMode actionMode) {
        delegate.mActionMode = actionMode;
    }

    public ViewGroup getSubDecor() {
        return delegate.mSubDecor;
    }

    public void endActionMode() {
        delegate.updateBackInvokedCallbackState();
    }

    /** The delegate's panels (its private array, read by reflection; null before the first panel). */
    public AppCompatDelegateImpl.PanelFeatureState[] getPanels() {
        try {
            java.lang.reflect.Field field = AppCompatDelegateImpl.class.getDeclaredField("mPanels");
            field.setAccessible(true);
            return (AppCompatDelegateImpl.PanelFeatureState[]) field.get(delegate);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public boolean hasActionBar() {
        return delegate.mHasActionBar;
    }

    public boolean isDestroyed() {
        return delegate.mDestroyed;
    }

    public void callOnPanelClosed(int featureId, AppCompatDelegateImpl.PanelFeatureState panel, android.view.Menu menu) {
        delegate.callOnPanelClosed(featureId, panel, menu);
    }

    public void closePanel(AppCompatDelegateImpl.PanelFeatureState panel, boolean animate) {
        delegate.closePanel(panel, animate);
    }

    public static androidx.appcompat.view.menu.MenuBuilder panelMenu(AppCompatDelegateImpl.PanelFeatureState panel) {
        return panel.menu;
    }

    public static int panelFeatureId(AppCompatDelegateImpl.PanelFeatureState panel) {
        return panel.featureId;
    }
}
