package inappmodels;

/** The corner radius an in-app image is drawn with, in dp; the image loader logs it. */
public final class BorderRadius {
    public final float radius;

    public BorderRadius(float radius) {
        this.radius = radius;
    }

    @Override
    public String toString() {
        return String.valueOf(radius);
    }
}
