// Accessor for package-private members of AppCompatDelegateImpl, its panels and ToolbarActionBar that the app's merged code
// (app.controller.MultiTypeHolder, app.wrapper.DelegatingAdapter, app.analytics.CameraRequestController) reads.
package androidx.appcompat.app;

import android.view.Menu;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.ActionBarContextView;
import androidx.core.view.ViewPropertyAnimatorCompat;

/**
 * Instance methods read and write the wrapped delegate's fields directly, so each call sees the
 * current value, not a snapshot; static methods work only on the panel or action bar passed in.
 */
public final class AppCompatAccess {
    private final AppCompatDelegateImpl delegate;

    public AppCompatAccess(AppCompatDelegate delegate) {
        // The cast means the delegate must be an AppCompatDelegateImpl, or construction throws
        // ClassCastException.
        this.delegate = (AppCompatDelegateImpl) delegate;
    }

    public PopupWindow getActionModePopup() {
        return delegate.mActionModePopup;
    }

    public Window getWindow() {
        return delegate.mWindow;
    }

    /**
     * Returns the runnable held in mShowActionModePopup.
     */
    public Runnable getHideAction() {
        return delegate.mShowActionModePopup;
    }

    public ActionBarContextView getActionModeView() {
        return delegate.mActionModeView;
    }

    public ViewPropertyAnimatorCompat getFadeAnimator() {
        return delegate.mFadeAnim;
    }

    /**
     * Only stores the reference; an animator already running is not cancelled by this call.
     */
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

    /**
     * Calls only updateBackInvokedCallbackState: it neither clears mActionMode nor dismisses the
     * action-mode popup.
     */
    public void endActionMode() {
        delegate.updateBackInvokedCallbackState();
    }

    public boolean hasActionBar() {
        return delegate.mHasActionBar;
    }

    public boolean isDestroyed() {
        return delegate.mDestroyed;
    }

    public void closePanel(AppCompatDelegateImpl.PanelFeatureState panel, boolean animate) {
        delegate.closePanel(panel, animate);
    }

    public void callOnPanelClosed(int featureId, AppCompatDelegateImpl.PanelFeatureState panel, Menu menu) {
        delegate.callOnPanelClosed(featureId, panel, menu);
    }

    /**
     * Static because it reads the panel passed in, not the wrapped delegate.
     */
    public static Menu getPanelMenu(AppCompatDelegateImpl.PanelFeatureState panel) {
        return panel.menu;
    }

    public static int getPanelFeatureId(AppCompatDelegateImpl.PanelFeatureState panel) {
        return panel.featureId;
    }

    public static androidx.appcompat.widget.DecorToolbar decorToolbarOf(ActionBar toolbarActionBar) {
        // Casts to ToolbarActionBar, so any other ActionBar throws ClassCastException;
        // windowCallbackOf below has the same rule.
        return ((ToolbarActionBar) toolbarActionBar).mDecorToolbar;
    }

    public static Window.Callback windowCallbackOf(ActionBar toolbarActionBar) {
        return ((ToolbarActionBar) toolbarActionBar).mWindowCallback;
    }
}
