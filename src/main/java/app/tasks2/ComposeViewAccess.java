package app.tasks2;

import android.view.View;

import androidx.collection.MutableObjectList;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Java access to Compose's AndroidComposeView for DeferredRunnable kind 10. The class file of
 * compose-ui 1.9.4 declares a field whose type names an undeclared type variable, so javac cannot
 * read the class; its members are reached through reflection (the registered view list and
 * invalidateLayers are private).
 */
final class ComposeViewAccess {
    private static final String VIEW_CLASS = "androidx.compose.ui.platform.AndroidComposeView";

    private ComposeViewAccess() {
    }

    /** Every attached compose view; callers lock on the list while they read it. */
    @SuppressWarnings("unchecked")
    static MutableObjectList<View> composeViews() {
        try {
            Field field = Class.forName(VIEW_CLASS).getDeclaredField("composeViews");
            field.setAccessible(true);
            return (MutableObjectList<View>) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static boolean getShowLayoutBounds(View view) {
        return (Boolean) call(view, "getShowLayoutBounds");
    }

    static void setShowLayoutBounds(View view, boolean show) {
        call(view, "setShowLayoutBounds", show);
    }

    /** Invalidates the layers of the view's whole layout tree, from its root node. */
    static void invalidateLayers(View view) {
        call(view, "invalidateLayers", call(view, "getRoot"));
    }

    private static Object call(View view, String name, Object... args) {
        try {
            for (Method method : Class.forName(VIEW_CLASS).getDeclaredMethods()) {
                if (method.getName().equals(name) && method.getParameterTypes().length == args.length) {
                    method.setAccessible(true);
                    return method.invoke(view, args);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }

        throw new IllegalStateException("No " + name + " in " + VIEW_CLASS);
    }
}
