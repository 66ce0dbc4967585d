/*
 * Mutable width-and-height pair with equals, hashCode and toString based on both values.
 */
package app.models;

public final class ViewDimension {
    public int height;
    public int width;

    /**
     * Arguments come width first, the reverse of the field declaration order.
     */
    public ViewDimension(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewDimension)) {
            return false;
        }
        ViewDimension viewDimension = (ViewDimension) obj;
        if (this.width != viewDimension.width) {
            return false;
        }
        return this.height == viewDimension.height;
    }

    @Override
    public final int hashCode() {
        // Equals 31 * width + height, e.g. width 2 and height 3 hash to 65; both fields are public
        // and mutable, so changing them after storing the object in a hash-based collection leaves
        // it under its old hash.
        return Integer.hashCode(this.height) + (Integer.hashCode(this.width) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ViewDimension(width=");
        builder.append(this.width);
        builder.append(", height=");
        builder.append(this.height);
        builder.append(')');
        return builder.toString();
    }
}
