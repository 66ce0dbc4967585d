// Accessor for package-private members of androidx.compose.material that the app's merged code reads.
package androidx.compose.material;

import androidx.compose.foundation.gestures.Orientation;

public final class MaterialAccess {
    private MaterialAccess() {
    }

    /** The state of a DraggableAnchorsNode. */
    @SuppressWarnings("unchecked")
    public static AnchoredDraggableState<Object> draggableState(Object node) {
        return (AnchoredDraggableState<Object>) ((DraggableAnchorsNode<?>) node).getState();
    }

    /** The orientation of a DraggableAnchorsNode. */
    public static Orientation orientation(Object node) {
        return ((DraggableAnchorsNode<?>) node).getOrientation();
    }
}
