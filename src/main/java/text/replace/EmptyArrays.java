/*
 * Shared zero-length two-dimensional char array, used for empty replacement tables.
 */
package text.replace;

public final class EmptyArrays {
    public static final char[][] EMPTY;

    static {
        char c = 0;
        EMPTY = new char[c][0];
    }
}
