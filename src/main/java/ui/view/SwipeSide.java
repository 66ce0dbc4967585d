/*
 * Enumerates Left and Right, storing 0 and 1 respectively in value.
 */
package ui.view;

public enum SwipeSide {
    Left(0),
    Right(1);

    public final int value;

    SwipeSide(int value) {
        this.value = value;
    }
}
