package inapp.sync;

/** The string joins the in-app and repository log suppliers call: each appends its parts in order and returns the text. */
public final class ColorUtils {
    private ColorUtils() {
    }

    public static String appendThreeStrings(StringBuilder builder, String first, String second, String third) {
        return builder.append(first).append(second).append(third).toString();
    }

    public static String appendAll(StringBuilder builder, String first, String second, String third) {
        return appendThreeStrings(builder, first, second, third);
    }
}
