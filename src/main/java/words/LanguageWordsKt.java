package words;

/** The string join the dimension log messages call: tag, label and value appended in order, returned as text. */
public final class LanguageWordsKt {
    private LanguageWordsKt() {
    }

    public static String appendWithValue(StringBuilder builder, String tag, String label, Object value) {
        return builder.append(tag).append(label).append(value).toString();
    }
}
