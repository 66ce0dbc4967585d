package util.numeric;

public final class DoubleRange {
    public final double value;

    public DoubleRange(double value) {
        this.value = value;
    }

    // True when the value lies strictly between start and end, or equals start.
    public final boolean isInRange(double start, double end) {
        double current = this.value;
        // && binds before ||, so value == start passes even when end <= start, and NaN never
        // passes.
        return current > start && current < end || current == start;
    }
}
