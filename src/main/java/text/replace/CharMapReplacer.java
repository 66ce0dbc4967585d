/*
 * Replaces single characters with strings using an array indexed by character code. The scan first
 * looks for any character that needs work and returns the input untouched if there is none.
 * Otherwise it copies unchanged runs and replacement text into a buffer taken from BufferPool,
 * growing the buffer when it is too small. Each character is looked up independently, so
 * replacement text is never rescanned.
 */
package text.replace;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

public final class CharMapReplacer extends Replacer {
    public final char maxChar;
    public final char minChar;
    /**
     * Entry n holds the replacement for the character with code n, and null means the character is
     * kept.
     */
    public final char[][] table;
    public final int tableSize;

    public CharMapReplacer(CharMapBuilder builder, Map<Character, String> map, char maxChar) {
        // The table only needs to reach the largest key. For keys '&' (38) and '<' (60), for
        // example, it gets 61 rows, and an empty map gets the shared zero-length table.
        table = (map.isEmpty()) ? EmptyArrays.EMPTY : new char[Collections.max(map.keySet()) + 1][];
        for (Character ch : map.keySet()) {
            // A key mapped to an empty string yields a zero-length row, which removes that
            // character from the output.
            table[ch] = map.get(ch).toCharArray();
        }

        tableSize = table.length;
        // A char is never negative, so this test always passes and minChar is always 0.
        minChar = (maxChar >= 0) ? 0 : (char) 65535;
        this.maxChar = maxChar;
    }

    @Override
    public final String replace(String str) {
        Objects.requireNonNull(str);

        int len = str.length();
        boolean needsReplace = false;
        int i = 0;

        // Finds the first index that needs work. When the input contains no such character,
        // including the empty string, the original string is returned unchanged.
        while (i < len) {
            char ch = str.charAt(i);
            if ((ch < tableSize && table[ch] != null) || ch > maxChar || ch < minChar) {
                needsReplace = true;
                break;
            } else {
                i++;
            }
        }

        if (!needsReplace) return str;

        len = str.length();
        char[] buffer = (char[]) BufferPool.pool.get();
        Objects.requireNonNull(buffer);
        int bufferSize = buffer.length;
        int bufferPos = 0;
        int segmentStart = 0;

        // Resumes at the first hit with segmentStart still 0, so the untouched prefix is copied
        // together with the first replacement. For "a&b" with '&' mapped to "&amp;", the loop
        // copies "a" then "&amp;", and the tail then adds "b", giving "a&amp;b".
        while (i < len) {
            char c = str.charAt(i);
            char[] replacement = (c < tableSize) ? table[c] : null;

            if (replacement != null) {
                int replacementLen = replacement.length;
                int copyLen = i - segmentStart;
                int requiredSize = bufferPos + copyLen + replacementLen;

                if (bufferSize < requiredSize) {
                    // Grows the buffer with extra room of two chars per unread input character to
                    // reduce later reallocations. A negative size means the int arithmetic
                    // overflowed.
                    bufferSize = requiredSize + (len - i) * 2;
                    if (bufferSize < 0) throw new AssertionError("Cannot increase internal buffer any further");

                    char[] newBuffer = new char[bufferSize];
                    if (bufferPos > 0) System.arraycopy(buffer, 0, newBuffer, 0, bufferPos);
                    buffer = newBuffer;
                }

                if (copyLen > 0) {
                    str.getChars(segmentStart, i, buffer, bufferPos);
                    bufferPos += copyLen;
                }

                if (replacementLen > 0) {
                    System.arraycopy(replacement, 0, buffer, bufferPos, replacementLen);
                    bufferPos += replacementLen;
                }

                // The next unchanged run begins just after the replaced character.
                segmentStart = i + 1;
            }

            i++;
        }

        // Copies the text after the last replacement. The buffer grows here only to the exact size
        // needed, since no further replacements follow.
        int remainingLen = len - segmentStart;
        if (remainingLen > 0) {
            int requiredSize = bufferPos + remainingLen;

            if (bufferSize < requiredSize) {
                bufferSize = requiredSize;
                if (bufferSize < 0) throw new AssertionError("Cannot increase internal buffer any further");

                char[] newBuffer = new char[bufferSize];
                if (bufferPos > 0) System.arraycopy(buffer, 0, newBuffer, 0, bufferPos);
                buffer = newBuffer;
            }

            str.getChars(segmentStart, len, buffer, bufferPos);
            bufferPos += remainingLen;
        }

        // Only the first bufferPos chars are valid, because the buffer may be longer than the
        // output.
        return new String(buffer, 0, bufferPos);
    }
}
