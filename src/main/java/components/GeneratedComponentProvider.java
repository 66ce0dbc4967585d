package components;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Implemented by the application, activity, fragments and views that hold a component manager.
 * Hilt's own managers look their parent up through this type.
 */
public interface GeneratedComponentProvider extends GeneratedComponentManager<Object> {
}
